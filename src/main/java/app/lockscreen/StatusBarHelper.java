/*
 * Registers four receivers, one per row of actions, each given this helper and its row's index,
 * and unregisters them when the owning activity is destroyed. Every update looks its views up by
 * id on each call and skips an id that is absent or of another type, so a screen may show only
 * part of the bar.
 */
package app.lockscreen;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.welrovan.iphonex.ios.lockscreen.R;

/**
 * The status bar of a screen (its views under root, or in the activity when root is null): time,
 * battery, Wi-Fi and mobile data, airplane mode and Bluetooth, kept current by ActionReceiver 0-3
 * until the activity is destroyed.
 */
public final class StatusBarHelper {
    private final Activity activity;
    private final View root;

    public StatusBarHelper(Activity activity, View root) {
        this.activity = activity;
        this.root = root;
        // Without an activity nothing is registered, and only updateTime still acts, through root.
        if (activity == null) {
            return;
        }
        // The row order is the receiver index: 0 time, 1 battery, 2 Wi-Fi and connectivity, 3
        // airplane and Bluetooth.
        String[][] actions = {
                {Intent.ACTION_TIME_TICK, Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIMEZONE_CHANGED},
                {Intent.ACTION_BATTERY_CHANGED},
                {WifiManager.WIFI_STATE_CHANGED_ACTION, ConnectivityManager.CONNECTIVITY_ACTION},
                {Intent.ACTION_AIRPLANE_MODE_CHANGED, BluetoothAdapter.ACTION_STATE_CHANGED}};
        // Kept so that the destroy callback, which captures this array, can unregister exactly
        // these instances.
        ActionReceiver[] receivers = new ActionReceiver[actions.length];
        for (int i = 0; i < actions.length; i++) {
            IntentFilter filter = new IntentFilter();
            for (String action : actions[i]) {
                filter.addAction(action);
            }
            receivers[i] = new ActionReceiver(this, i);
            // Not exported, so other apps cannot send these, while system broadcasts such as
            // ACTION_TIME_TICK still arrive.
            ContextCompat.registerReceiver(activity, receivers[i], filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        // Registered app-wide, so each activity's destruction reaches it and is matched against
        // the owner.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityDestroyed(Activity destroyed) {
                if (destroyed == activity) {
                    for (ActionReceiver receiver : receivers) {
                        activity.unregisterReceiver(receiver);
                    }
                    // Removing itself stops the Application from keeping this callback, its
                    // receivers and the activity after destruction.
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            public void onActivityCreated(Activity a, Bundle b) {}
            public void onActivityStarted(Activity a) {}
            public void onActivityResumed(Activity a) {}
            public void onActivityPaused(Activity a) {}
            public void onActivityStopped(Activity a) {}
            public void onActivitySaveInstanceState(Activity a, Bundle b) {}
        });
    }

    /**
     * A non-null root is searched alone, and the activity is not tried as a fallback.
     */
    private View find(int id) {
        if (root != null) {
            return root.findViewById(id);
        }
        return activity == null ? null : activity.findViewById(id);
    }

    private void show(int id, boolean on) {
        View view = find(id);
        if (view != null) {
            view.setVisibility(on ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Off icons stay visible at 40% opacity, unlike show, which hides them.
     */
    private void dim(int id, boolean on) {
        View view = find(id);
        if (view != null) {
            view.setAlpha(on ? 1f : 0.4f);
        }
    }

    public void refresh() {
        updateTime();
        updateBattery();
        updateNetwork();
        updateAirplaneAndBluetooth();
    }

    /** The time, in the 12- or 24-hour pattern chosen in the settings. */
    public void updateTime() {
        String pattern = AppConfig.is12HourFormat ? AppConfig.timeFormat12 : AppConfig.timeFormat24;
        View time = find(R.id.txtTime);
        // txtTime holds fixed text until the next call, while a TextClock keeps ticking by itself.
        if (time instanceof TextView) {
            ((TextView) time).setText(DateFormat.format(pattern, System.currentTimeMillis()));
        }
        // Both formats get the same pattern, so the device's 24-hour setting cannot override the
        // app's choice.
        View clock = find(R.id.txtClock);
        if (clock instanceof TextClock) {
            ((TextClock) clock).setFormat12Hour(pattern);
            ((TextClock) clock).setFormat24Hour(pattern);
        }
    }

    /** The battery level, as a gauge and, when chosen, as a percentage. */
    public void updateBattery() {
        if (activity == null) {
            return;
        }
        BatteryManager battery = (BatteryManager) activity.getSystemService(Context.BATTERY_SERVICE);
        // The capacity is a percentage. With no BatteryManager it falls back to 0, giving image
        // level 0 and the text 0%.
        int level = battery == null ? 0 : battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        View gauge = find(R.id.imgBattery);
        if (gauge instanceof ImageView) {
            ((ImageView) gauge).setImageLevel(level);
        }
        View percent = find(R.id.txtBatteryPercent);
        if (percent instanceof TextView) {
            ((TextView) percent).setText(level + "%");
            percent.setVisibility(AppConfig.showBatteryPercent ? View.VISIBLE : View.GONE);
        }
    }

    /** Wi-Fi and mobile data: full when on, faded when off. */
    public void updateNetwork() {
        if (activity != null) {
            // A fresh SystemToggles is built on each call, and only its Wi-Fi and mobile-data
            // reads are used.
            SystemToggles state = new SystemToggles(activity);
            dim(R.id.imgWifi, state.isWifiEnabled());
            dim(R.id.imgCellularNetwork, state.isCellularEnabled());
        }
    }

    /** The airplane and Bluetooth marks show only while those are on. */
    public void updateAirplaneAndBluetooth() {
        if (activity != null) {
            // A missing airplane setting reads as 0, so the mark stays hidden.
            show(R.id.imgAirplaneMode, Settings.Global.getInt(activity.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0);
            // A device with no Bluetooth adapter hides the mark as if Bluetooth were off.
            BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
            show(R.id.imgBluetooth, bluetooth != null && bluetooth.isEnabled());
        }
    }
}
