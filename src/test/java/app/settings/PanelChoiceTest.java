/*
 * Starts the home activity and drives its sliding panel layout directly, checking which of the
 * control center and notification frames is visible. It also checks how the status bar and the
 * activity's needsSwipeInfo flag follow expanding and collapsing the panel. It then checks that
 * switching one center off in the static AppConfig flags makes a pull show the other center.
 * pull() first collapses the panel from expanded, then feeds a downward drag at a chosen x to the
 * layout's touch interception.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.lockscreen.AppConfig;

import app.slidepanel.PanelState;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.HomeMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each pull of the home panel chooses Control Center (right half) or Notification Center (left), or the one switched on. */
@RunWith(RobolectricTestRunner.class)
public class PanelChoiceTest {
    @Test
    public void eachPullChoosesThePanel() {
        HomeMainActivity home = Robolectric.buildActivity(HomeMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The boolean picks the frame here, not the x: true shows the control center and leaves
        // needsSwipeInfo false.
        home.binding.slidingPaneLayout.controlCenterHandler.updateControlCenterVisibility(50f, true);
        assertEquals(View.VISIBLE, home.binding.controlCenterFrame.getVisibility());
        assertEquals(View.GONE, home.binding.notificationFrame.getVisibility());
        assertFalse(home.needsSwipeInfo);

        // Expanding hides the main status bar; collapsing shows it again and sets needsSwipeInfo,
        // which the next pull relies on.
        home.binding.slidingPaneLayout.setPanelState(PanelState.EXPANDED);
        assertEquals(View.GONE, home.binding.loutMainStatusBar.loutMainStatusBar.getVisibility());
        home.binding.slidingPaneLayout.setPanelState(PanelState.COLLAPSED);
        assertTrue(home.needsSwipeInfo);
        assertEquals(View.VISIBLE, home.binding.loutMainStatusBar.loutMainStatusBar.getVisibility());
        // With false the notification frame is shown and the control center frame hidden.
        home.binding.slidingPaneLayout.controlCenterHandler.updateControlCenterVisibility(50f, false);
        assertEquals(View.VISIBLE, home.binding.notificationFrame.getVisibility());
        assertEquals(View.GONE, home.binding.controlCenterFrame.getVisibility());

        // The control center is off, so a pull at x 300 still opens the notification frame; each
        // flag is switched back on right after its pull, since these static flags are shared with
        // other tests.
        AppConfig.isControlCenterEnabled = false;
        pull(home, 300f);
        assertEquals(View.VISIBLE, home.binding.notificationFrame.getVisibility());
        AppConfig.isControlCenterEnabled = true;
        AppConfig.isNotificationCenterEnabled = false;
        // With the notification center off, a pull at x 20 opens the control center instead.
        pull(home, 20f);
        AppConfig.isNotificationCenterEnabled = true;
        assertEquals(View.VISIBLE, home.binding.controlCenterFrame.getVisibility());
    }

    /**
     * Expand then collapse leaves the panel collapsed with needsSwipeInfo set, as asserted above;
     * the down event at y 10 and the move at y 200 share one x, a drag of 190 pixels straight
     * down.
     */
    static void pull(HomeMainActivity home, float x) {
        home.binding.slidingPaneLayout.setPanelState(PanelState.EXPANDED);
        home.binding.slidingPaneLayout.setPanelState(PanelState.COLLAPSED);
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; both times
        // are 0 here.
        home.binding.slidingPaneLayout.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10f, 0));
        home.binding.slidingPaneLayout.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 200f, 0));
    }
}
