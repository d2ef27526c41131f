package adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;

import ads.AdManager;
import app.lockscreen.AppConfig;
import app.lockscreen.ScreenType;
import com.welrovan.iphonex.ios.lockscreen.appmodel.NotificationInfoModel;
import listeners.NotificationCallback;

/**
 * The app's row-tap listener; the kind says which list the row is in and so how first and second
 * are cast: 2 a search result (app, SearchAdapter), 3 a hidden app (app, HiddenAppsAdapter),
 * 7 a More apps row (MoreAppsAdapter, app), 5 an App Library tile's icon and 6 its small
 * grid (AppLibraryAdapter, app), 4 a dock app (app, SystemAppsAdapter), 8 a notification
 * (AppListAdapter, NotificationInfoModel).
 */
public final class RowClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public RowClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                open(((SearchAdapter) second).activity, (AppInfoModel) first);
                return;
            case 3:
                open(((HiddenAppsAdapter) second).activity, (AppInfoModel) first);
                return;
            case 4:
                open(((SystemAppsAdapter) second).activity, (AppInfoModel) first);
                return;
            case 5:
                ((AppLibraryAdapter) first).clickListener.openApp((AppInfoModel) second);
                return;
            case 6: {
                // The small grid stands for the rest of the category: it opens the category folder.
                AppLibraryAdapter adapter = (AppLibraryAdapter) first;
                adapter.clickListener.appLibraryFragment.showFragment(ScreenType.VIEW_APP_CATEGORY,
                        AppConfig.categoryList.get(adapter.categoryPosition));
                return;
            }
            case 7:
                // A More apps row offers an app from the server: its store page.
                AdManager.incrementCounter();
                AppUtils.openStorePage(((MoreAppsAdapter) first).activity, ((AppInfoModel) second).packageName);
                return;
            case 8:
                ((NotificationCallback) ((AppListAdapter) first).listener).open((NotificationInfoModel) second);
                return;
            default:
        }
    }

    /** Opens an app: a server-offered one at its store page, the launcher's own entries for 3001, any other by its launch intent. */
    static void open(Activity activity, AppInfoModel app) {
        try {
            AdManager.incrementCounter();
            if ("ADS_APP".equals(app.iconUri)) {
                AppUtils.openStorePage(activity, app.packageName);
            } else if (AppUtils.isEmpty(app.packageName) || app.packageName.endsWith(".Settings")) {
                activity.startActivityForResult(AppUtils.getSettingsIntent(activity, app), 3001);
            } else {
                Intent launch = AppUtils.getLaunchIntent(app.packageName);
                if (launch != null) {
                    activity.startActivity(launch);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
