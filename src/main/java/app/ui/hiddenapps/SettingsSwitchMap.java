package app.ui.hiddenapps;

import app.lockscreen.SettingsEntry;

/**
 * Only SettingsEntry ordinal 2 maps to case 1. All others map to 0.
 */
public abstract class SettingsSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[SettingsEntry.values().length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
