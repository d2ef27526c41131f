/*
 * Tests the screen listing hidden apps and the screen that edits that list. Both run against three
 * launchable apps, Alpha, Beta and Gamma, that setUp registers in the package manager before each
 * test. The stored list is read and written through AppUtils; hide() appends one entry to it, and
 * setUp clears the AppPreferences singleton so each test starts without the instance of a previous
 * one. tap() clicks the row showing a label in either list layout. idle() advances the main looper
 * by 100 ms after each step so posted work such as list loading has run before assertions.
 */
package com.welrovan.iphonex.ios.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.AddHiddenAppActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.ListHiddenAppActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;

import app.lockscreen.AppPreferences;

/** The hidden apps list and the screen that picks them. */
@RunWith(RobolectricTestRunner.class)
public class HiddenAppsTest {
    @Before
    public void setUp() {
        AppPreferences.instance = null;
        for (String name : new String[] {"Alpha", "Beta", "Gamma"}) {
            // Each app gets package com.example.<lowercase name> and activity "Main";
            // nonLocalizedLabel is the label the screens show and tap() matches.
            ComponentName component = new ComponentName("com.example." + name.toLowerCase(), "Main");
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component).nonLocalizedLabel = name;
            // The MAIN/LAUNCHER filter lets queries for launcher activities find these three apps.
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
        }
    }

    static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        // idleFor moves the looper clock forward 100 ms, so work posted with a delay inside that
        // window also runs, not only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void hide(String name) {
        // Only package name, label and app name are set; other fields keep their defaults.
        AppInfoModel app = new AppInfoModel();
        app.packageName = "com.example." + name.toLowerCase();
        app.label = app.appName = name;
        // Read, append, store: the stored list is replaced as a whole, so entries already hidden
        // are kept.
        ArrayList<AppInfoModel> list = AppUtils.getHiddenAppsList(RuntimeEnvironment.getApplication());
        list.add(app);
        AppUtils.storeHiddenAppsList(RuntimeEnvironment.getApplication(), list);
    }

    /** The row of the list showing the label, tapped. */
    static void tap(Activity activity, int list, String label) {
        // Only rows the RecyclerView has laid out are children, so a label scrolled out of view is
        // reported as not shown.
        RecyclerView view = activity.findViewById(list);
        for (int i = 0; i < view.getChildCount(); i++) {
            View row = view.getChildAt(i);
            // The two lists use different row layouts, one with txtItem and one with txtAppName;
            // the row's own layout decides which id is read.
            TextView name = row.findViewById(row.findViewById(R.id.txtItem) != null ? R.id.txtItem : R.id.txtAppName);
            // contentEquals compares characters, since getText returns a CharSequence that need
            // not be a String.
            if (label.contentEquals(name.getText())) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError(label + " not shown");
    }

    static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void listShowsTheStoredAppsAndOpensOne() {
        // With Beta stored the empty message is gone; tapping its row, or the icon in the first
        // row, launches com.example.beta.
        hide("Beta");
        ListHiddenAppActivity activity = start(ListHiddenAppActivity.class);
        assertEquals(View.GONE, visibility(activity, R.id.txtEmpty));
        tap(activity, R.id.rvHiddenApps, "Beta");
        assertEquals("com.example.beta", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        ((RecyclerView) activity.findViewById(R.id.rvHiddenApps)).getChildAt(0).findViewById(R.id.imgAppIcon).performClick();
        assertEquals("com.example.beta", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void editedListIsReloadedAndPassedOn() {
        ListHiddenAppActivity activity = start(ListHiddenAppActivity.class);
        assertEquals(View.VISIBLE, visibility(activity, R.id.txtEmpty));
        activity.findViewById(R.id.txtEdit).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddHiddenAppActivity.class.getName(), edit.intent.getComponent().getClassName());
        // Edit opens the picker for a result with request code 3002.
        assertEquals(3002, edit.requestCode);
        // Gamma is stored while the picker is open; an OK result with IS_NEED_RESET_LIST makes the
        // list reload from storage, giving one app, and the flag is passed on in this activity's
        // own result.
        hide("Gamma");
        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra("IS_NEED_RESET_LIST", true));
        idle();
        assertEquals(1, activity.hiddenApps.size());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("IS_NEED_RESET_LIST", false));
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapsMoveAppsBetweenTheListsAndSaveStoresThem() {
        AddHiddenAppActivity activity = start(AddHiddenAppActivity.class);
        // Nothing is stored, so all three apps are available and the empty message shows.
        assertEquals(View.VISIBLE, visibility(activity, R.id.txtEmpty));
        // A tap moves an app from available to hidden and a tap in the hidden list moves it back:
        // Alpha and Beta in, Alpha out, leaves two available.
        tap(activity, R.id.rvAvailableApps, "Alpha");
        tap(activity, R.id.rvAvailableApps, "Beta");
        assertEquals(View.GONE, visibility(activity, R.id.txtEmpty));
        assertEquals(View.VISIBLE, visibility(activity, R.id.rvHiddenApps));
        tap(activity, R.id.rvHiddenApps, "Alpha");
        assertEquals(2, activity.availableApps.size());
        // Save stores only Beta, returns IS_NEED_RESET_LIST and finishes.
        activity.findViewById(R.id.txtSave).performClick();
        assertEquals("Beta", AppUtils.getHiddenAppsList(activity).get(0).label);
        assertEquals(1, AppUtils.getHiddenAppsList(activity).size());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("IS_NEED_RESET_LIST", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resetUnhidesAllAndBackLeavesWithoutSaving() {
        // With Gamma stored, two of the three apps are available when the picker opens.
        hide("Gamma");
        AddHiddenAppActivity activity = start(AddHiddenAppActivity.class);
        assertEquals(2, activity.availableApps.size());
        // Reset moves every app back to available on screen only; back then leaves without saving,
        // so storage still holds Gamma.
        activity.findViewById(R.id.txtReset).performClick();
        assertEquals(3, activity.availableApps.size());
        assertEquals(View.VISIBLE, visibility(activity, R.id.txtEmpty));
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, AppUtils.getHiddenAppsList(activity).size());
    }
}
