/*
 * Lookup table that lets HomePanelSlideListener switch on a PanelState by turning its ordinal into
 * a case number.
 */
package app.ui.hiddenapps;

import app.slidepanel.PanelState;

/**
 * Maps PanelState ordinals 4, 0 and 1 to cases 1, 2 and 3. Any other ordinal stays 0.
 */
public abstract class HomePanelSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so every ordinal has a slot.
        int[] iArr = new int[PanelState.values().length];
        try {
            iArr[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
