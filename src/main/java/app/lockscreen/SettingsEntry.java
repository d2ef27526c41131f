/*
 * Three constants naming settings entries, with ordinals 0 to 2 in order.
 */
package app.lockscreen;

public enum SettingsEntry {
    SETTINGS_NOTIFICATION_CONTROL,
    SETTINGS_TIME_FORMAT,
    SETTINGS_APP_WIDGET
}
