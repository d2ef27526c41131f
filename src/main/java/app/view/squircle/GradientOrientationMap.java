/*
 * Builds, once when the class loads, a lookup from each GradientDrawable.Orientation ordinal to a
 * case number from 1 to 8, stored in ORIENTATION_SWITCH_MAP.
 */
package app.view.squircle;

import android.graphics.drawable.GradientDrawable;

public abstract class GradientOrientationMap {
    public static final int[] ORIENTATION_SWITCH_MAP;

    static {
        int[] orientationOrdinals = new int[GradientOrientation.values().length];
        orientationOrdinals[0] = 1;
        orientationOrdinals[1] = 2;
        orientationOrdinals[2] = 3;
        orientationOrdinals[3] = 4;
        orientationOrdinals[4] = 5;
        orientationOrdinals[5] = 6;
        orientationOrdinals[6] = 7;
        orientationOrdinals[7] = 8;
        orientationOrdinals[8] = 9;
        // The array is sized by the platform enum's length, so any ordinal can index it; an
        // orientation with no entry below reads 0.
        int[] drawableOrientationOrdinals = new int[GradientDrawable.Orientation.values().length];
        // Each case number is the matching GradientOrientation ordinal plus one: TOP_BOTTOM gives
        // 1, TR_BL gives 2, and TL_BR gives 8.
        drawableOrientationOrdinals[GradientDrawable.Orientation.TOP_BOTTOM.ordinal()] = 1;
        drawableOrientationOrdinals[GradientDrawable.Orientation.TR_BL.ordinal()] = 2;
        drawableOrientationOrdinals[GradientDrawable.Orientation.RIGHT_LEFT.ordinal()] = 3;
        drawableOrientationOrdinals[GradientDrawable.Orientation.BR_TL.ordinal()] = 4;
        drawableOrientationOrdinals[GradientDrawable.Orientation.BOTTOM_TOP.ordinal()] = 5;
        drawableOrientationOrdinals[GradientDrawable.Orientation.BL_TR.ordinal()] = 6;
        drawableOrientationOrdinals[GradientDrawable.Orientation.LEFT_RIGHT.ordinal()] = 7;
        drawableOrientationOrdinals[GradientDrawable.Orientation.TL_BR.ordinal()] = 8;
        ORIENTATION_SWITCH_MAP = drawableOrientationOrdinals;
    }
}
