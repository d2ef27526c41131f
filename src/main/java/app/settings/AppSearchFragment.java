/*
 * Builds the app search screen: the layout is inflated, its three required child views are looked
 * up, and a binding object holds them for the rest of setup. The fragment copies AppConfig.appList
 * into its own list, sorts it with ComposeComparator and hands it to a SearchAdapter shown in a
 * fast-scroll recycler with an index bar and section headers. Typing in the search field goes to
 * SearchTextWatcher and clicks on the cancel text go to MainClickListener, both built with this
 * fragment. If a required view is absent, view creation fails with a NullPointerException naming
 * it.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.extentions.CarouselLinearLayoutManager;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import adapters.SearchAdapter;
import databinding.AppSearchBinding;
import app.lockscreen.AppConfig;
import app.search.decor.SectionHeaderDecoration;
import app.ui.hiddenapps.MainClickListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class AppSearchFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Sorted snapshot of AppConfig.appList, refilled on each onCreateView; it is the list passed
     * to SearchAdapter.
     */
    public final ArrayList apps;
    /**
     * Assigned inside the try in onCreateView, so it stays null if a step before it there throws;
     * itemDecoration below behaves the same way.
     */
    public SearchAdapter adapter;
    /**
     * Set in onCreateView only once all three required views are found; later setup reaches the
     * views through it.
     */
    public AppSearchBinding binding;
    public SectionHeaderDecoration itemDecoration;


    public AppSearchFragment() {
        super();
        apps = new ArrayList<>();

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_app_search, container, false);
        // id of the view currently being looked up, reported if it is missing
        int missingId = R.id.edtSearchApps;

        EditText edtSearchApps = (EditText) ViewBindings.findChildViewById(view, R.id.edtSearchApps);
        if (edtSearchApps != null) {
            // The inflated root is the RelativeLayout. It is passed to AppSearchBinding twice, once as
            // the root and once as the layout.
            RelativeLayout loutRoot = (RelativeLayout) view;
            // Each successful lookup moves missingId to the next view, so the exception at the end
            // names the first one not found; a layout lacking only txtCancel reports txtCancel.
            missingId = R.id.rvFastScroll;

            IndexFastScrollRecyclerView rvFastScroll =
                    (IndexFastScrollRecyclerView) ViewBindings.findChildViewById(view, R.id.rvFastScroll);
            if (rvFastScroll != null) {
                missingId = R.id.txtCancel;

                TextView txtCancel = (TextView) ViewBindings.findChildViewById(view, R.id.txtCancel);
                if (txtCancel != null) {
                    // Later code reads layout for the wallpaper, editText for the watcher,
                    // textView for the cancel click, recycler for the list and root as the
                    // returned view.
                    binding = new AppSearchBinding(loutRoot, edtSearchApps, loutRoot, rvFastScroll, txtCancel, 3);

                    FragmentActivity activity = this.getActivity();
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RelativeLayout rootLayout = binding.layout;
                    com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.setWallpaperBackground(activity, rootLayout, true, true);
                    ArrayList appList = this.apps;
                    // apps is refilled, so a recreated view lists each app once.
                    appList.clear();
                    appList.addAll(AppConfig.appList);

                    ComposeComparator comparator = new ComposeComparator();
                    // Sorting runs before the adapter is built, so the adapter receives the list
                    // already ordered by ComposeComparator. Lists of 0 or 1 entries need no sort.
                    if (appList.size() > 1) {
                        Collections.sort(appList, comparator);
                    }
                    EditText searchField = binding.editText;
                    searchField.addTextChangedListener(new SearchTextWatcher(this));
                    binding.textView.setOnClickListener(new MainClickListener(this, 10));
                    // Everything up to the catch is best effort: an exception, such as
                    // requireActivity throwing on a detached fragment, is only printed and the
                    // view is still returned, possibly without adapter, layout manager or header
                    // decoration.
                    try {
                        FragmentActivity hostActivity = this.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity()");
                        adapter = new SearchAdapter(hostActivity, appList, this);
                        RecyclerView recycler = binding.recycler;
                        getActivity();
                        recycler.setLayoutManager(new CarouselLinearLayoutManager());
                        binding.recycler.setAdapter(adapter);
                        // Index bar styling: 0.1 transparency, no stroke, margin 20, text size 12,
                        // and the preview popup turned off.
                        this.binding.recycler.setIndexBarTransparentValue(0.1F);
                        this.binding.recycler.setIndexBarStrokeWidth(0);
                        this.binding.recycler.setIndexbarMargin(20.0F);

                        this.binding.recycler.setIndexTextSize(12);
                        this.binding.recycler.setPreviewVisibility(false);
                        // Header height is read from a dimension resource as whole pixels and
                        // given, with a SectionHeaderHelper built on this fragment, to the section
                        // header decoration.
                        int headerHeight = this.getResources().getDimensionPixelSize(R.dimen._35sdp);
                        SectionHeaderHelper headerHelper = new SectionHeaderHelper(this);
                        this.itemDecoration = new SectionHeaderDecoration(headerHeight, headerHelper);
                        this.binding.recycler.addItemDecoration(itemDecoration);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (this.binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root = this.binding.root;


                    return root;
                }
            }
        }
        // Reached when any of the three lookups returns null; getResourceName turns the numeric id
        // into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }


}
