/*
 * Handles taps on rows of three lists, with the type chosen by the constructor. Type 0 moves an
 * app from the available list to the hidden list, type 1 moves a hidden app back, and type 2 makes
 * one wallpaper the only selection. The two app cases reach AddHiddenAppActivity through the
 * listener stored in AppListAdapter. They edit its availableApps and hiddenApps lists in place,
 * notify its adapters, and then switch between the hidden list and the empty-state text based on
 * the hidden adapter's count. Every case first calls AdManager.incrementCounter.
 */
package adapters;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;
import app.ui.hiddenapps.UnhideAppListener;
import app.ui.hiddenapps.HideAppListener;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;
import com.welrovan.iphonex.ios.lockscreen.appmodel.WallpaperInfo;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.AddHiddenAppActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Holds the model for types 0 and 1 but the WallpaperAdapter for type 2. The owner field holds
     * the reverse, so each case casts the two fields by its own pairing.
     */
    public final Object data;
    /**
     * Only type 2 reads this, as the key of the single selection.
     */
    public final int position;
    public final Object owner;
    public final int type;

    public ItemClickListener(WallpaperAdapter wallpaperAdapter, int position, WallpaperInfo wallpaperInfo) {
        this.type = 2;
        this.data = wallpaperAdapter;
        this.position = position;
        this.owner = wallpaperInfo;
    }

    /**
     * This constructor differs from the next one only in argument order: (adapter, position,
     * model) gives type 1, the unhide action.
     */
    public ItemClickListener(AppListAdapter adapter, int position, AppInfoModel appInfo) {
        this.type = 1;
        this.owner = adapter;
        this.position = position;
        this.data = appInfo;
    }

    /**
     * The argument order (model, adapter, position) gives type 0, the hide action.
     */
    public ItemClickListener(AppInfoModel appInfoModel, AppListAdapter appListAdapter, int position) {
        this.type = 0;
        this.data = appInfoModel;
        this.owner = appListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                AppInfoModel appToHide = (AppInfoModel) data;
                AppListAdapter availableListAdapter = (AppListAdapter) owner;
                Intrinsics.checkNotNullParameter(appToHide, "$arrItem");
                Intrinsics.checkNotNullParameter(availableListAdapter, "this$0");
                // The counter is bumped before the exclusion check, so a refused tap still counts.
                AdManager.incrementCounter();
                // A package name for which AppUtils.isEmpty returns true, or any of three fixed
                // package names, is refused with a toast and leaves both lists unchanged.
                boolean excluded = com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.isEmpty(appToHide.packageName);
                if (excluded || Intrinsics.areEqual(appToHide.packageName, "com.welrovan.iphonex.ios.lockscreen.Settings") || Intrinsics.areEqual(appToHide.packageName, "com.welrovan.iphonex.ios.lockscreen.Wallpaper.Settings") || Intrinsics.areEqual(appToHide.packageName, "com.welrovan.iphonex.ios.lockscreen.HiddenApps.Settings")) {
                    Toast.makeText(availableListAdapter.activity, "You can't add this app in hidden apps list.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The adapter's listener must be a HideAppListener, which holds for an adapter
                // built in mode 0.
                AddHiddenAppActivity addHiddenAppActivity = ((HideAppListener) availableListAdapter.listener).activity;
                ArrayList<AppInfoModel> availableList = addHiddenAppActivity.availableApps;
                TypeIntrinsics.asMutableCollection(availableList);
                // remove matches by equals. If the app is not found, the available list stays as
                // it is, but the app is still appended to hiddenApps on the next line.
                availableList.remove(appToHide);
                addHiddenAppActivity.hiddenApps.add(appToHide);
                RecyclerView.Adapter availableAdapter = addHiddenAppActivity.availableAdapter;
                Intrinsics.checkNotNull(availableAdapter);
                // Both adapters are notified after the lists change, so the hidden adapter's count
                // read below reflects the new size. A null adapter makes checkNotNull throw.
                availableAdapter.notifyDataSetChanged();
                AppListAdapter appListAdapter = addHiddenAppActivity.hiddenAdapter;
                Intrinsics.checkNotNull(appListAdapter);
                // Shows the hidden list while any app is hidden, otherwise the empty-state text.
                // A missing binding throws rather than skipping the update.
                if (appListAdapter.getItemCount() > 0) {
                    databinding.SixViewBinding binding1 = addHiddenAppActivity.binding;
                    if (binding1 != null) {
                        ((TextView) binding1.f).setVisibility(View.GONE);
                        databinding.SixViewBinding binding2 = addHiddenAppActivity.binding;
                        if (binding2 != null) {
                            ((RecyclerView) binding2.e).setVisibility(View.VISIBLE);
                            RecyclerView.Adapter appListAdapter2 = addHiddenAppActivity.hiddenAdapter;
                            if (appListAdapter2 != null) {
                                appListAdapter2.notifyDataSetChanged();
                            }
                            databinding.SixViewBinding binding3 = addHiddenAppActivity.binding;
                            if (binding3 != null) {
                                RecyclerView recyclerView = (RecyclerView) binding3.e;
                                // Scrolls to the last index, where add placed the new app. For
                                // example, with 4 hidden apps the list scrolls to index 3.
                                recyclerView.scrollToPosition(addHiddenAppActivity.hiddenApps.size() - 1);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                databinding.SixViewBinding binding4 = addHiddenAppActivity.binding;
                if (binding4 != null) {
                    ((TextView) binding4.f).setVisibility(View.VISIBLE);
                    databinding.SixViewBinding binding5 = addHiddenAppActivity.binding;
                    if (binding5 != null) {
                        ((RecyclerView) binding5.e).setVisibility(View.GONE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                AppListAdapter hiddenListAdapter = (AppListAdapter) owner;
                AppInfoModel appToUnhide = (AppInfoModel) data;
                Intrinsics.checkNotNullParameter(hiddenListAdapter, "this$0");
                // Unhiding has no exclusion check, unlike case 0.
                AdManager.incrementCounter();
                AddHiddenAppActivity activity = ((UnhideAppListener) hiddenListAdapter.listener).activity;
                // When the hidden list is empty nothing is removed, but the adapters and
                // empty-state views are still refreshed below.
                if (activity.hiddenApps.size() > 0) {
                    ArrayList<AppInfoModel> hiddenList = activity.hiddenApps;
                    TypeIntrinsics.asMutableCollection(hiddenList);
                    // remove matches by equals, so an app that is not found leaves the hidden list
                    // as it was.
                    hiddenList.remove(appToUnhide);
                    AppListAdapter appListAdapter4 = activity.hiddenAdapter;
                    Intrinsics.checkNotNull(appListAdapter4);
                    appListAdapter4.notifyDataSetChanged();
                    ArrayList<AppInfoModel> availableApps = activity.availableApps;
                    // The available list is rebuilt from allApps instead of adding the single app
                    // back. Every app still hidden is then taken out of it by label.
                    availableApps.clear();
                    availableApps.addAll(activity.allApps);
                    int hiddenCount = hiddenList.size();
                    if (hiddenCount > 0) {
                        // For each hidden app, the first available app with an equal label is
                        // removed and the inner scan stops, so one hidden entry removes at most
                        // one available entry. availableCount is re-read on each outer pass
                        // because removals shrink the list. For example, hidden [A, B] and allApps
                        // [A, B, C] leave available [C]. Two null labels also count as equal under
                        // areEqual.
                        int hiddenIndex = 0;
                        while (true) {
                            int nextHiddenIndex = hiddenIndex + 1;
                            int availableCount = availableApps.size();
                            int availableIndex = 0;
                            while (availableIndex < availableCount) {
                                int nextAvailableIndex = availableIndex + 1;
                                if (Intrinsics.areEqual(hiddenList.get(hiddenIndex).label, availableApps.get(availableIndex).label)) {
                                    availableApps.remove(availableIndex);
                                    break;
                                }
                                availableIndex = nextAvailableIndex;
                            }
                            // The outer loop runs hiddenCount times. Entering it is safe only
                            // because of the hiddenCount > 0 check above.
                            if (nextHiddenIndex >= hiddenCount) {
                                break;
                            }
                            hiddenIndex = nextHiddenIndex;
                        }
                    }
                }
                // A null availableAdapter is skipped here, while a null hiddenAdapter below
                // throws.
                RecyclerView.Adapter adapter = activity.availableAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                AppListAdapter appListAdapter3 = activity.hiddenAdapter;
                Intrinsics.checkNotNull(appListAdapter3);
                // An empty hidden list shows the empty-state text and hides the list.
                if (appListAdapter3.getItemCount() <= 0) {
                    databinding.SixViewBinding binding6 = activity.binding;
                    if (binding6 != null) {
                        ((TextView) binding6.f).setVisibility(View.VISIBLE);
                        databinding.SixViewBinding binding7 = activity.binding;
                        if (binding7 != null) {
                            ((RecyclerView) binding7.e).setVisibility(View.GONE);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                databinding.SixViewBinding binding8 = activity.binding;
                if (binding8 != null) {
                    ((TextView) binding8.f).setVisibility(View.GONE);
                    databinding.SixViewBinding binding9 = activity.binding;
                    if (binding9 != null) {
                        ((RecyclerView) binding9.e).setVisibility(View.VISIBLE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                WallpaperAdapter wallpaperAdapter = (WallpaperAdapter) data;
                int selectedIndex = position;
                WallpaperInfo wallpaperInfo = (WallpaperInfo) owner;
                // Clearing before the put keeps at most one entry, keyed by row position. For
                // example, tapping row 2 after row 5 leaves only key 2.
                Intrinsics.checkNotNullParameter(wallpaperAdapter, "this$0");
                SparseArray<WallpaperInfo> selected = wallpaperAdapter.selected;
                Intrinsics.checkNotNullParameter(wallpaperInfo, "$arrItem");
                try {
                    AdManager.incrementCounter();
                    selected.clear();
                    selected.put(selectedIndex, wallpaperInfo);
                    // Notifying the whole adapter rebinds every row, so the previously selected
                    // row loses its check mark. The callback then receives the wallpaper's order
                    // and its model.
                    wallpaperAdapter.notifyDataSetChanged();
                    wallpaperAdapter.onWallpaperSelected.invoke(wallpaperInfo.wallpaperOrder, wallpaperInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
