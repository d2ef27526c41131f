/*
 * Draws the image through a rounded-square clip that onDraw rebuilds on every frame from the
 * view's current size. A size change therefore needs no extra call, while setCornerRadius replaces
 * the size-based radius and forces a redraw.
 */
package com.welrovan.iphonex.ios.lockscreen.ui.custom.iconview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An app icon clipped to an iOS-style rounded square (corner radius 22% of the side unless set). */
public class IconIOSView extends ImageView {
    private final Path clip = new Path();
    /**
     * Negative means unset, and onDraw then uses the size-based radius, so setCornerRadius(-1)
     * brings the default back.
     */
    private float cornerRadius = -1;

    public IconIOSView(Context context) {
        this(context, null);
    }

    public IconIOSView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setIcon(Drawable icon) {
        setImageDrawable(icon);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        // The radius is only read in onDraw, so a redraw alone applies it; the size does not
        // change, so no relayout is needed.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 100x80 view with no radius set gets min(100, 80) * 0.22 = 17.6 px corners.
        float r = cornerRadius >= 0 ? cornerRadius : Math.min(getWidth(), getHeight()) * 0.22f;
        // The path is reused, and addRoundRect appends, so without this reset each frame would add
        // another shape.
        clip.reset();
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), r, r, Path.Direction.CW);
        // save and restore keep the clip to this view's own drawing, so nothing the canvas draws
        // afterwards is clipped by it.
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
