/*
 * Turns a tap on a Notification Center entry into starting something: the PendingIntent the
 * posting app attached comes first, and the app's launch intent is the fallback. Nothing happens
 * while the fragment has no activity or the entry has no status-bar notification.
 */
package listeners;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import app.settings.NotificationFragment;
import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;
import com.welrovan.iphonex.ios.lockscreen.appmodel.NotificationInfoModel;

/** Opens a notification tapped in the Notification Center: its own intent, else its app. */
public final class NotificationCallback {
    public final NotificationFragment fragment;
    public final int kind;

    public NotificationCallback(NotificationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public void open(NotificationInfoModel info) {
        Activity activity = fragment.getActivity();
        // Without an activity there is nothing to start from, and without sbn there is neither an
        // intent nor a package to open.
        if (activity == null || info.sbn == null) {
            return;
        }
        try {
            PendingIntent content = info.sbn.getNotification().contentIntent;
            if (content != null) {
                // Returning right after send keeps the app's launch intent from opening as well.
                content.send();
                return;
            }
            Intent launch = AppUtils.getLaunchIntent(info.sbn.getPackageName());
            if (launch != null) {
                activity.startActivity(launch);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
