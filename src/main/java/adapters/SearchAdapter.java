/*
 * Shows app search results as rows and also serves as a SectionIndexer that gives fast-scroll
 * sections by first letter. SearchTask swaps a filtered list into items on the main thread, calls
 * notifyDataSetChanged and then setFastScrollVisible(true). getSections rebuilds sectionPositions
 * from the current items, so it must run before getPositionForSection. Row clicks go to a
 * RowClickListener built with code 2, the row's model and this adapter.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.AppSearchFragment;

import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;

import databinding.AppSearchBinding;

import java.util.ArrayList;
import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import icons.IconNames;

/**
 * allItems keeps the full list and items holds what is shown. Sections for fast scrolling are
 * derived from items.
 */
public final class SearchAdapter extends RecyclerView.Adapter implements SectionIndexer {
    public final Activity activity;
    public ArrayList allItems;
    public final AppSearchFragment fragment;
    public ArrayList items;
    /**
     * Null until getSections first runs; entry k is the index in items where section k begins.
     */
    public ArrayList sectionPositions;
    public Timer searchTimer;

    public SearchAdapter(FragmentActivity activity, ArrayList arrSearchList, AppSearchFragment appSearchFragment) {
        Intrinsics.checkNotNullParameter(arrSearchList, "arrSearchList");
        Intrinsics.checkNotNullParameter(appSearchFragment, "appSearchFragment");
        this.activity = activity;
        this.items = arrSearchList;
        this.fragment = appSearchFragment;
        // Both fields start as the same list object. In-place edits to one
        // show in the other until SearchTask assigns items a new list.
        this.allItems = arrSearchList;
    }

    /**
     * Shows or hides the fragment's recycler view.
     */
    public final void setFastScrollVisible(boolean visible) {
        AppSearchFragment appSearchFragment = this.fragment;
        if (appSearchFragment != null && (appSearchFragment instanceof AppSearchFragment)) {
            // If the fragment's binding is not set yet, the uninitialized-property exception is
            // caught here and only printed, so visibility stays as it was.
            try {
                if (visible) {
                    AppSearchBinding listBinding = appSearchFragment.binding;
                    if (listBinding != null) {
                        listBinding.recycler.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    AppSearchBinding listBinding = appSearchFragment.binding;
                    if (listBinding != null) {
                        listBinding.recycler.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // android.widget.SectionIndexer
    public final int getPositionForSection(int sectionIndex) {
        // Relies on getSections having filled this list; a sectionIndex at or beyond the section
        // count makes get throw. Example: labels Alarm, Apple, Books give positions [0, 2], so
        // section 1 maps to position 2.
        ArrayList positions = this.sectionPositions;
        Intrinsics.checkNotNull(positions);
        Object sectionStart = positions.get(sectionIndex);
        Intrinsics.checkNotNullExpressionValue(sectionStart, "mSectionPositions!!.get(sectionIndex)");
        return ((Number) sectionStart).intValue();
    }

    @Override // android.widget.SectionIndexer
    public final int getSectionForPosition(int i) {
        // Every position reports section 0, whatever letter it shows.
        return 0;
    }

    // One section per distinct upper-cased first letter, remembering where each starts.
    @Override // android.widget.SectionIndexer
    public final Object[] getSections() {
        // 26 is only a starting capacity; digits or letters from other scripts still fit because
        // the lists grow.
        ArrayList sections = new ArrayList(26);
        this.sectionPositions = new ArrayList(26);
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            String label = ((AppInfoModel) this.items.get(i)).label;
            // A null label becomes the string "null" and so the section "NULL"; an empty label
            // makes first throw NoSuchElementException.
            String letter = String.valueOf(label != null ? Character.valueOf(StringsKt.first(label)) : null).toUpperCase();
            Intrinsics.checkNotNullExpressionValue(letter, "this as java.lang.String).toUpperCase()");
            // Only the first row with a given letter adds a start position. With unsorted items
            // such as Bee, Ant, Bat, the sections are [B, A] at [0, 1], and Bat at index 2 starts
            // nothing.
            if (!sections.contains(letter)) {
                sections.add(letter);
                ArrayList positions = this.sectionPositions;
                Intrinsics.checkNotNull(positions);
                positions.add(Integer.valueOf(i));
            }
        }
        return sections.toArray(new String[0]);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SearchViewHolder searchViewHolder = (SearchViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(searchViewHolder, "holder");
        // The position must be within items, the filtered list, not allItems.
        Object entry = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(entry, "arrSearchList[position]");
        AppInfoModel appInfoModel = (AppInfoModel) entry;
        searchViewHolder.nameView.setText(appInfoModel.label);
        com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.setAppIcon(this.activity, appInfoModel, searchViewHolder.iconView);
        // Decides whether the attribute label is shown: it is visible only when iconUri is not
        // empty and contains the IconNames.get(20) string.
        boolean iconUriEmpty = com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.isEmpty(appInfoModel.iconUri);
        // The && keeps the contains check from running when iconUriEmpty is true.
        searchViewHolder.attributeView.setVisibility(!iconUriEmpty && strings.StringUtils.contains(appInfoModel.iconUri, IconNames.get(20)) ? View.VISIBLE : View.GONE);
        // A listener built per bind carries this row's model, so a recycled row never clicks
        // through to an earlier app.
        searchViewHolder.mainLayout.setOnClickListener(new adapters.RowClickListener(2, appInfoModel, this));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false; RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.list_item_app_search, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "from(activity).inflate(R…pp_search, parent, false)");
        return new SearchViewHolder(itemView);
    }
}
