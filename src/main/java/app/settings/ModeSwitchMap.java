package app.settings;

import app.lockscreen.SettingsEntry;

/** The case SubSettingsFragment takes for each SettingsEntry: 1 panels, 2 time format, 3 app widgets. */
public final class ModeSwitchMap {
    public static final int[] $SwitchMap$app$lockscreen$SettingsEntry = new int[SettingsEntry.values().length];

    static {
        $SwitchMap$app$lockscreen$SettingsEntry[SettingsEntry.SETTINGS_NOTIFICATION_CONTROL.ordinal()] = 1;
        $SwitchMap$app$lockscreen$SettingsEntry[SettingsEntry.SETTINGS_TIME_FORMAT.ordinal()] = 2;
        $SwitchMap$app$lockscreen$SettingsEntry[SettingsEntry.SETTINGS_APP_WIDGET.ordinal()] = 3;
    }
}
