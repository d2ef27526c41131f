package app.lockscreen;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;

/**
 * The control panels' view of the system: Wi-Fi, mobile data, rotation lock, do-not-disturb and
 * the flashlight (the camera torch), read and switched for the tiles.
 */
public final class SystemToggles {
    public final Activity activity;
    public final Context context;
    public final CameraManager.TorchCallback torchCallback;
    /** The torch as the system last reported it (kept by TorchStateListener). */
    public boolean torchEnabled;

    public SystemToggles(Activity activity) {
        this.activity = activity;
        this.context = activity;
        this.torchCallback = new TorchStateListener(this);
    }

    public boolean isCellularEnabled() {
        return Settings.Global.getInt(context.getContentResolver(), "mobile_data", 0) != 0;
    }

    public boolean isWifiEnabled() {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi != null && wifi.isWifiEnabled();
    }

    /** Whether the rotation lock is on: the screen does not follow the accelerometer. */
    public boolean isRotationEnabled() {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1) == 0;
    }

    public boolean isFlashlightOn() {
        return torchEnabled;
    }

    public void toggleFlashlight() {
        setFlashlight(!torchEnabled);
    }

    /** Turns the torch of the first camera that has a flash on or off. */
    public void setFlashlight(boolean on) {
        CameraManager cameras = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : cameras.getCameraIdList()) {
                if (Boolean.TRUE.equals(cameras.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameras.setTorchMode(id, on);
                    torchEnabled = on;
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Apps may no longer switch Wi-Fi themselves from API 29: the system's Wi-Fi panel opens. */
    @SuppressWarnings("deprecation")
    public void toggleWifi() {
        if (Build.VERSION.SDK_INT >= 29) {
            activity.startActivity(new Intent(Settings.Panel.ACTION_WIFI));
            return;
        }
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(!wifi.isWifiEnabled());
    }

    /** Switches the rotation lock; without the write-settings permission it asks for it (9001). */
    public void toggleScreenRotation() {
        if (AppUtils.checkWriteSettings(true, activity)) {
            Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, isRotationEnabled() ? 1 : 0);
        }
    }

    /** Turns Do Not Disturb off (all interruptions) or on (priority-only), or asks for the policy access. */
    public void toggleDoNotDisturb() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (!manager.isNotificationPolicyAccessGranted()) {
            activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
            return;
        }
        boolean dnd = manager.getCurrentInterruptionFilter() > NotificationManager.INTERRUPTION_FILTER_ALL;
        manager.setInterruptionFilter(dnd ? NotificationManager.INTERRUPTION_FILTER_ALL : NotificationManager.INTERRUPTION_FILTER_PRIORITY);
    }
}
