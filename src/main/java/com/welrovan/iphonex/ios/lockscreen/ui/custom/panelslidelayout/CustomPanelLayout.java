/*
 * Moves the second child over the first according to slideOffset, a value kept in 0..1. Drags,
 * taps and setPanelState all end in slide(), which clamps the offset, places the panel and tells
 * the listeners. Interception and touch handling share downX, downY, startOffset and dragging. A
 * gesture is recognised in onInterceptTouchEvent and then followed in onTouchEvent, and release
 * snaps to a state through setPanelState. onLayout places the panel again from the stored offset,
 * and every child must carry WeightLayoutParams.
 */
package com.welrovan.iphonex.ios.lockscreen.ui.custom.panelslidelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.lockscreen.AppConfig;
import app.slidepanel.PanelState;
import app.slidepanel.PanelStateSwitchMap;
import app.slidepanel.WeightLayoutParams;
import app.ui.hiddenapps.HomeControlCenterHandler;
import app.ui.hiddenapps.MainClickListener;

/**
 * A sliding panel over the main view (after SlidingUpPanelLayout): the first child is the main view,
 * the second the panel, which a vertical drag pulls in from the top (android:gravity="top", the
 * default) or the bottom. A tap on the panel (MainClickListener 6) opens or closes it.
 */
public class CustomPanelLayout extends ViewGroup {
    public static final int[] DEFAULT_ATTRS = {android.R.attr.gravity};
    /**
     * The field is public; writing it directly skips the listener calls that changeState makes.
     */
    public PanelState panelState = PanelState.COLLAPSED;
    /**
     * setPanelState passes this to slide, which clamps it, so a value outside 0..1 leaves the
     * panel fully open or fully closed.
     */
    public float anchorPoint = 1.0f;
    public HomeControlCenterHandler controlCenterHandler;
    public int screenWidth;
    private boolean touchEnabled = true;
    private final boolean fromTop;
    private final ArrayList<PanelSlideListener> listeners = new ArrayList<>();
    private float slideOffset;
    private float downX;
    private float downY;
    /**
     * The slideOffset at ACTION_DOWN, so a drag moves the panel relative to where it started
     * rather than from zero.
     */
    private float startOffset;
    private boolean dragging;

    /** Told how far the panel is open (0 closed, 1 open) and when its state changes. */
    public interface PanelSlideListener {
        default void onPanelSlide(View panel, float slideOffset) {
        }

        default void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
        }
    }

    public CustomPanelLayout(Context context) {
        this(context, null);
    }

    public CustomPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, DEFAULT_ATTRS);
        // Any gravity other than exactly BOTTOM, including an unset attribute that reads as TOP,
        // makes the panel come from the top.
        fromTop = a.getInt(0, Gravity.TOP) != Gravity.BOTTOM;
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            // Child index 1 is taken as the panel everywhere in this class.
            getChildAt(1).setOnClickListener(new MainClickListener(this, 6));
        }
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public PanelState getPanelState() {
        return panelState;
    }

    /** Moves the panel to the state's place (expanded: open, anchored: anchorPoint, else closed). */
    public void setPanelState(PanelState state) {
        // Only touch handling sets DRAGGING, and with no panel child there is nothing to move.
        if (state == null || state == PanelState.DRAGGING || getChildCount() < 2) {
            return;
        }
        // Cases 1 and 2 open the panel fully or to the anchor; any other value closes it.
        switch (PanelStateSwitchMap.SWITCH_MAP[state.ordinal()]) {
            case 1:
                slide(1f);
                break;
            case 2:
                slide(anchorPoint);
                break;
            default:
                slide(0f);
                break;
        }
        // This runs after slide, so listeners already have the new offset when they hear of the
        // state change.
        changeState(state);
    }

    public boolean isTouchEnabled() {
        return touchEnabled && getChildCount() > 1;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    private void changeState(PanelState state) {
        PanelState previous = panelState;
        panelState = state;
        // A repeated state raises no state event, although slide has still sent onPanelSlide.
        if (previous != state) {
            // Iterating over a copy lets a listener add listeners during the callback without a
            // ConcurrentModificationException.
            for (PanelSlideListener listener : new ArrayList<>(listeners)) {
                listener.onPanelStateChanged(getChildAt(1), previous, state);
            }
        }
    }

    private void slide(float offset) {
        // Clamping example: a drag that computes 1.3 stops at 1, and one that computes -0.2 stops
        // at 0.
        slideOffset = Math.max(0f, Math.min(1f, offset));
        placePanel();
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.onPanelSlide(getChildAt(1), slideOffset);
        }
    }

    private void placePanel() {
        View panel = getChildAt(1);
        int height = panel.getMeasuredHeight();
        // Example: with a panel height of 400 and an offset of 0.25, a top panel gets top = -400 +
        // 100 = -300. A bottom panel in a 1000 px view gets top = 1000 - 100 = 900.
        int top = fromTop ? Math.round(-height + slideOffset * height) : Math.round(getHeight() - slideOffset * height);
        panel.layout(0, top, panel.getMeasuredWidth(), top + height);
        // A closed panel is INVISIBLE, so it is neither drawn nor touchable.
        panel.setVisibility(slideOffset > 0f ? VISIBLE : INVISIBLE);
    }

    /** A vertical drag that opens a closed panel or closes an open one takes over the touch. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isEnabled() || !isTouchEnabled()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            startOffset = slideOffset;
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            // dy is positive in the opening direction: downward for a top panel and upward for a
            // bottom one.
            float dy = (event.getY() - downY) * (fromTop ? 1 : -1);
            // A drag is taken only if it passes the touch slop and is more vertical than
            // horizontal. Opening moves count while the offset is below 1, and closing moves count
            // only at exactly 1.
            if (Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    && Math.abs(dy) > Math.abs(event.getX() - downX) && (dy > 0) == (slideOffset < 1f)) {
                dragging = true;
                if (slideOffset == 0f && controlCenterHandler != null) {
                    // The flag is true when the control center is enabled and either the
                    // notification center is off or the touch began right of screenWidth / 2.
                    controlCenterHandler.updateControlCenterVisibility(downY, AppConfig.isControlCenterEnabled && (!AppConfig.isNotificationCenterEnabled || downX > screenWidth / 2f));
                }
                changeState(PanelState.DRAGGING);
            }
        }
        // Once dragging is true, returning true takes the rest of the gesture away from the
        // children.
        return dragging;
    }

    /** Follows the drag; on release the panel opens when it is more than half open, else closes. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !isTouchEnabled()) {
            return false;
        }
        // If no child handled ACTION_DOWN, later events come here without interception being
        // asked, so the same tracking runs here too.
        onInterceptTouchEvent(event);
        // At least 1, so a panel that has not been measured cannot cause a division by zero.
        int height = Math.max(1, getChildAt(1).getMeasuredHeight());
        if (dragging && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Example: from an offset of 0 with a 400 px panel, a 100 px pull gives 0.25.
            slide(startOffset + (event.getY() - downY) * (fromTop ? 1 : -1) / height);
        } else if (dragging && (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
            dragging = false;
            // Exactly 0.5 closes the panel. setPanelState also moves the state off DRAGGING, so
            // listeners see that transition.
            setPanelState(slideOffset > 0.5f ? PanelState.EXPANDED : PanelState.COLLAPSED);
        }
        // Returning true keeps the gesture here even before a drag has begun.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            // The cast holds only because checkLayoutParams makes addView convert other params
            // through generateLayoutParams.
            float weight = ((WeightLayoutParams) getChildAt(i).getLayoutParams()).weight;
            // Example: a weight of 0.6 in a 1000 px view gives 600 px; zero or a negative weight
            // gives the full height.
            int childHeight = weight > 0 ? Math.round(height * weight) : height;
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {
            View main = getChildAt(0);
            main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
        }
        if (getChildCount() > 1) {
            // The panel is placed from the stored slideOffset, so a relayout keeps how far it is
            // open.
            placePanel();
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new WeightLayoutParams();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new WeightLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Margins survive when the incoming params are MarginLayoutParams.
        return p instanceof MarginLayoutParams ? new WeightLayoutParams((MarginLayoutParams) p) : new WeightLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof WeightLayoutParams;
    }
}
