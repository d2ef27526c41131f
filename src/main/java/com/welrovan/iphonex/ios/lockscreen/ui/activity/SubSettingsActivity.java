package com.welrovan.iphonex.ios.lockscreen.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.iphonex.ios.lockscreen.R;

import app.settings.SubSettingsFragment;
import app.ui.hiddenapps.MainClickListener;

/**
 * One settings section (panels, time format or app widgets): hosts SubSettingsFragment and hands
 * it the intent's AdConstants.EXTRA_SETTINGS_ENTRY as its arguments.
 */
public final class SubSettingsActivity extends AppCompatActivity {
    public static SubSettingsActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_settings);
        findViewById(R.id.imgBack).setOnClickListener(new MainClickListener(this, 4));
        if (savedInstanceState == null) {
            SubSettingsFragment fragment = new SubSettingsFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.frameSettings, fragment).commit();
        }
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
