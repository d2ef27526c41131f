/*
 * Margin layout parameters with an added float weight, read from the android layout_weight
 * attribute when inflated from XML; the other constructors leave weight at its default of 0.
 */
package app.slidepanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class WeightLayoutParams extends ViewGroup.MarginLayoutParams {

    public static final int[] WEIGHT_ATTRS = {android.R.attr.layout_weight};
    public float weight;

    /**
     * Fills the parent in both dimensions.
     */
    public WeightLayoutParams() {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public WeightLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public WeightLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }

    public WeightLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);

        TypedArray a = c.obtainStyledAttributes(attrs, WEIGHT_ATTRS);
        // Index 0 is layout_weight, the sole entry in WEIGHT_ATTRS; a missing attribute yields 0.
        this.weight = a.getFloat(0, 0.0F);
        a.recycle();
    }

}
