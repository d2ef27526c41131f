/*
 * Runs the Notification Center fragment under Robolectric with a real listener service. post()
 * adds an active notification to the shadowed service and hands it to onNotificationPosted; the
 * result is checked through AppConfig.notificationList and the fragment's list. open() sets
 * listener access and attaches the fragment, so every test calls open before post. The tests cover
 * row contents, tapping, swiping, the clear and flashlight buttons, receiver cleanup and the
 * permission prompt.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lockscreen.AppConfig;
import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.service.AppNotificationListenerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** The Notification Center: the list the listener service fills, its rows and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class NotificationCenterTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The content intent of every posted notification; the tap test compares its package with the
     * started activity.
     */
    final Intent mail = new Intent(Intent.ACTION_VIEW).setPackage("com.example.mail");
    AppNotificationListenerService service;
    Activity activity;

    @Before
    public void setUp() {
        // The list is static and outlives each test, so setUp empties it before every test.
        AppConfig.notificationList.clear();
        service = Robolectric.buildService(AppNotificationListenerService.class).create().get();
    }

    void open(boolean access) {
        // Access is set before the fragment attaches, so the fragment sees it when it first
        // checks.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationListenerAccessGranted(
                new ComponentName(app, AppNotificationListenerService.class), access);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NotificationFragment()).commitNow();
        activity = host;
        idle();
    }

    void post(String title) {
        Notification notification = new Notification.Builder(app, "c").setContentTitle(title)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentIntent(PendingIntent.getActivity(app, 0, mail, PendingIntent.FLAG_IMMUTABLE)).build();
        // The notification is registered as active first, and the last active entry is the one
        // handed to onNotificationPosted.
        shadowOf(service).addActiveNotification("com.example.mail", 7, notification);
        StatusBarNotification[] active = service.getActiveNotifications();
        service.onNotificationPosted(active[active.length - 1]);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    RecyclerView list() {
        return activity.findViewById(R.id.rvNotificationList);
    }

    @Test
    public void showsPostedNotifications() {
        open(true);
        post("Lunch at noon?");
        assertEquals("Lunch at noon?", ((TextView) list().getChildAt(0).findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("com.example.mail", ((TextView) list().getChildAt(0).findViewById(R.id.txtAppName)).getText().toString());
        // The remove bar becomes visible once the list has a row.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loutNotificationRemove).getVisibility());
    }

    @Test
    public void tappingARowOpensItsNotification() {
        open(true);
        post("Lunch at noon?");
        list().getChildAt(0).performClick();
        // The row tap sends the notification's content intent, so the started activity carries the
        // mail intent's package.
        assertEquals(mail.getPackage(), shadowOf(app).getNextStartedActivity().getPackage());
    }

    @Test
    public void swipingARowLeftDismissesIt() {
        open(true);
        post("Lunch at noon?");
        View row = list().getChildAt(0);
        // The drag starts 10 px in from the row's right edge at its vertical middle, with a short
        // 40 px move before the long move to x = 10.
        float x = row.getWidth() - 10f, y = row.getTop() + row.getHeight() / 2f;
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_MOVE, x - 40f, y);
        touch(MotionEvent.ACTION_MOVE, 10f, y);
        touch(MotionEvent.ACTION_UP, 10f, y);
        idle();
        // A full left swipe must drop the entry from both the shared list and the adapter, and
        // hide the remove bar once none are left.
        assertEquals(0, AppConfig.notificationList.size());
        assertEquals(0, list().getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.loutNotificationRemove).getVisibility());
    }

    void touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Events go to the RecyclerView rather than the row, so its touch handling sees the whole
        // gesture.
        list().dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void clearAllAndFlashlightButtons() {
        // A camera with a flash is added before open, so the flashlight button has a torch to
        // switch.
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", flash);
        open(true);
        post("Lunch at noon?");
        // Clear all empties the adapter and hides the remove bar.
        activity.findViewById(R.id.imgClearNotification).performClick();
        assertEquals(0, list().getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.loutNotificationRemove).getVisibility());

        activity.findViewById(R.id.imgFlashlight).performClick();
        assertTrue(shadowOf(app.getSystemService(CameraManager.class)).getTorchMode("0"));
    }

    @Test
    public void aRecreatedViewLeavesNoReceiverAfterDestroy() {
        open(true);
        FragmentManager fragments = ((FragmentActivity) activity).getSupportFragmentManager();
        Fragment page = fragments.findFragmentById(android.R.id.content);
        // Replacing the fragment on the back stack destroys its view but keeps the fragment, and
        // popping creates the view again before the final remove.
        fragments.beginTransaction().replace(android.R.id.content, new Fragment()).addToBackStack(null).commitNow();
        fragments.popBackStackImmediate();
        fragments.beginTransaction().remove(page).commitNow();
        // No receiver for the listener service's broadcast action may remain once the fragment is
        // removed, whichever view instance registered it.
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent("com.welrovan.iphonex.ios.lockscreen.service.NOTIFICATION_LISTENER_RECEIVER")).isEmpty());
    }

    @Test
    public void withoutAccessTheAllowButtonAsksForIt() {
        // Without listener access the permission panel shows, and its button starts the listener
        // settings screen for a result.
        open(false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loutPermission).getVisibility());
        activity.findViewById(R.id.btnAllowPermission).performClick();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, asked.getAction());
    }
}
