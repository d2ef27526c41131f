/*
 * Fills one category tile of an app-library grid and, with a type other than 0, the small nested
 * grid inside it. CategoryAppsAdapter builds a type 0 adapter for each category row over that
 * row's app list. For lists of more than four apps, the type 0 adapter fills position 3 with a
 * nested adapter over apps 3 to 6 in a two-column grid. The type field picks the holder class both
 * when holders are created and when they are bound, so the two methods must agree on it.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.AppLaunchHelper;

import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;

import java.util.ArrayList;
import java.util.List;

import icons.IconNames;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

public final class AppLibraryAdapter extends RecyclerView.Adapter {
    /**
     * 0 for the outer tile grid and any other value for the nested icon grid. getItemCount,
     * onBindViewHolder and onCreateViewHolder all read it.
     */
    public final int type;
    public final Activity activity;
    /**
     * A raw list of AppInfoModel entries, read by index and cast at bind time. A null element
     * fails the checkNotNull there.
     */
    public final List apps;
    /**
     * Index of the category row, handed unchanged to the nested adapter and to click listeners
     * through this adapter.
     */
    public final int categoryPosition;
    public final AppLaunchHelper clickListener;

    public AppLibraryAdapter(Activity activity, List apps, int categoryPosition, AppLaunchHelper clickListener, int type) {
        super();
        this.type = type;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(clickListener, "onAppLibraryClickInterface");
        this.activity = activity;
        this.apps = apps;
        this.categoryPosition = categoryPosition;
        this.clickListener = clickListener;
    }

    @Override
    public final int getItemCount() {
        // Both branches return the list size capped at four. A list of 9 apps gives 4 cells and a
        // list of 2 gives 2.
        if (this.type != 0) {
            if (this.apps.size() <= 4) {
                return this.apps.size();
            }
            return 4;
        }
        // A tile shows four cells, the fourth holding the small grid of the rest.
        return Math.min(this.apps.size(), 4);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = this.type;
        Activity activity = this.activity;
        List apps = this.apps;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "holder");
                Object tileEntry = apps.get(position);
                Intrinsics.checkNotNull(tileEntry);
                AppInfoModel item = (AppInfoModel) tileEntry;
                // From the fourth item on, a nested grid shows up to four of the remaining apps
                if (position > 2 && apps.size() != 4) {
                    ((AppLibraryItemViewHolder) holder).appIcon.setVisibility(View.GONE);
                    ((AppLibraryItemViewHolder) holder).appLibraryRecycler.setVisibility(View.VISIBLE);
                    ((AppLibraryItemViewHolder) holder).adsAttribute.setVisibility(View.GONE);
                    ((AppLibraryItemViewHolder) holder).appLibraryRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
                    Activity activity2 = this.activity;
                    ArrayList gridApps = new ArrayList();
                    // The window runs from index 3 up to index 6. With 10 apps it takes 3, 4, 5
                    // and 6, and with 5 apps it takes 3 and 4. The count is capped at four, so
                    // position 3 is the only one past 2. With exactly four apps, position 3 takes
                    // the else branch and shows the fourth app as a plain icon.
                    int max = apps.size() <= 7 ? apps.size() : 7;
                    for (int index = 3; index < max; index++) {
                        Object app = apps.get(index);
                        Intrinsics.checkNotNull(app);
                        gridApps.add(app);
                    }
                    // A fresh nested adapter is built on every bind of this cell, so the nested
                    // grid shows the list as it stands at that moment.
                    AppLibraryAdapter appLibraryAdapter = new AppLibraryAdapter(activity2, gridApps, this.categoryPosition, this.clickListener, 1);
                    ((AppLibraryItemViewHolder) holder).appLibraryRecycler.setAdapter(appLibraryAdapter);
                } else {
                    ((AppLibraryItemViewHolder) holder).appIcon.setVisibility(View.VISIBLE);
                    ((AppLibraryItemViewHolder) holder).appLibraryRecycler.setVisibility(View.GONE);
                    // The two visibility calls just above reset a recycled holder that last showed
                    // the nested grid, because one holder can serve either case.
                    com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.setAppIcon(activity, item, ((AppLibraryItemViewHolder) holder).appIcon);
                    boolean iconUriEmpty = com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.isEmpty(item.iconUri);
                    // The attribute label shows only when AppUtils.isEmpty is false for iconUri and iconUri
                    // contains IconNames.get(20). In every other case it is hidden, so a
                    // reused cell never keeps it.
                    if (!iconUriEmpty && StringUtils.contains(item.iconUri, IconNames.get(20))) {
                        ((AppLibraryItemViewHolder) holder).adsAttribute.setVisibility(View.VISIBLE);
                    } else {
                        ((AppLibraryItemViewHolder) holder).adsAttribute.setVisibility(View.GONE);
                    }
                    // Arguments go in the order (code, adapter, item), with 5 for a tile cell and
                    // 6 for a nested icon. SystemAppsAdapter passes (4, item, adapter) instead, so
                    // keep the order that matches each code when editing.
                    adapters.RowClickListener tileClickListener = new adapters.RowClickListener(5, this, item);
                    ((AppLibraryItemViewHolder) holder).mainLayout.setOnClickListener(tileClickListener);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(holder, "holder");
                // There is no nested-grid case in this branch. Every position binds a plain icon,
                // and the attribute label follows the same iconUri rule as the tile branch.
                Object iconEntry = apps.get(position);
                Intrinsics.checkNotNull(iconEntry);
                AppInfoModel item2 = (AppInfoModel) iconEntry;
                com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.setAppIcon(activity, item2, ((AppIconViewHolder) holder).appIcon);
                boolean iconUriEmpty2 = com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.isEmpty(item2.iconUri);
                if (!iconUriEmpty2 && StringUtils.contains(item2.iconUri, IconNames.get(20))) {
                    ((AppIconViewHolder) holder).adsAttribute.setVisibility(View.VISIBLE);
                } else {
                    ((AppIconViewHolder) holder).adsAttribute.setVisibility(View.GONE);
                }
                adapters.RowClickListener iconClickListener = new adapters.RowClickListener(6, this, item2);
                ((AppIconViewHolder) holder).mainLayout.setOnClickListener(iconClickListener);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored. Only type picks the layout, and it must match the holder class that
        // onBindViewHolder casts to for the same type.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_app_library_one, parent, false);
                Intrinsics.checkNotNullExpressionValue(v, "view");
                return new AppLibraryItemViewHolder(v);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_app_library_second, parent, false);
                Intrinsics.checkNotNullExpressionValue(v2, "view");
                return new AppIconViewHolder(v2);
        }
    }
}
