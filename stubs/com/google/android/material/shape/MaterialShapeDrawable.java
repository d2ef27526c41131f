// Stand-in for com.google.android.material.shape.MaterialShapeDrawable (Material Components): a rounded rectangle filled with its tint colour.
package com.google.android.material.shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Only fills a rounded rectangle; Material's drawable also draws strokes, shadows and cut corners.
 */
public class MaterialShapeDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float cornerSize;

    public MaterialShapeDrawable() {
        paint.setColor(Color.BLACK);
    }

    /** Corner radius in pixels. */
    public void setCornerSize(float cornerSize) {
        this.cornerSize = cornerSize;
        invalidateSelf();
    }

    /** setTint(int) lands here: the fill takes the tint colour. */
    @Override
    public void setTintList(ColorStateList tint) {
        // A null tint is ignored here, where Material would clear it.
        if (tint != null) {
            paint.setColor(tint.getColorForState(getState(), tint.getDefaultColor()));
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        canvas.drawRoundRect(rect, cornerSize, cornerSize, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
