package app.ui.hiddenapps;

import app.lockscreen.UnlockMethod;
import app.lockscreen.SettingsEntry;

/**
 * Maps UnlockMethod ordinals to switch case numbers: ordinal 1 gives 1, 2 gives 2 and 0 gives 3.
 * Any other ordinal stays 0, the default case.
 */
public abstract class DisplayModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[UnlockMethod.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
        // Only SettingsEntry ordinal 0 has a case here. Every other option maps to 0.
        int[] iArr2 = new int[SettingsEntry.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
