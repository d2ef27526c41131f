/*
 * Walks the first-run screens one at a time: splash routing, the forced update dialog, privacy
 * consent, the intro pages, the wallpaper choice and the permission steps. freshInstall clears the
 * two static preference singletons before each test, so no test sees an instance left by another.
 * Routing depends on the is_privacy_policy_shown and is_intro_screen_shown flags in the preference
 * file named by in_app_name_non_clear, and tests write them directly to stand for a returning
 * user. start() runs a screen through setup and idles the main looper; next() reports where it
 * went. grantAll grants camera, write settings and notification listener access, the three steps
 * the permission screen asks for.
 */
package com.welrovan.iphonex.ios.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.iphonex.ios.lockscreen.service.AppNotificationListenerService;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.AppIntroActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.AppMainSettingsActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.AppPrivacyPolicyActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.AppWallpaperActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.PermissionActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.AdConfig;
import app.lockscreen.AdConstants;
import app.lockscreen.AppConfig;
import app.lockscreen.AppPreferences;
import app.lockscreen.EntryPoint;
import app.lockscreen.IntroPreferences;
import fetch.FetchCompletedAction;

/** The first run, screen by screen, on a fresh install and for a returning user. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    /**
     * The Robolectric application, used to read and write preferences and to set permissions.
     */
    Context app = RuntimeEnvironment.getApplication();

    @Before
    public void freshInstall() {
        AppPreferences.instance = null;
        IntroPreferences.instance = null;
    }

    /**
     * setup takes the activity through create, start, resume and visible; idling then runs
     * main-looper work such as posted navigation before the caller checks it.
     */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Gives the target class name for explicit intents, the action for implicit ones and null
        // when nothing was started; each call takes one intent off the queue, so a later call sees
        // the next one or null.
        return intent == null ? null : intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    void grantAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        writeSettings(AppOpsManager.MODE_ALLOWED);
        allowNotificationAccess();
    }

    void writeSettings(int mode) {
        // Sets the write-settings app op for this app's uid and package: MODE_IGNORED denies it,
        // MODE_ALLOWED grants it.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), mode);
    }

    void allowNotificationAccess() {
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationListenerAccessGranted(new ComponentName(app, AppNotificationListenerService.class), true);
    }

    @Test
    public void splashFetchesConfigAndRoutes() {
        // Cleared first, so the assertNotNull below shows the splash filled it during its config
        // fetch.
        AdConfig.interstitialAdsInfo = null;
        SplashActivity splash = start(SplashActivity.class, null);
        // On a fresh install neither shown flag is set, so the splash opens the privacy policy.
        assertEquals(AppPrivacyPolicyActivity.class.getName(), next(splash));
        assertNotNull(AdConfig.interstitialAdsInfo);
        assertEquals(Color.WHITE, ((TextView) splash.findViewById(R.id.titleView)).getCurrentTextColor());
        // With both flags set but no permission granted, the splash opens the permission screen;
        // after grantAll it opens main settings instead.
        app.getSharedPreferences(app.getString(R.string.in_app_name_non_clear), 0).edit()
                .putBoolean("is_privacy_policy_shown", true).putBoolean("is_intro_screen_shown", true).commit();
        assertEquals(PermissionActivity.class.getName(), next(start(SplashActivity.class, null)));
        grantAll();
        assertEquals(AppMainSettingsActivity.class.getName(), next(start(SplashActivity.class, null)));
    }

    @Test
    public void forcedUpdateAsksToUpdate() {
        // The activity is only created; the fetch completion is invoked by hand with chosen config
        // values.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).create().get();
        // The static values are set just for the call and reset right after, so the dialog found
        // below comes from this call and later tests see the defaults.
        AppConfig.forceUpdateRequired = true;
        AppConfig.latestAppVersion = "99";
        new FetchCompletedAction(activity).invoke();
        AppConfig.forceUpdateRequired = false;
        AppConfig.latestAppVersion = "1.0";
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The update dialog cannot be cancelled; its button starts a VIEW intent and finishes the
        // splash.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.btnUpdate).performClick();
        assertEquals(Intent.ACTION_VIEW, next(activity));
        assertTrue(activity.isFinishing());
        // The installed version (the manifest's) is the latest: the splash goes on.
        activity = Robolectric.buildActivity(SplashActivity.class).create().get();
        AppConfig.forceUpdateRequired = true;
        AppConfig.latestAppVersion = "1.5";
        new FetchCompletedAction(activity).invoke();
        AppConfig.forceUpdateRequired = false;
        AppConfig.latestAppVersion = "1.0";
        // With no update dialog the splash goes on as on a fresh install, to the privacy policy.
        assertEquals(AppPrivacyPolicyActivity.class.getName(), next(activity));
    }

    @Test
    public void privacyNeedsConsentThenOpensIntro() {
        AppPrivacyPolicyActivity activity = start(AppPrivacyPolicyActivity.class, null);
        View button = activity.findViewById(R.id.btnContinue);
        // Without the consent checkbox a toast asks for it and no screen starts.
        button.performClick();
        assertEquals(app.getString(R.string.msg_accept_privacy_policy), ShadowToast.getTextOfLatestToast());
        assertNull(next(activity));
        ((CheckBox) activity.findViewById(R.id.chkAccept)).setChecked(true);
        button.performClick();
        assertEquals(AppIntroActivity.class.getName(), next(activity));
        // Consent stores is_privacy_policy_shown, which the splash reads to skip this screen on
        // later runs.
        assertTrue(app.getSharedPreferences(app.getString(R.string.in_app_name_non_clear), 0).getBoolean("is_privacy_policy_shown", false));
        // Once the intro flag is set too, the same consent goes straight to the permission screen,
        // skipping the intro.
        app.getSharedPreferences(app.getString(R.string.in_app_name_non_clear), 0).edit().putBoolean("is_intro_screen_shown", true).commit();
        activity = start(AppPrivacyPolicyActivity.class, null);
        ((CheckBox) activity.findViewById(R.id.chkAccept)).setChecked(true);
        activity.findViewById(R.id.btnContinue).performClick();
        assertEquals(PermissionActivity.class.getName(), next(activity));
    }

    @Test
    public void introPagesThenOpensWallpaperChoice() {
        AppIntroActivity activity = start(AppIntroActivity.class, null);
        View next = activity.findViewById(R.id.btnNext);
        // The first two taps page forward to the third intro text without starting anything; the
        // third tap opens the wallpaper choice.
        next.performClick();
        next.performClick();
        assertEquals(app.getString(R.string.intro_3), ((TextView) activity.findViewById(R.id.txtSubTitle)).getText().toString());
        assertNull(next(activity));
        next.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppWallpaperActivity.class.getName(), intent.getComponent().getClassName());
        // The entry point travels as a Serializable extra; FROM_SPLASH tells the wallpaper screen
        // it is part of the first run.
        assertEquals(EntryPoint.FROM_SPLASH, intent.getSerializableExtra(AdConstants.EXTRA_ENTRY_POINT));
        assertTrue(app.getSharedPreferences(app.getString(R.string.in_app_name_non_clear), 0).getBoolean("is_intro_screen_shown", false));
    }

    @Test
    public void wallpaperShowsStoredChoiceAndStoresNewOne() {
        // The wallpaper position lives in the file named by in_app_name, not in the first-run
        // file; position 2 must show its check mark.
        app.getSharedPreferences(app.getString(R.string.in_app_name), 0).edit().putInt("app_wallpaper_pos", 2).commit();
        Intent intent = new Intent(app, AppWallpaperActivity.class).putExtra(AdConstants.EXTRA_ENTRY_POINT, EntryPoint.FROM_SPLASH);
        AppWallpaperActivity activity = start(AppWallpaperActivity.class, intent);
        ViewGroup list = activity.findViewById(R.id.rvWallpaper);
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.imgChecked).getVisibility());
        // Row 1 having a drawable shows the wallpaper images are loaded into rows other than the
        // chosen one.
        assertNotNull(((ImageView) list.getChildAt(1).findViewById(R.id.imgWallpaper)).getDrawable());
        list.getChildAt(0).performClick();
        activity.findViewById(R.id.applyButton).performClick();
        // The default of -1 shows the key was rewritten to 0; coming from the splash, applying
        // goes on to the permission screen.
        assertEquals(0, app.getSharedPreferences(app.getString(R.string.in_app_name), 0).getInt("app_wallpaper_pos", -1));
        assertEquals(PermissionActivity.class.getName(), next(activity));
    }

    @Test
    public void permissionsAskedOneByOneThenSettings() {
        // Write settings is denied first so the flow stops at that step after the camera.
        writeSettings(AppOpsManager.MODE_IGNORED);
        PermissionActivity activity = start(PermissionActivity.class, null);
        View button = activity.findViewById(R.id.btnContinue);
        button.performClick();
        // The first tap asks for the camera at runtime; each later tap goes to the first
        // permission still missing: camera, then write settings, then notification access.
        assertEquals(1001, shadowOf(activity).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        button.performClick();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, next(activity));
        writeSettings(AppOpsManager.MODE_ALLOWED);
        button.performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, next(activity));
        allowNotificationAccess();
        // A new instance shows the granted access in its checkbox; with all three granted,
        // continue opens main settings.
        activity = start(PermissionActivity.class, null);
        assertTrue(((CheckBox) activity.findViewById(R.id.chkNotificationAccess)).isChecked());
        activity.findViewById(R.id.btnContinue).performClick();
        assertEquals(AppMainSettingsActivity.class.getName(), next(activity));
    }
}
