/*
 * Shows three checkboxes that mirror whether each permission is currently granted, read fresh from
 * AppUtils every time. They are refreshed in onResume and after each runtime permission answer.
 * Continue uses MainClickListener code 3 with this activity.
 */
package com.welrovan.iphonex.ios.lockscreen.ui.activity;

import android.os.Bundle;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;
import com.welrovan.iphonex.ios.lockscreen.R;

import app.lockscreen.AppPreferences;
import app.ui.hiddenapps.MainClickListener;

/**
 * First-run permissions: whether camera, changing system settings and notification access are
 * granted; Continue asks for the next missing one, and opens the launcher settings once all are.
 */
public final class PermissionActivity extends AppCompatActivity {
    public static int DEFAULT_INDEX;
    public AppPreferences prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        prefManager = AppUtils.prefs(this);
        findViewById(R.id.btnContinue).setOnClickListener(new MainClickListener(this, 3));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume covers returns from system settings pages, which give no permission callback.
        showStates();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Covers the answer to a runtime permission prompt, which arrives without the activity
        // being resumed anew.
        showStates();
    }

    /**
     * The checkboxes only display state; each call overwrites whatever the user ticked with the
     * real grant status.
     */
    void showStates() {
        ((CheckBox) findViewById(R.id.chkCamera)).setChecked(AppUtils.hasCameraPermission(this));
        ((CheckBox) findViewById(R.id.chkWriteSettings)).setChecked(AppUtils.checkWriteSettings(false, this));
        ((CheckBox) findViewById(R.id.chkNotificationAccess)).setChecked(AppUtils.hasNotificationAccess(this));
    }
}
