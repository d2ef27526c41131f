package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import app.lockscreen.AppConfig;
import app.settings.NotificationFragment;
import com.welrovan.iphonex.ios.lockscreen.service.AppNotificationListenerService;

/**
 * The app's broadcast receiver; kind picks the owner and the job: 5 the notification listener's
 * command (rebuild the list from the active notifications), 8 the Notification Center's refresh.
 */
public final class l0_2 extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public l0_2(Object owner, int kind) {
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
                    AppConfig.appOpenAdCache.clear();
                    for (StatusBarNotification sbn : active == null ? new StatusBarNotification[0] : active) {
                        service.onNotificationPosted(sbn);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                service.broadcastNotificationState(context.getPackageName());
                return;
            }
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
}
