/*
 * Starts two things at once: a Glide load of the background into BackgroundBitmapTarget, and a
 * remote config fetch. When the fetch completes, RemoteConfigFetchListener and
 * FetchCompletedAction lead to onRemoteConfigFetched. That method either shows a non-cancelable
 * update dialog, when an update is forced and the remote version is newer than the installed one,
 * or picks the next screen and finishes. Screens are checked in the order privacy policy, intro,
 * permissions, then settings.
 */
package com.welrovan.iphonex.ios.lockscreen.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import databinding.SixViewBinding;

import com.bumptech.glide.Glide;
import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;
import com.welrovan.iphonex.ios.lockscreen.R;

import app.lockscreen.AppConfig;
import app.lockscreen.IntroPreferences;
import app.lockscreen.RemoteConfigFetchListener;
import app.lockscreen.RemoteConfigManager;
import app.ui.hiddenapps.BackgroundBitmapTarget;
import app.ui.hiddenapps.MainClickListener;
import app.ui.hiddenapps.SplashActivityHolder;
import databinding.SplashBinding;
import fetch.FetchCompletedAction;

/**
 * The launcher entry: the splash title over the background, which turns the title white once
 * drawn. It fetches the remote config, then asks for an update when one is forced, or routes to
 * the first screen the user has not been through yet.
 */
public final class SplashActivity extends AppCompatActivity {
    public SplashBinding binding;
    public Dialog updateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        binding = new SplashBinding(getWindow().getDecorView());
        Glide.with(this).asBitmap().load(R.drawable.wallpaper_1).into(new BackgroundBitmapTarget(this, 0));
        RemoteConfigManager manager = new RemoteConfigManager();
        manager.remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigFetchListener(manager, new FetchCompletedAction(this)));
    }

    public void onRemoteConfigFetched() {
        // The fetch can finish after this activity is closing; it then neither shows a dialog nor
        // starts a screen.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // The forced flag alone is not enough. With latest "2.1" and installed "2.1", isNewer is
        // false and routing goes on as usual.
        if (AppConfig.forceUpdateRequired && isNewer(AppConfig.latestAppVersion, installedVersion())) {
            updateDialog = new Dialog(this);
            updateDialog.setContentView(R.layout.dialog_force_update);
            // Back cannot dismiss the dialog; only btnUpdate acts.
            updateDialog.setCancelable(false);
            // The holder carries the dialog and a SplashActivityHolder for this activity; listener
            // code 7 works through it.
            SixViewBinding holder = new SixViewBinding(null, updateDialog, new SplashActivityHolder(this), null, null, null, 0);
            updateDialog.findViewById(R.id.btnUpdate).setOnClickListener(new MainClickListener(holder, 7));
            updateDialog.show();
            // No routing happens after the dialog, so the splash stays under it.
            return;
        }
        // Created lazily with the application context, so the shared instance does not hold this
        // activity.
        if (IntroPreferences.instance == null) {
            IntroPreferences.instance = new IntroPreferences(getApplicationContext());
        }
        IntroPreferences intro = IntroPreferences.instance;
        // This is the default, used only when every first-run step is done.
        Class<?> next = AppMainSettingsActivity.class;
        // The first unmet step wins. For example, with the policy accepted but the intro not yet
        // seen, the intro is chosen whatever the permission state.
        if (!intro.prefs.getBoolean(intro.keyPrivacyPolicyShown, false)) {
            next = AppPrivacyPolicyActivity.class;
        } else if (!intro.prefs.getBoolean(intro.keyIntroScreenShown, false)) {
            next = AppIntroActivity.class;
        } else if (AppUtils.isPermissionMissing(this)) {
            next = PermissionActivity.class;
        }
        startActivity(new Intent(this, next));
        // Finishing removes the splash, so back from the next screen does not return to it.
        finish();
    }

    String installedVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any failure yields null, which isNewer treats as version 0.
            return null;
        }
    }

    /** Whether dotted version latest is above current (a missing current counts as 0). */
    static boolean isNewer(String latest, String current) {
        // A null version becomes an empty array, and missing parts count as 0. "1.10" against
        // "1.9" gives 10 > 9, so true; "2" against "2.0.1" gives 0 < 1 at the third part, so
        // false; equal versions give false.
        String[] a = latest == null ? new String[0] : latest.trim().split("\\.");
        String[] b = current == null ? new String[0] : current.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    static int parse(String part) {
        try {
            // Strips non-digits first, so "3-beta" reads as 3. "beta" becomes "" and a part too
            // large for an int fails to parse; both read as 0.
            return Integer.parseInt(part.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
