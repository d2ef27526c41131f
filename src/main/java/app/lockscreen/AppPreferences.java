/*
 * Wraps one private SharedPreferences file, named by a string resource, together with the key
 * names used in it. readSettings copies seven stored booleans into AppConfig's static fields, so
 * it must run before any code that reads those fields if the saved choices are to take effect. A
 * single Editor is created in the constructor and kept for the life of the instance.
 */
package app.lockscreen;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrovan.iphonex.ios.lockscreen.R;

public final class AppPreferences {
    /**
     * Stored values are found only by these exact strings, so renaming a key makes the old value
     * unreachable and the default comes back.
     */
    public final String keyNotificationPanel = "is_notification_panel_enabled";
    public final String keyControlCenterPanel = "is_control_center_panel_enabled";

    public final String key12HourFormat = "is_12_hour_format";

    public final String keyShowAppWidgetClock = "is_show_app_widget_clock";
    public final String keyShowAppWidgetBattery = "is_show_app_widget_battery";
    public final String keyShowAppWidgetFeaturedApps = "is_show_app_widget_featured_apps";

    public final String keyNotificationPermissionAsked = "is_notification_permission_asked";

    public final String keyShowHelpScreen = "is_show_help_screen";
    public final String keyShowBatteryPercent = "is_show_battery_percent";

    public final String keyAppWallpaperPos = "app_wallpaper_pos";
    public final String keyHiddenAppToastShown = "is_hidden_app_toast_shown";
    public final String keySpinPremiumValidTime = "spin_premium_valid_time";
    public final String keyLastPremiumWonTime = "last_premium_won_time";

    public final String keyIsPremiumUser = "is_premium_user";

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor prefsEditor;

    /**
     * There is no initializer, so this stays null until a caller assigns it.
     */
    public static AppPreferences instance;

    public AppPreferences(Context context) {
        this.prefs = context.getSharedPreferences(context.getString(R.string.in_app_name), Context.MODE_PRIVATE);
        // Changes made through this shared editor are written only after commit or apply.
        this.prefsEditor = prefs.edit();
    }

    /** Puts the stored panel, hour-format, widget and battery choices into AppConfig; a missing key keeps its default. */
    public void readSettings() {
        AppConfig.isNotificationCenterEnabled = prefs.getBoolean(keyNotificationPanel, true);
        AppConfig.isControlCenterEnabled = prefs.getBoolean(keyControlCenterPanel, true);
        AppConfig.is12HourFormat = prefs.getBoolean(key12HourFormat, true);
        AppConfig.showWidgetClock = prefs.getBoolean(keyShowAppWidgetClock, true);
        AppConfig.showWidgetBattery = prefs.getBoolean(keyShowAppWidgetBattery, true);
        AppConfig.showWidgetFeaturedApps = prefs.getBoolean(keyShowAppWidgetFeaturedApps, true);
        // On a fresh install, with no keys stored, battery percent is off while the other six
        // switches are on.
        AppConfig.showBatteryPercent = prefs.getBoolean(keyShowBatteryPercent, false);
    }
}
