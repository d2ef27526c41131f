/*
 * Keeps value within 0..max. setValue and touches both go through update, which redraws and
 * notifies the listener; fromUser tells the two apart. onDraw draws a translucent grey rounded
 * pill, then a white copy clipped to the bottom fraction value/max.
 */
package com.welrovan.iphonex.ios.lockscreen.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical pill filled from the bottom up to its value (0..max, 255 unless set), as the
 * brightness and volume sliders of the Control Center; dragging it sets the value.
 */
public class SliderVerticalView extends View {
    /**
     * During a drag, onStartTrackingTouch fires on ACTION_DOWN and onPointsChanged on every touch
     * event. onStopTrackingTouch fires on ACTION_UP or ACTION_CANCEL.
     */
    public interface OnBoxedPointsChangeListener {
        void onStartTrackingTouch(SliderVerticalView slider);

        void onStopTrackingTouch(SliderVerticalView slider);

        void onPointsChanged(SliderVerticalView slider, int value, boolean fromUser);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private OnBoxedPointsChangeListener listener;
    private int max = 255;
    private int value;

    public SliderVerticalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBoxedPointsChangeListener(OnBoxedPointsChangeListener listener) {
        this.listener = listener;
    }

    public void setMax(int max) {
        // The floor of 1 keeps the value/max division in onDraw defined.
        this.max = Math.max(1, max);
        invalidate();
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        update(value, false);
    }

    private void update(int newValue, boolean fromUser) {
        // Clamps the value, then notifies even when it has not changed, so every touch event
        // reports a value.
        value = Math.max(0, Math.min(max, newValue));
        invalidate();
        if (listener != null) {
            listener.onPointsChanged(this, value, fromUser);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onStartTrackingTouch(this);
        }
        // y counts from the top, so the bottom edge gives max and the top gives 0. Example: height
        // 200, max 255 and y 50 give round(255*150/200) = 191. A drag above the view clamps to
        // max.
        update(Math.round(max * (getHeight() - event.getY()) / Math.max(1, getHeight())), true);
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onStopTrackingTouch(this);
        }
        // Consuming every event keeps MOVE and UP coming to this view after DOWN.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The corner radius is a quarter of the width, used for both the grey and the white pill.
        float radius = getWidth() / 4f;
        rect.set(0, 0, getWidth(), getHeight());
        paint.setColor(Color.argb(110, 60, 60, 60));
        canvas.drawRoundRect(rect, radius, radius, paint);
        canvas.save();
        // The clip top is height*(1-value/max): 0 leaves no white, max shows the whole pill, and
        // half of max fills the lower half.
        canvas.clipRect(0, getHeight() * (1 - value / (float) max), getWidth(), getHeight());
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(rect, radius, radius, paint);
        canvas.restore();
    }
}
