package adapters;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdConfig;
import ads.AdHelper2;
import app.ui.hiddenapps.AddHiddenAppHolder;
import app.ui.hiddenapps.AddHiddenAppRef;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;
import com.welrovan.iphonex.ios.lockscreen.appmodel.WallpaperInfo;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.AddHiddenAppActivity;
import app.lockscreen.AppConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;

/**
 * One click handler for three kinds of row, picked by type. 0 adds an app to the hidden list, 1
 * removes one, and 2 (the default branch) selects a wallpaper. The roles of data and owner depend
 * on which constructor ran.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object data;
    public final int position;
    public final Object owner;
    public final int type;

    /**
     * Type 2: data holds the adapter and owner the wallpaper, the reverse of the app constructors.
     */
    public ItemClickListener(WallpaperAdapter wallpaperAdapter, int i, WallpaperInfo wallpaperInfo) {
        this.type = 2;
        this.data = wallpaperAdapter;
        this.position = i;
        this.owner = wallpaperInfo;
    }

    /**
     * Type 1, a row in the hidden list: owner is the adapter and data the app.
     */
    public ItemClickListener(AppListAdapter this$0, int i, AppInfoModel arrItem) {
        this.type = 1;
        this.owner = this$0;
        this.position = i;
        this.data = arrItem;
    }

    /**
     * Type 0, a row in the available list: data is the app and owner the adapter.
     */
    public ItemClickListener(AppInfoModel appInfoModel, AppListAdapter appListAdapter, int i) {
        this.type = 0;
        this.data = appInfoModel;
        this.owner = appListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                AppInfoModel thisAppInfoModel2 = (AppInfoModel) data;
                AppListAdapter thisAppListAdapter2 = (AppListAdapter) owner;
                Intrinsics.checkNotNullParameter(thisAppInfoModel2, "$arrItem");
                Intrinsics.checkNotNullParameter(thisAppListAdapter2, "this$0");
                boolean adsEnabled = AdConfig.isAdsEnabled;
                // The counter goes up on every click, including the ones rejected below.
                AdHelper2.incrementCounter();
                ArrayList list = AppConfig.pendingBlurBitmaps;
                boolean excluded = com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.isEmpty(thisAppInfoModel2.packageName);
                // Apps flagged by the helper check, and the launcher's own three settings entries,
                // are never hidden. A toast is shown instead and nothing changes.
                if (excluded || Intrinsics.areEqual(thisAppInfoModel2.packageName, "com.welrovan.iphonex.ios.lockscreen.Settings") || Intrinsics.areEqual(thisAppInfoModel2.packageName, "com.welrovan.iphonex.ios.lockscreen.Wallpaper.Settings") || Intrinsics.areEqual(thisAppInfoModel2.packageName, "com.welrovan.iphonex.ios.lockscreen.HiddenApps.Settings")) {
                    Toast.makeText(thisAppListAdapter2.activity, "You can't add this app in hidden apps list.", 0).show();
                    return;
                }
                // Moves the app from available to hidden before either adapter is told, so both
                // redraw from the updated lists.
                AddHiddenAppActivity addHiddenAppActivity = ((AddHiddenAppRef) thisAppListAdapter2.listener).activity;
                ArrayList<AppInfoModel> availableList = addHiddenAppActivity.availableApps;
                TypeIntrinsics.asMutableCollection(availableList);
                availableList.remove(thisAppInfoModel2);
                addHiddenAppActivity.hiddenApps.add(thisAppInfoModel2);
                RecyclerView.Adapter hiddenAppsAdapter = addHiddenAppActivity.availableAdapter;
                Intrinsics.checkNotNull(hiddenAppsAdapter);
                hiddenAppsAdapter.notifyDataSetChanged();
                AppListAdapter appListAdapter = addHiddenAppActivity.hiddenAdapter;
                Intrinsics.checkNotNull(appListAdapter);
                // Shows the hidden list while any app is hidden, otherwise the empty-state text.
                // A missing binding throws rather than skipping the update.
                if (appListAdapter.getItemCount() > 0) {
                    databinding.SixViewBinding binding1 = addHiddenAppActivity.binding;
                    if (binding1 != null) {
                        ((TextView) binding1.f).setVisibility(8);
                        databinding.SixViewBinding binding2 = addHiddenAppActivity.binding;
                        if (binding2 != null) {
                            ((RecyclerView) binding2.e).setVisibility(0);
                            RecyclerView.Adapter appListAdapter2 = addHiddenAppActivity.hiddenAdapter;
                            if (appListAdapter2 != null) {
                                appListAdapter2.notifyDataSetChanged();
                            }
                            databinding.SixViewBinding binding3 = addHiddenAppActivity.binding;
                            if (binding3 != null) {
                                RecyclerView recyclerView = (RecyclerView) binding3.e;
                                // The target index is the hidden-list size minus one: with 3
                                // hidden apps it scrolls to 2.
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
                    ((TextView) binding4.f).setVisibility(0);
                    databinding.SixViewBinding binding5 = addHiddenAppActivity.binding;
                    if (binding5 != null) {
                        ((RecyclerView) binding5.e).setVisibility(8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                AppListAdapter thisAppListAdapter1 = (AppListAdapter) owner;
                AppInfoModel thisAppInfoModel1 = (AppInfoModel) data;
                Intrinsics.checkNotNullParameter(thisAppListAdapter1, "this$0");
                boolean adsEnabled2 = AdConfig.isAdsEnabled;
                AdHelper2.incrementCounter();
                AddHiddenAppActivity addHiddenAppActivity3 = ((AddHiddenAppHolder) thisAppListAdapter1.listener).activity;
                // With nothing hidden there is nothing to remove or rebuild, and only the views
                // below are refreshed.
                if (addHiddenAppActivity3.hiddenApps.size() > 0) {
                    ArrayList<AppInfoModel> hiddenList = addHiddenAppActivity3.hiddenApps;
                    TypeIntrinsics.asMutableCollection(hiddenList);
                    hiddenList.remove(thisAppInfoModel1);
                    AppListAdapter appListAdapter4 = addHiddenAppActivity3.hiddenAdapter;
                    Intrinsics.checkNotNull(appListAdapter4);
                    appListAdapter4.notifyDataSetChanged();
                    ArrayList<AppInfoModel> availableList2 = addHiddenAppActivity3.availableApps;
                    // The available list is rebuilt from allApps, then one entry is dropped per
                    // remaining hidden app. An app just removed from hidden therefore reappears
                    // without anyone tracking its old index.
                    availableList2.clear();
                    availableList2.addAll(addHiddenAppActivity3.allApps);
                    int size = hiddenList.size();
                    if (size > 0) {
                        int i1 = 0;
                        while (true) {
                            int i2 = i1 + 1;
                            int size2 = availableList2.size();
                            int i3 = 0;
                            while (i3 < size2) {
                                int i4 = i3 + 1;
                                // Matching is by label, not identity. Each hidden app removes at
                                // most the first available entry with an equal label.
                                if (Intrinsics.areEqual(hiddenList.get(i1).label, availableList2.get(i3).label)) {
                                    availableList2.remove(i3);
                                    break;
                                }
                                i3 = i4;
                            }
                            if (i2 >= size) {
                                break;
                            }
                            i1 = i2;
                        }
                    }
                }
                RecyclerView.Adapter adapter = addHiddenAppActivity3.availableAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                AppListAdapter appListAdapter3 = addHiddenAppActivity3.hiddenAdapter;
                Intrinsics.checkNotNull(appListAdapter3);
                // An empty hidden list shows the empty-state text and hides the list.
                if (appListAdapter3.getItemCount() <= 0) {
                    databinding.SixViewBinding binding6 = addHiddenAppActivity3.binding;
                    if (binding6 != null) {
                        ((TextView) binding6.f).setVisibility(0);
                        databinding.SixViewBinding binding7 = addHiddenAppActivity3.binding;
                        if (binding7 != null) {
                            ((RecyclerView) binding7.e).setVisibility(8);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                databinding.SixViewBinding binding8 = addHiddenAppActivity3.binding;
                if (binding8 != null) {
                    ((TextView) binding8.f).setVisibility(8);
                    databinding.SixViewBinding binding9 = addHiddenAppActivity3.binding;
                    if (binding9 != null) {
                        ((RecyclerView) binding9.e).setVisibility(0);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                WallpaperAdapter thisWallpaperAdapter = (WallpaperAdapter) data;
                int selectedIndex = position;
                WallpaperInfo arrItem = (WallpaperInfo) owner;
                Intrinsics.checkNotNullParameter(thisWallpaperAdapter, "this$0");
                // Selection is single: the map is cleared, then only this position is set, so
                // exactly one row matches when binding.
                SparseArray<WallpaperInfo> outerSelected = thisWallpaperAdapter.selected;
                Intrinsics.checkNotNullParameter(arrItem, "$arrItem");
                // An exception from the callback is printed and swallowed, and the selection
                // already stored stays in place.
                try {
                    boolean adsEnabled3 = AdConfig.isAdsEnabled;
                    AdHelper2.incrementCounter();
                    outerSelected.clear();
                    outerSelected.put(selectedIndex, arrItem);
                    // Every row is refreshed so the previously chosen row loses its mark before
                    // the callback runs.
                    thisWallpaperAdapter.notifyDataSetChanged();
                    thisWallpaperAdapter.onWallpaperSelected.invoke(arrItem.wallpaperOrder, arrItem);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
