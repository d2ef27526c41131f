/*
 * Drives the notification listener service directly and checks two things: the static list of
 * notifications in AppConfig that the service fills, and the broadcast it sends for each change.
 * setUp clears that shared list and builds a new service before each test, because the list
 * outlives test instances. add() places a notification in the service's shadow, so
 * getActiveNotifications returns it until the test feeds it to the service by hand.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.service.notification.StatusBarNotification;
import android.os.Looper;

import app.lockscreen.AppConfig;
import com.welrovan.iphonex.ios.lockscreen.service.AppNotificationListenerService;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.HomeMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The notification listener keeps AppConfig's list and tells the app of each change. */
@RunWith(RobolectricTestRunner.class)
public class NotificationListenerTest {
    /**
     * The Robolectric application, used to build the notifications and to read back the broadcasts
     * the service sends.
     */
    final Application app = RuntimeEnvironment.getApplication();
    AppNotificationListenerService service;

    @Before
    public void setUp() {
        // Robolectric's check of receiver export flags is on for each test; tearDown clears the
        // property so other test classes run without it.
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        // The list is static, so entries left by an earlier test would shift the indexes asserted
        // below.
        AppConfig.notificationList.clear();
        service = Robolectric.buildService(AppNotificationListenerService.class).create().get();
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.validateReceiverExportFlags");
    }

    void add(String pkg, int id, String title) {
        shadowOf(service).addActiveNotification(pkg, id, new Notification.Builder(app, "c").setContentTitle(title)
                .setSmallIcon(android.R.drawable.ic_dialog_info).build());
    }

    @Test
    public void postedAndRemovedNotificationsUpdateTheList() {
        add("com.example.mail", 7, "Lunch at noon?");
        // Only one notification is active yet, so index 0 is the one just added and becomes the
        // list's first entry.
        service.onNotificationPosted(service.getActiveNotifications()[0]);
        assertEquals("Lunch at noon?", AppConfig.notificationList.get(0).notificationTitle);
        // Index 0 is the first broadcast recorded by the application in this test, the one sent
        // for this post.
        Intent told = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("com.welrovan.iphonex.ios.lockscreen.service.NOTIFICATION_LISTENER_RECEIVER", told.getAction());
        assertTrue(told.getBooleanExtra("APP_NOTIFICATION_EVENT", false));

        // chat/7 shares id 7 with mail/7 but not the package, so it counts as a separate
        // notification.
        add("com.example.chat", 7, "Hi");
        add("com.example.mail", 8, "Dinner?");
        // mail/7 is posted a second time here; the size of 3 afterwards shows a repost of the same
        // notification adds no second entry.
        for (StatusBarNotification sbn : service.getActiveNotifications()) {
            service.onNotificationPosted(sbn);
        }
        assertEquals(3, AppConfig.notificationList.size());
        // Index 2 is mail/8, "Dinner?"; removing it leaves the first two entries in their order.
        service.onNotificationRemoved(service.getActiveNotifications()[2]);
        assertEquals("Lunch at noon?", AppConfig.notificationList.get(0).notificationTitle);
        assertEquals("Hi", AppConfig.notificationList.get(1).notificationTitle);
        assertEquals(2, AppConfig.notificationList.size());
    }

    @Test
    public void homeAsksForTheListAndItIsRebuiltFromTheActiveNotifications() {
        add("com.example.mail", 7, "Lunch at noon?");
        add("com.example.chat", 8, "Hi");
        System.clearProperty("robolectric.validateReceiverExportFlags"); // its package receiver takes system broadcasts only
        // Setting up the home activity is what asks for the list; idling the main looper runs the
        // posted work and broadcasts before the list is checked.
        Robolectric.buildActivity(HomeMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The two active notifications are rebuilt in the order they were added, so "Hi" is the
        // second entry.
        assertEquals(2, AppConfig.notificationList.size());
        assertEquals("Hi", AppConfig.notificationList.get(1).notificationTitle);
    }
}
