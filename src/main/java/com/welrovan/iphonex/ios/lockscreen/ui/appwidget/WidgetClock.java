package com.welrovan.iphonex.ios.lockscreen.ui.appwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.Calendar;

/**
 * The widget page's analog clock: the dial, then the hour, minute and second hands turned to the
 * current time, redrawn every second while shown. Each drawable covers the whole dial with its
 * hand pointing at twelve.
 */
public class WidgetClock extends View {
    public Drawable dialDrawable;
    public Drawable hourDrawable;
    public Drawable minuteDrawable;
    public Drawable secondDrawable;
    private final Runnable tick = this::invalidate;

    public WidgetClock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Centres the drawable on the origin, so it turns about its middle. */
    public static void prepareDrawable(Drawable drawable) {
        if (drawable != null) {
            int w = drawable.getIntrinsicWidth() / 2;
            int h = drawable.getIntrinsicHeight() / 2;
            drawable.setBounds(-w, -h, w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar now = Calendar.getInstance();
        float seconds = now.get(Calendar.SECOND);
        float minutes = now.get(Calendar.MINUTE) + seconds / 60f;
        float hours = now.get(Calendar.HOUR) + minutes / 60f;
        canvas.save();
        canvas.translate(getWidth() / 2f, getHeight() / 2f);
        if (dialDrawable != null && dialDrawable.getBounds().width() > 0) {
            float scale = Math.min(getWidth(), getHeight()) / (float) dialDrawable.getBounds().width();
            canvas.scale(scale, scale);
        }
        drawTurned(canvas, dialDrawable, 0);
        drawTurned(canvas, hourDrawable, hours * 30);
        drawTurned(canvas, minuteDrawable, minutes * 6);
        drawTurned(canvas, secondDrawable, seconds * 6);
        canvas.restore();
        removeCallbacks(tick);
        if (isAttachedToWindow()) {
            postDelayed(tick, 1000 - now.get(Calendar.MILLISECOND));
        }
    }

    private static void drawTurned(Canvas canvas, Drawable drawable, float degrees) {
        if (drawable != null) {
            canvas.save();
            canvas.rotate(degrees);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
