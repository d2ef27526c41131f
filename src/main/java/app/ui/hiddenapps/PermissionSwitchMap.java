/*
 * Translates UnlockMethod ordinals into switch case numbers: ordinal 1 gives case 1, 2 gives 2 and
 * 0 gives 3. Any other ordinal keeps 0, the default case.
 */
package app.ui.hiddenapps;

import app.lockscreen.UnlockMethod;

public abstract class PermissionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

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
    }
}
