package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;

import ads.AdManager;
import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

/**
 * Click handler for AppGridAdapter items. The type changes only which checks run first; both types
 * then run the same launch steps.
 */
public final class AppItemClickListener implements View.OnClickListener {
    public final int type;
    public final AppInfoModel appInfo;
    public final AppGridAdapter adapter;

    public AppItemClickListener(AppInfoModel appInfo, AppGridAdapter adapter, int type) {
        super();
        this.type = type;
        this.appInfo = appInfo;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        int type = this.type;
        boolean iconUriEmpty;
        AppGridAdapter adapter = this.adapter;
        AppInfoModel appInfo = this.appInfo;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(appInfo, "$arrItem");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                break;
            default:
                Intrinsics.checkNotNullParameter(appInfo, "$arrItem");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                break;
        }
        // An exception while counting the click or checking iconUri ends the click without
        // launching anything.
        try {
            AdManager.incrementCounter();
            iconUriEmpty = com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.isEmpty(appInfo.iconUri);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Activity activity = adapter.activity;
        try {
            if (!iconUriEmpty) {
                // Entries with iconUri "ADS_APP" go to AppUtils.openStorePage with their package name, as the
                // more-apps icons do, and skip the launch below.
                if (Intrinsics.areEqual(appInfo.iconUri, "ADS_APP")) {
                    com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.openStorePage(activity, appInfo.packageName);
                    return;
                }
            }
            String packageName = appInfo.packageName;
            // An empty package name, as judged by AppUtils.isEmpty, or one containing a built-in settings
            // entry name, opens an in-app screen. Request code 3001 lets the activity tell this
            // result apart in onActivityResult. AppItemLongClickListener uses the reverse of this
            // test, so keep the two in step.
            if (com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.isEmpty(packageName) || StringUtils.contains(appInfo.packageName, "com.welrovan.iphonex.ios.lockscreen.Settings") || StringUtils.contains(appInfo.packageName, "com.welrovan.iphonex.ios.lockscreen.Wallpaper.Settings") || StringUtils.contains(appInfo.packageName, "com.welrovan.iphonex.ios.lockscreen.HiddenApps.Settings")) {
                Intent settingsIntent = com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.getSettingsIntent(activity, appInfo);
                // A null intent is skipped and nothing opens.
                if (settingsIntent != null) {
                    activity.startActivityForResult(settingsIntent, 3001);
                }
            } else {
                String launchPackageName = appInfo.packageName;
                Intent launchIntent = com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.getLaunchIntent(launchPackageName);
                if (launchIntent != null) {
                    activity.startActivity(launchIntent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
