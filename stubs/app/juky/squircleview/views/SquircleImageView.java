// Stand-in for app.juky.squircleview.views.SquircleImageView (SquircleView): an ImageView drawn as a squircle,
// with the style read by app.view.squircle.SquircleStyle: fill colour or gradient, the image centre-cropped
// inside, then the border. Every image set on it goes through SquircleBackground.updateBitmap.
package app.juky.squircleview.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.view.squircle.GradientOrientation;
import app.view.squircle.GradientOrientationMap;
import app.view.squircle.SelectableItemBackground;
import app.view.squircle.SquircleBackground;
import app.view.squircle.SquircleStyle;
import outlines.SquircleOutlineProvider;

public class SquircleImageView extends AppCompatImageView {
    /** Start and end of the gradient line, as shares of width and height, by GradientOrientation ordinal. */
    private static final float[][] LINES = {{0, 0, 0, 1}, {1, 0, 0, 1}, {1, 0, 0, 0}, {1, 1, 0, 0},
            {0, 1, 0, 0}, {0, 1, 1, 0}, {0, 0, 1, 0}, {0, 0, 1, 1}, {0, 0, 0, 1}};
    private final SquircleStyle style;
    private final SquircleBackground background;
    private final Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public SquircleImageView(Context context) {
        this(context, null);
    }

    public SquircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        style = new SquircleStyle(context, attrs, this);
        background = new SquircleBackground(context, this, style);
        if (getDrawable() != null) {
            background.updateBitmap(getDrawable());
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (background != null) {
            background.updateBitmap(drawable);
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        background.updateBitmap(getDrawable());
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        if (style != null && style.foregroundEnabled) {
            setForeground(style.foregroundDrawable != null ? style.foregroundDrawable : SelectableItemBackground.get(getContext()));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        style.bounds.set(0, 0, w, h);
        SquircleOutlineProvider.buildPath(style.clipPath, style.bounds, style.cornerSmoothing);
        style.fillPaint.setShader(gradient(style.backgroundGradient, style.gradientStartColor, style.gradientEndColor, style.gradientOrientation));
        style.strokePaint.setShader(gradient(style.strokeGradient, style.strokeStartColor, style.strokeEndColor, style.strokeOrientation));
    }

    /** A gradient drawable's colours and direction, or the two colours when either is set; else none. */
    private Shader gradient(GradientDrawable drawable, int start, int end, GradientOrientation orientation) {
        int[] colors = drawable != null ? drawable.getColors() : null;
        if (colors != null && colors.length >= 2) {
            start = colors[0];
            end = colors[colors.length - 1];
            orientation = GradientOrientation.values()[GradientOrientationMap.ORIENTATION_SWITCH_MAP[drawable.getOrientation().ordinal()] - 1];
        } else if (start == -1 && end == -1) {
            return null;
        }
        float[] line = LINES[orientation.ordinal()];
        float w = style.bounds.width(), h = style.bounds.height();
        return new LinearGradient(line[0] * w, line[1] * h, line[2] * w, line[3] * h, start, end, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(style.clipPath);
        canvas.drawPath(style.clipPath, style.fillPaint);
        Bitmap bitmap = style.backgroundBitmap;
        if (bitmap != null) {
            float scale = Math.max(style.bounds.width() / bitmap.getWidth(), style.bounds.height() / bitmap.getHeight());
            int cropW = Math.round(style.bounds.width() / scale), cropH = Math.round(style.bounds.height() / scale);
            int left = (bitmap.getWidth() - cropW) / 2, top = (bitmap.getHeight() - cropH) / 2;
            Rect dest = new Rect();
            style.bounds.round(dest);
            canvas.drawBitmap(bitmap, new Rect(left, top, left + cropW, top + cropH), dest, imagePaint);
        }
        canvas.restore();
        if (style.strokeWidth > 0) {
            canvas.drawPath(style.clipPath, style.strokePaint);
        }
    }
}
