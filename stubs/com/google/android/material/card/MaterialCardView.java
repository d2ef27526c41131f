// Stand-in for com.google.android.material.card.MaterialCardView (Material Components): a FrameLayout with a stroke in the theme's accent colour.
package com.google.android.material.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * A plain FrameLayout here, without the rounded corners and elevation of the real card, which
 * extends CardView.
 */
public class MaterialCardView extends FrameLayout {
    private final GradientDrawable stroke = new GradientDrawable();
    private int strokeWidth;

    public MaterialCardView(Context context) {
        this(context, null);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stroke.setColor(Color.TRANSPARENT);
        setForeground(stroke);
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        TypedValue accent = new TypedValue();
        boolean found = getContext().getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        stroke.setStroke(strokeWidth, found && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT ? accent.data : Color.BLUE);
        invalidate();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }
}
