package app.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;
import app.settings.NotificationFragment;
import com.welrovan.iphonex.ios.lockscreen.service.AppNotificationListenerService;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.HomeMainActivity;

/**
 * The app's broadcast receiver; kind picks the owner and the job: 5 the notification listener's
 * command (rebuild the list from the active notifications), 6 the home screen's package receiver,
 * 8 the Notification Center's refresh.
 */
public final class AppReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public AppReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 5: {
                AppNotificationListenerService service = (AppNotificationListenerService) owner;
                if (!"APP_RECEIVER_COMMAND_LIST".equals(intent.getStringExtra("APP_RECEIVER_COMMAND"))) {
                    return;
                }
                try {
                    StatusBarNotification[] active = service.getActiveNotifications();
                    AppConfig.notificationList.clear();
                    for (StatusBarNotification sbn : active == null ? new StatusBarNotification[0] : active) {
                        service.onNotificationPosted(sbn);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                service.broadcastNotificationState(context.getPackageName());
                return;
            }
            case 6:
                packageChanged((HomeMainActivity) owner, intent);
                return;
            case 8: {
                NotificationFragment fragment = (NotificationFragment) owner;
                if (fragment.adapter != null) {
                    fragment.adapter.notifyDataSetChanged();
                }
                fragment.updateEmptyView();
                return;
            }
            default:
        }
    }

    /**
     * A new app: the apps are loaded again. A removed app: it leaves the dock and the app lists
     * that later pages are built from, the live home pages are told (REMOVED_APP_UPDATE_LIST)
     * to drop it, and the apps are loaded again so the App Library is rebuilt. Updates of an app
     * are ignored.
     */
    static void packageChanged(HomeMainActivity home, Intent intent) {
        if (intent.getData() == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        String pkg = intent.getData().getSchemeSpecificPart();
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            home.showLoadingAndLoadApps();
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            if (AppConfig.dockApps.removeIf(app -> pkg.equals(app.packageName)) && home.getDockAdapter() != null) {
                home.getDockAdapter().notifyDataSetChanged();
            }
            AppConfig.appList.removeIf(app -> pkg.equals(app.packageName));
            home.getAppList().removeIf(app -> pkg.equals(((AppInfoModel) app).packageName));
            home.sendBroadcast(new Intent("REMOVED_APP_UPDATE_LIST").setPackage(home.getPackageName())
                    .putExtra("APP_REMOVED_PACKAGE_NAME", pkg));
            home.showLoadingAndLoadApps();
        }
    }
}
