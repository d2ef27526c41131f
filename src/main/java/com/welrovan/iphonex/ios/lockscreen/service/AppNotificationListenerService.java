/*
 * Notification listener that mirrors the notifications currently shown into the shared static list
 * AppConfig.notificationList and sends a broadcast on each change. The posted and removed
 * callbacks skip two system packages, match entries on the StatusBarNotification key, update the
 * list, then call broadcastNotificationState, which sends an in-app action with a boolean extra.
 * While the service lives, onCreate registers an AppReceiver for the service's own action and
 * onDestroy unregisters it. The list is static, so every reader in the process sees the same
 * entries.
 */
package com.welrovan.iphonex.ios.lockscreen.service;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.lockscreen.AppReceiver;
import androidx.core.content.ContextCompat;

import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;
import com.welrovan.iphonex.ios.lockscreen.appmodel.NotificationInfoModel;

import java.util.ArrayList;

import app.lockscreen.AppConfig;

import kotlin.jvm.internal.Intrinsics;

public final class AppNotificationListenerService extends NotificationListenerService {
    public static final int defaultValue;
    /**
     * Created and registered in onCreate and unregistered in onDestroy; it stays null until
     * onCreate runs.
     */
    public AppReceiver notificationReceiver;

    static {
        defaultValue = 0;
    }

    /**
     * Sends the listener-state broadcast for the given package. The extra is false only when the
     * scan breaks out of the labelled block on a stored entry whose app model carries this package
     * name. On a null or empty list, an empty package name, no match or an exception, the code
     * falls through to true.
     */
    public final void broadcastNotificationState(String strPackageName) {
        boolean booleanExtra;
        found:
        {
            try {
                ArrayList notifications = AppConfig.notificationList;
                if (notifications != null && notifications.size() > 0) {
                    int size = notifications.size();
                    booleanExtra = false;
                    for (int i = 0; i < size; i++) {
                        if (!AppUtils.isEmpty(strPackageName)) {
                            ArrayList notificationList = AppConfig.notificationList;
                            if (((NotificationInfoModel) notificationList.get(i)).appInfoModel != null
                                    && ((NotificationInfoModel) notificationList.get(i)).appInfoModel == null) {
                                AppInfoModel appInfoModel = ((NotificationInfoModel) notificationList.get(i)).appInfoModel;
                                Intrinsics.checkNotNull(appInfoModel);
                                if (Intrinsics.areEqual(strPackageName, appInfoModel.packageName)) {
                                    break found;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            booleanExtra = true;
        }
        // Receivers must listen for this exact action string and read the boolean under
        // APP_NOTIFICATION_EVENT.
        Intent intent = new Intent("com.welrovan.iphonex.ios.lockscreen.service.NOTIFICATION_LISTENER_RECEIVER");
        intent.putExtra("APP_NOTIFICATION_EVENT", booleanExtra);
        sendBroadcast(intent);
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn) {
        Intrinsics.checkNotNullParameter(sbn, "sbn");
        String strPackageName = sbn.getPackageName();
        // Notifications from the platform package and the other excluded package are neither
        // stored nor broadcast.
        if (!Intrinsics.areEqual(strPackageName, "android") && !Intrinsics.areEqual(strPackageName, "com.android.vending")) {
            NotificationInfoModel notificationObjectModel = AppUtils.toNotificationInfo(sbn);
            boolean alreadyStored = false;
            if (AppConfig.notificationList != null) {
                int size = AppConfig.notificationList.size();
                // Duplicates are matched on the notification's key (package, tag and id), so a
                // notification already stored is not added twice.
                for (int i = 0; i < size; i++) {
                    Object obj = AppConfig.notificationList.get(i);
                    Intrinsics.checkNotNullExpressionValue(obj, "arrNotificationMainCountList.get(i)");
                    StatusBarNotification statusBarNotification = ((NotificationInfoModel) obj).sbn;
                    if (statusBarNotification != null && statusBarNotification.getKey().equals(sbn.getKey())) {
                        alreadyStored = true;
                        break;
                    }
                }
            }
            if (!alreadyStored) {
                AppConfig.notificationList.add(notificationObjectModel);
            }
            Intrinsics.checkNotNullExpressionValue(strPackageName, "strPackageName");
            // Broadcast after the list is updated, so receivers that read
            // AppConfig.notificationList see the new entry.
            broadcastNotificationState(strPackageName);
        }
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification sbn) {
        Intrinsics.checkNotNullParameter(sbn, "sbn");
        String strPackageName = sbn.getPackageName();
        if (!Intrinsics.areEqual(strPackageName, "android") && !Intrinsics.areEqual(strPackageName, "com.android.vending")) {
            // Removes the entry of this notification, matched on its key.
            for (int i = 0; i < AppConfig.notificationList.size(); i++) {
                StatusBarNotification entry = ((NotificationInfoModel) AppConfig.notificationList.get(i)).sbn;
                if (entry != null && Intrinsics.areEqual(entry.getKey(), sbn.getKey())) {
                    AppConfig.notificationList.remove(i);
                    // Stops after the first match, because removing shifts later entries down one
                    // index. Keys are kept unique by the posted callback's duplicate check.
                    break;
                }
            }
            Intrinsics.checkNotNullExpressionValue(strPackageName, "strPackageName");
            broadcastNotificationState(strPackageName);
        }
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Returns the base listener binder, through which the system delivers the posted and
        // removed callbacks.
        return super.onBind(intent);
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        this.notificationReceiver = new AppReceiver(this, 5);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.welrovan.iphonex.ios.lockscreen.service.NOTIFICATION_LISTENER_SERVICE");
        // Not exported, so broadcasts from other apps cannot reach this receiver.
        ContextCompat.registerReceiver(this, this.notificationReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override // android.app.Service
    public final void onDestroy() {
        super.onDestroy();
        // Guarded because the field stays null if onCreate never assigned it, and unregistering a
        // receiver that was never registered would throw.
        AppReceiver receiver = this.notificationReceiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }
}
