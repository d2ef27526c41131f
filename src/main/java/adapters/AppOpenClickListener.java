/*
 * CategoryAppsAdapter creates one instance per filled more-apps image. When tapped, an instance
 * reads the list entry at its index and passes that entry's package name, with the adapter's
 * activity, to AppUtils.openStorePage.
 */
package adapters;

import android.view.View;

import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the app at a fixed index of a more-apps row list through AppUtils.openStorePage. The row icon tapped
 * decides the index.
 */
public final class AppOpenClickListener implements View.OnClickListener {
    public final int appIndex;
    public final CategoryAppsAdapter adapter;
    public final List appList;

    /**
     * appList is kept by reference, so the entry is read at tap time. If the list has since shrunk
     * below appIndex + 1 entries, the get throws IndexOutOfBoundsException.
     */
    public AppOpenClickListener(CategoryAppsAdapter adapter, List appList, int appIndex) {
        super();
        this.appIndex = appIndex;
        this.adapter = adapter;
        this.appList = appList;
    }

    @Override
    public final void onClick(View v) {
        int appIndex = this.appIndex;
        List appList = this.appList;
        CategoryAppsAdapter adapter = this.adapter;
        // Indices 0 to 2 read their own entry, and any other value reads entry 3. For example, an
        // appIndex of 5 still opens the fourth app.
        switch (appIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Elements are cast to AppInfoModel at tap time, so an element of another type
                // throws ClassCastException here.
                String packageName = ((AppInfoModel) appList.get(0)).packageName;
                com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.openStorePage(adapter.activity, packageName);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                String packageName2 = ((AppInfoModel) appList.get(1)).packageName;
                com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.openStorePage(adapter.activity, packageName2);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                String packageName3 = ((AppInfoModel) appList.get(2)).packageName;
                com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.openStorePage(adapter.activity, packageName3);
                break;
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                String packageName4 = ((AppInfoModel) appList.get(3)).packageName;
                com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.openStorePage(adapter.activity, packageName4);
                break;
        }
    }
}
