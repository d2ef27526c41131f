// Stand-in for com.github.iielse.switchbutton.SwitchView (iielse switchbutton): a two-colour track and knob; a tap asks its OnStateChangedListener to switch.
package com.github.iielse.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SwitchView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean opened;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // As in the library, a tap only tells the listener, which decides and calls toggleSwitch;
        // without a listener the switch just flips.
        setOnClickListener(v -> {
            if (listener == null) {
                setOpened(!opened);
            } else if (opened) {
                listener.toggleToOff(this);
            } else {
                listener.toggleToOn(this);
            }
        });
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    /** The listener's answer to a tap. */
    public void toggleSwitch(boolean opened) {
        setOpened(opened);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (51 * density), widthMeasureSpec), resolveSize((int) (31 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2f;
        paint.setColor(opened ? Color.rgb(0x4C, 0xD9, 0x64) : Color.rgb(0xE5, 0xE5, 0xEA));
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(opened ? w - r : r, r, r - h * 0.08f, paint);
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
