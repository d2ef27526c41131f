/*
 * Runs the launcher settings activity and the sub-settings activity under Robolectric. It checks
 * that switches and radio buttons change both the static AppConfig flags and the stored
 * preferences, that rows start the expected screens, and that results travel back to home in the
 * result intent. setUp puts every flag the tests change back to a known value and drops the
 * preferences singleton. start creates, starts and resumes an activity and drains the main looper,
 * while settings() first marks the rating sheet as shown so that leaving the screen finishes it
 * directly.
 */
package com.welrovan.iphonex.ios.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;
import com.github.iielse.switchbutton.SwitchView;
import com.welrovan.iphonex.ios.lockscreen.appmodel.AppInfoModel;
import com.welrovan.iphonex.ios.lockscreen.appmodel.CategoryAppModel;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.AppMainSettingsActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.AppWallpaperActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.ListHiddenAppActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.SubSettingsActivity;

import org.junit.Before;
import com.facebook.shimmer.ShimmerFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import ads.AdConfig;
import ads.AdHelper;
import app.lockscreen.AdConstants;
import app.lockscreen.AppConfig;
import app.lockscreen.AppPreferences;
import app.lockscreen.EntryPoint;
import app.lockscreen.SettingsEntry;

/** The launcher settings and its three sub-settings screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void setUp() {
        AppPreferences.instance = null;
        AppConfig.moreAppsList.clear();
        AppConfig.showBatteryPercent = false;
        // Chained assignment: all three flags become true.
        AppConfig.is12HourFormat = AppConfig.isControlCenterEnabled = AppConfig.isNotificationCenterEnabled = true;
        AppConfig.showWidgetClock = AppConfig.showWidgetBattery = AppConfig.showWidgetFeaturedApps = true;
        // Both flags start false, so a true value seen later can only come from the screen under
        // test.
        AppConfig.needsListReset = AppConfig.needsApplyWallpaper = false;
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static AppMainSettingsActivity settings() {
        // Rated already, so leaving the screen does not stop at the rating sheet.
        RuntimeEnvironment.getApplication().getSharedPreferences("RATER", 0).edit().putBoolean("IS_SHOWN", true).commit();
        return start(AppMainSettingsActivity.class, null);
    }

    static SubSettingsActivity sub(SettingsEntry entry) {
        // The SettingsEntry extra selects which of the three sections the sub-screen shows.
        return start(SubSettingsActivity.class, new Intent().putExtra(AdConstants.EXTRA_SETTINGS_ENTRY, entry));
    }

    static String title(Activity activity) {
        // Reads the title from the action bar's custom view, which has to be a TextView.
        return ((TextView) activity.getActionBar().getCustomView()).getText().toString();
    }

    static boolean stored(String key) {
        // A missing key reads as false, so assertions that expect false use getBoolean with a
        // default of true instead, which only a written false can satisfy.
        return AppPreferences.instance.prefs.getBoolean(key, false);
    }

    @Test
    public void showsTitleAndHidesTheUnfilledAdCard() {
        AppMainSettingsActivity activity = settings();
        assertEquals("Launcher Settings", title(activity));
        // With no ad filled, the ad card is gone and its shimmer is stopped; the empty
        // moreAppsList also hides the more-apps section.
        assertEquals(View.GONE, activity.findViewById(R.id.cardAdsLout2).getVisibility());
        assertFalse(((ShimmerFrameLayout) activity.findViewById(R.id.shimmerViewAds2)).isShimmerStarted());
        assertEquals(View.GONE, activity.findViewById(R.id.loutMoreApps).getVisibility());
    }

    @Test
    public void batterySwitchAndRowTurnThePercentOnAndOff() {
        AppMainSettingsActivity activity = settings();
        SwitchView view = activity.findViewById(R.id.switchBatteryPercent);
        // The switch starts off (setUp sets showBatteryPercent false), so one click turns it on in
        // the view, in AppConfig and in storage.
        view.performClick();
        assertTrue(view.isOpened() && AppConfig.showBatteryPercent && stored(AppPreferences.instance.keyShowBatteryPercent));
        // A new start that opens the settings without the home screen shows what was stored.
        AppConfig.showBatteryPercent = false;
        // Running the application's onCreate again must reload the stored value into AppConfig.
        RuntimeEnvironment.getApplication().onCreate();
        activity = settings();
        view = activity.findViewById(R.id.switchBatteryPercent);
        assertTrue(view.isOpened());
        // A click on the row toggles the same setting back off in all three places.
        activity.findViewById(R.id.loutBatteryPercent).performClick();
        assertFalse(view.isOpened() || AppConfig.showBatteryPercent || stored(AppPreferences.instance.keyShowBatteryPercent));
    }

    @Test
    public void moreAppsRowOpensItsStorePage() {
        AppInfoModel offer = new AppInfoModel();
        offer.packageName = "com.example.offer";
        offer.label = "Offer";
        // One offer is enough to make the more-apps section visible.
        AppConfig.moreAppsList.add(offer);
        AppMainSettingsActivity activity = settings();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loutMoreApps).getVisibility());
        RecyclerView list = activity.findViewById(R.id.rvMoreAppsAdsList);
        View row = list.getChildAt(0);
        assertEquals("Offer", ((TextView) row.findViewById(R.id.txtAppName)).getText().toString());
        row.findViewById(R.id.loutMain).performClick();
        // The offer's package name becomes the id query of a market URI.
        assertEquals("market://details?id=com.example.offer", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void spinTheWheelTapsAskForAnInterstitialEveryFrequencyTaps() {
        AppMainSettingsActivity activity = settings();
        AdConfig.tapCount = AdConfig.initialTapCount;
        for (int i = 0; i < AdConfig.interstitialAdsFrequency; i++) {
            activity.findViewById(R.id.cardSpinTheWheel).performClick();
        }
        // After interstitialAdsFrequency taps the counter is back at its start value and a load
        // has begun; draining the looper then ends the load.
        assertEquals(AdConfig.initialTapCount, AdConfig.tapCount);
        assertTrue(AdHelper.Companion.getInstance().isInterstitialLoading());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdHelper.Companion.getInstance().isInterstitialLoading());
    }

    /** Taps the row and returns the activity (or action) it starts. */
    static Intent tap(Activity activity, int row) {
        // Each row is expected to start exactly one activity, so the calls below read the queue in
        // order. A row that starts nothing returns null.
        activity.findViewById(row).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirScreens() {
        AppMainSettingsActivity a = settings();
        assertEquals("mailto:", tap(a, R.id.loutContactUs).getDataString());
        assertEquals(Settings.ACTION_HOME_SETTINGS, tap(a, R.id.loutDefaultLauncher).getAction());
        Intent wallpaper = tap(a, R.id.loutWallpaper);
        assertEquals(AppWallpaperActivity.class.getName(), wallpaper.getComponent().getClassName());
        // The wallpaper screen learns that it was opened from settings through the entry-point
        // extra.
        assertEquals(EntryPoint.FROM_SETTINGS, wallpaper.getSerializableExtra(AdConstants.EXTRA_ENTRY_POINT));
        assertEquals(ListHiddenAppActivity.class.getName(), tap(a, R.id.loutHiddenApps).getComponent().getClassName());
        assertEquals(SettingsEntry.SETTINGS_NOTIFICATION_CONTROL, tap(a, R.id.loutNotificationControlCenter).getSerializableExtra(AdConstants.EXTRA_SETTINGS_ENTRY));
        assertEquals(SettingsEntry.SETTINGS_APP_WIDGET, tap(a, R.id.loutAppWidgets).getSerializableExtra(AdConstants.EXTRA_SETTINGS_ENTRY));
        assertEquals(SettingsEntry.SETTINGS_TIME_FORMAT, tap(a, R.id.loutTimeFormat).getSerializableExtra(AdConstants.EXTRA_SETTINGS_ENTRY));
        assertEquals(Intent.ACTION_CHOOSER, tap(a, R.id.loutShare).getAction());
        assertTrue(tap(a, R.id.loutRateUs).getDataString().startsWith("http://play.google.com/store/apps/details"));
        assertTrue(tap(a, R.id.loutPrivacyPolicy).getDataString().startsWith("https://policy.example/"));
    }

    @Test
    public void resetAsksThenClearsTheCategoriesAndReloadsHome() {
        AppMainSettingsActivity activity = settings();
        // The first reset is cancelled, which must only close the dialog; a category is then
        // stored so that the confirmed reset has something to clear.
        activity.findViewById(R.id.loutResetLauncher).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        AppConfig.categoryList.add(new CategoryAppModel());
        AppUtils.storeCategoryAppList(activity, AppConfig.categoryList);
        activity.findViewById(R.id.loutResetLauncher).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reset empties both the in-memory categories and the stored copy.
        assertTrue(AppConfig.categoryList.isEmpty() && AppUtils.getCategoryAppList(activity).isEmpty());
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
        // Leaving after a reset hands home IS_NEED_RESET_LIST=true in the result.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("IS_NEED_RESET_LIST", false));
    }

    @Test
    public void resultsOfHiddenAppsAndWallpaperReachHome() {
        AppMainSettingsActivity activity = settings();
        // Each row is started for a result, and a result carrying both flags is fed back to the
        // settings activity.
        for (int row : new int[] {R.id.loutHiddenApps, R.id.loutWallpaper}) {
            activity.findViewById(row).performClick();
            ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent()
                    .putExtra("IS_NEED_RESET_LIST", true).putExtra("IS_NEED_APPLY_WALLPAPER", true));
        }
        activity.findViewById(R.id.imgBack).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getBooleanExtra("IS_NEED_RESET_LIST", false) && result.getBooleanExtra("IS_NEED_APPLY_WALLPAPER", false));
        // The settings activity passes both flags on in its own result, and the AppConfig copies
        // must both be false afterwards.
        assertFalse(AppConfig.needsListReset || AppConfig.needsApplyWallpaper);
    }

    @Test
    public void panelSwitchesAreShownAndStored() {
        // The notification section hides the time-format layout.
        SubSettingsActivity activity = sub(SettingsEntry.SETTINGS_NOTIFICATION_CONTROL);
        assertEquals("Notification & Control Center", title(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.loutMainTimeFormat).getVisibility());
        activity.findViewById(R.id.switchControlCenter).performClick();
        activity.findViewById(R.id.switchNotificationCenter).performClick();
        assertFalse(AppConfig.isControlCenterEnabled || AppConfig.isNotificationCenterEnabled);
        // A default of true makes this pass only if false was actually written.
        assertFalse(AppPreferences.instance.prefs.getBoolean(AppPreferences.instance.keyControlCenterPanel, true));
        activity.findViewById(R.id.imgBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hourFormatChoiceIsStoredAndShown() {
        SubSettingsActivity activity = sub(SettingsEntry.SETTINGS_TIME_FORMAT);
        assertEquals("Time Format", title(activity));
        // 12-hour is checked because setUp sets is12HourFormat true.
        assertTrue(((RadioButton) activity.findViewById(R.id.rbHour12)).isChecked());
        activity.findViewById(R.id.rbHour24).performClick();
        assertFalse(AppConfig.is12HourFormat || stored(AppPreferences.instance.key12HourFormat));
        // A fresh sub-screen must show the stored 24-hour choice.
        assertTrue(((RadioButton) sub(SettingsEntry.SETTINGS_TIME_FORMAT).findViewById(R.id.rbHour24)).isChecked());
    }

    @Test
    public void widgetSwitchesAreShownAndStored() {
        SubSettingsActivity activity = sub(SettingsEntry.SETTINGS_APP_WIDGET);
        assertEquals("App Widgets", title(activity));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loutMainWidget).getVisibility());
        // Every widget switch starts on because of setUp, so a single click turns it off.
        for (int id : new int[] {R.id.switchWidgetClock, R.id.switchWidgetBattery, R.id.switchWidgetFeaturedApps}) {
            activity.findViewById(id).performClick();
            assertFalse(((SwitchView) activity.findViewById(id)).isOpened());
        }
        assertFalse(AppConfig.showWidgetClock || AppConfig.showWidgetBattery || AppConfig.showWidgetFeaturedApps);
        assertFalse(AppPreferences.instance.prefs.getBoolean(AppPreferences.instance.keyShowAppWidgetFeaturedApps, true));
    }
}
