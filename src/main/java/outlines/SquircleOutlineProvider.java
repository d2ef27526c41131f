package outlines;

import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * The outline (and so the shadow) of a squircle view: the squircle itself from API 30 on, a
 * rounded rectangle before.
 */
public final class SquircleOutlineProvider extends ViewOutlineProvider {
    /** Where a corner's control points sit, as a share of its radius (a circle would be 0.55). */
    private static final float CONTROL = 0.8f;
    public final int cornerSmoothing;

    public SquircleOutlineProvider(int cornerSmoothing) {
        this.cornerSmoothing = cornerSmoothing;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        RectF bounds = new RectF(0, 0, view.getWidth(), view.getHeight());
        if (Build.VERSION.SDK_INT >= 30) {
            Path path = new Path();
            buildPath(path, bounds, cornerSmoothing);
            outline.setPath(path);
        } else {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius(bounds, cornerSmoothing) * (1 - CONTROL / 2));
        }
    }

    private static float radius(RectF bounds, int cornerSmoothing) {
        return Math.min(bounds.width(), bounds.height()) / 2f * Math.max(0, Math.min(cornerSmoothing, 100)) / 100f;
    }

    /**
     * Sets path to the squircle in bounds: straight sides and four cubic corners whose radius is
     * cornerSmoothing percent of half the shorter side (100 = a full squircle, 0 = a square).
     */
    public static void buildPath(Path path, RectF bounds, int cornerSmoothing) {
        float r = radius(bounds, cornerSmoothing);
        float c = r * (1 - CONTROL);
        float left = bounds.left, top = bounds.top, right = bounds.right, bottom = bounds.bottom;
        path.reset();
        path.moveTo(left + r, top);
        path.lineTo(right - r, top);
        path.cubicTo(right - c, top, right, top + c, right, top + r);
        path.lineTo(right, bottom - r);
        path.cubicTo(right, bottom - c, right - c, bottom, right - r, bottom);
        path.lineTo(left + r, bottom);
        path.cubicTo(left + c, bottom, left, bottom - c, left, bottom - r);
        path.lineTo(left, top + r);
        path.cubicTo(left, top + c, left + c, top, left + r, top);
        path.close();
    }
}
