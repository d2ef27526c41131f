/*
 * Runs the Control Center fragment under Robolectric against shadowed system services. open()
 * seeds Wi-Fi, rotation, brightness, do-not-disturb and a camera with a flash on the application
 * before the fragment attaches. The tests then check four things: the tiles show that state,
 * tapping tiles and dragging sliders change it, outside changes reach the views through content
 * observers and broadcasts, and the write-settings result is handled. A last check is that no
 * state receiver stays registered once the fragment is gone.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.lockscreen.AppConfig;
import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.HomeMainActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.custom.SliderVerticalView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

/** The Control Center: system state on its tiles, the tiles, the sliders and what keeps them in step. */
@RunWith(RobolectricTestRunner.class)
public class ControlCenterTest {
    Activity activity;
    ControlCenterFragment cc;

    @Before
    public void open() {
        // The state is written before the fragment exists, so it is already in place when the
        // fragment first reads it.
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        // Auto-rotate is off (0), and showsTheSystemState expects the rotation tile to be selected
        // in this state.
        Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        Settings.System.putInt(context.getContentResolver(), "screen_brightness", 100);
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        shadowOf(notifications).setNotificationPolicyAccessGranted(true);
        // Policy access is granted so the filter can be changed; priority-only is the state the
        // DND tile is expected to show as selected.
        notifications.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY);
        // Camera 0 reports a flash unit, so the flashlight tile has a torch to switch.
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(context.getSystemService(CameraManager.class)).addCamera("0", flash);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        cc = new ControlCenterFragment();
        // commitNow attaches the fragment at once, and idling the main looper then runs anything
        // it posted during setup.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cc).commitNow();
        activity = host;
        shadowOf(Looper.getMainLooper()).idle();
    }

    View view(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void showsTheSystemState() {
        assertTrue(view(R.id.imgControlWifi).isSelected());
        assertTrue(view(R.id.loutScreenRotation).isSelected());
        assertTrue(view(R.id.loutDndMode).isSelected());
        // The stored brightness of 100 comes back unchanged as the slider's value, so the slider
        // works in raw setting units.
        assertEquals(100, ((SliderVerticalView) view(R.id.sliderBrightness)).getValue());
    }

    @Test
    public void tilesSwitchTheSystem() throws Exception {
        view(R.id.imgControlFlashlight).performClick();
        // The torch is read from the shadow CameraManager for the same camera 0 added in open().
        assertTrue(shadowOf(activity.getSystemService(CameraManager.class)).getTorchMode("0"));
        assertTrue(view(R.id.imgControlFlashlight).isSelected());

        view(R.id.loutScreenRotation).performClick();
        // Tapping rotation turns ACCELEROMETER_ROTATION from 0 to 1.
        assertEquals(1, Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION));

        view(R.id.loutDndMode).performClick();
        // Tapping DND from the priority filter sets it back to ALL.
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL,
                activity.getSystemService(NotificationManager.class).getCurrentInterruptionFilter());

        view(R.id.imgControlWifi).performClick();
        // The Wi-Fi tile is expected to start the system Wi-Fi panel.
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(activity).getNextStartedActivity().getAction());
        view(R.id.imgControlCalculator).performClick();
        // The calculator is reached through a selector with the calculator category, not a fixed
        // package.
        assertTrue(shadowOf(activity).getNextStartedActivity().getSelector().hasCategory(Intent.CATEGORY_APP_CALCULATOR));
    }

    @Test
    public void slidersSetBrightnessAndVolume() throws Exception {
        // A touch at y = 0, the top of the vertical slider, must give full brightness, 255, with
        // mode 0 (manual), because automatic mode would override the value.
        drag(view(R.id.sliderBrightness), 0f);
        assertEquals(255, Settings.System.getInt(activity.getContentResolver(), "screen_brightness"));
        assertEquals(0, Settings.System.getInt(activity.getContentResolver(), "screen_brightness_mode"));

        View volume = view(R.id.sliderVoiceControl);
        // Touching halfway down should set music volume to about half its maximum; the delta of 1
        // allows for rounding, e.g. a maximum of 15 gives 7 or 8 against 7.5.
        drag(volume, volume.getHeight() / 2f);
        AudioManager audio = activity.getSystemService(AudioManager.class);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2f, audio.getStreamVolume(AudioManager.STREAM_MUSIC), 1f);
    }

    @Test
    public void systemChangesReachTheTiles() {
        Settings.System.putInt(activity.getContentResolver(), "screen_brightness", 42);
        // notifyChange is called by hand so registered content observers see the new brightness.
        activity.getContentResolver().notifyChange(Settings.System.getUriFor("screen_brightness"), null);
        activity.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        // Notifying this volume key is what the test relies on to move the volume slider to 3.
        activity.getContentResolver().notifyChange(Settings.System.getUriFor("volume_music_speaker"), null);
        // A STATE_ON broadcast alone is expected to select the Bluetooth tile.
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        // Idling delivers the observer callbacks and the broadcast before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(42, ((SliderVerticalView) view(R.id.sliderBrightness)).getValue());
        assertEquals(3, ((SliderVerticalView) view(R.id.sliderVoiceControl)).getValue());
        assertTrue(view(R.id.imgControlBluetooth).isSelected());
    }

    @Test
    public void statusClockShowsTheChosenFormat() {
        AppConfig.is12HourFormat = false;
        ((TextView) view(R.id.txtTime)).setText("");
        // With is12HourFormat false, the text after a TIME_TICK must match the current time as
        // HH:mm.
        activity.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.text.format.DateFormat.format("HH:mm", System.currentTimeMillis()).toString(),
                ((TextView) view(R.id.txtTime)).getText().toString());
    }

    @Test
    public void refusedWriteSettingsIsToldOnReturnHome() {
        // Write-settings is denied through AppOps before the home activity starts.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_IGNORED);
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        // A cancelled result for the manage-write-settings request should end in the not-granted
        // toast.
        shadowOf(home).receiveResult(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                Uri.parse("package:" + home.getPackageName())), Activity.RESULT_CANCELED, null);
        assertEquals("Write settings permission is not granted!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grantedWriteSettingsLeavesNoListenerAfterTheLast() {
        // A granted result arrives under request code 9001; removing the fragment afterwards must
        // leave no SystemStateReceiver registered with the application.
        cc.onActivityResult(9001, Activity.RESULT_OK, null);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().remove(cc).commitNow();
        assertFalse(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(r -> r.getBroadcastReceiver() instanceof SystemStateReceiver));
    }

    /**
     * Sends a down and an up at the same point, so the slider sees a tap at y with no movement; x
     * = 5 only has to fall inside the view.
     */
    static void drag(View slider, float y) {
        long t = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5f, y, 0));
    }
}
