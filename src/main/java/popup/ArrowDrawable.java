/*
 * Draws the popup menu's arrow as a diamond spanning its bounds: filled with one paint, then
 * outlined with a second. Only the fill follows setAlpha and setColorFilter, so the outline keeps
 * its colour.
 */
package popup;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** The menu's arrow: a diamond in the menu colour, edged in the darker colour; the half next to the menu joins it. */
public class ArrowDrawable extends Drawable {
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stroke-only paint for the outline, set up in the constructor.
     */
    private final Paint edge = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ArrowDrawable(int color, int darkerColor) {
        fill.setColor(color);
        edge.setColor(darkerColor);
        edge.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // The path is rebuilt from the current bounds on each draw, so resizing needs no extra
        // step; bounds 0,0,20,10 give the points (10,0), (20,5), (10,10) and (0,5).
        Path path = new Path();
        path.moveTo(b.exactCenterX(), b.top);
        path.lineTo(b.right, b.exactCenterY());
        path.lineTo(b.exactCenterX(), b.bottom);
        path.lineTo(b.left, b.exactCenterY());
        path.close();
        canvas.drawPath(path, fill);
        // The edge goes on after the fill, so the outline sits on top of it.
        canvas.drawPath(path, edge);
    }

    @Override
    public void setAlpha(int alpha) {
        fill.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fill.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the corners outside the diamond stay empty.
        return PixelFormat.TRANSLUCENT;
    }
}
