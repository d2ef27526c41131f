package com.welrovan.iphonex.ios.lockscreen.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.iphonex.ios.lockscreen.R;

import app.lockscreen.AppConfig;
import app.settings.AppSettingsFragment;
import app.ui.hiddenapps.MainClickListener;

/**
 * The launcher settings: hosts AppSettingsFragment under the action bar. On leaving it hands the
 * fragment's flags (reload the apps, draw the wallpaper again) to the home screen as the answer to
 * 3001, and clears them.
 */
public final class AppMainSettingsActivity extends AppCompatActivity {
    public static int DEFAULT_INDEX;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.imgBack).setOnClickListener(new MainClickListener(this, 1));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frameSettings, new AppSettingsFragment()).commit();
        }
    }

    @Override
    public void finish() {
        setResult(RESULT_OK, new Intent().putExtra("IS_NEED_RESET_LIST", AppConfig.needsListReset)
                .putExtra("IS_NEED_APPLY_WALLPAPER", AppConfig.needsApplyWallpaper));
        AppConfig.needsListReset = false;
        AppConfig.needsApplyWallpaper = false;
        super.finish();
    }
}
