/*
 * Base ItemTouchHelper callback that supplies drag-scroll speed and drawing helpers for
 * RecyclerView items. While an item is active, applyChildTranslation lifts its elevation one step
 * above the highest sibling and saves the old elevation in a view tag. clearViewState restores
 * that elevation and resets the translation, so the two calls must be paired or the item stays
 * raised. computeScrollDelta turns how far a dragged item sits past the edge, and how long
 * scrolling has run, into a scroll step for each frame.
 */
package app.lockscreen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.iphonex.ios.lockscreen.R;

public abstract class SwipeTouchCallback extends ItemTouchHelper.Callback {
    /**
     * Quintic ease-in, t to the fifth: at t 0.5 it gives 0.03125, so scrolling starts slowly.
     */
    public static final Interpolator dragScrollInterpolator = t -> t * t * t * t * t;
    /**
     * Quintic ease-out, 1 + (t - 1)^5: at t 0.5 it gives 0.96875, so even a small overshoot
     * scrolls at close to full speed.
     */
    public static final Interpolator dragViewScrollCapInterpolator = t -> (t - 1) * (t - 1) * (t - 1) * (t - 1) * (t - 1) + 1;

    /**
     * -1 means the value has not been read yet; computeScrollDelta loads the pixel size from
     * resources on first use and caches it here.
     */
    public int maxDragScrollPerFrame;

    public final Paint clearPaint;

    public SwipeTouchCallback(Context mContext) {
        maxDragScrollPerFrame = -1;
        clearPaint = new Paint();

        new ColorDrawable();
        Color.parseColor("#b80f0a");

        // With CLEAR mode, anything drawn with this paint erases the canvas pixels to transparent.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public static void clearViewState(RecyclerView.ViewHolder viewHolder) {
        View itemView = viewHolder.itemView;

        // Only a Float tag is restored, so an item that applyChildTranslation never raised keeps
        // its current elevation.
        Object tag = itemView.getTag(R.id.item_touch_helper_previous_elevation);
        if (tag instanceof Float) {
            float elevation = ((Number) tag).floatValue();
            ViewCompat.setElevation(itemView, elevation);
        }
        // Removing the tag lets the next drag record the elevation again.
        itemView.setTag(R.id.item_touch_helper_previous_elevation, null);
        itemView.setTranslationX(0.0f);
        itemView.setTranslationY(0.0f);
    }

    public static void applyChildTranslation(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        View view = viewHolder.itemView;
        // The tag check makes the lift happen once per drag; on later frames the view is only
        // moved.
        if (isCurrentlyActive && view.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            Float originalElevation = ViewCompat.getElevation(view);
            int childCount = recyclerView.getChildCount();
            float maxElevation = 0.0F;
            // Lift the dragged item above every other child
            for (int i = 0; i < childCount; i ++) {
                View child = recyclerView.getChildAt(i);
                if (child != view) {
                    float childElevation = ViewCompat.getElevation(child);
                    if (childElevation > maxElevation) {
                        maxElevation = childElevation;
                    }
                }
            }
            // Siblings at elevations 2 and 5 give the dragged view 6. If every sibling is at 0 or
            // below, it gets 1, because the maximum starts at 0.
            ViewCompat.setElevation(view, maxElevation + 1.0F);
            // Saves the elevation from before the lift so clearViewState can put it back.
            view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
        }
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    /**
     * The result scales with |viewSizeOutOfBounds|/viewSize and with msSinceStartScroll/2000, each capped at
     * 1. With pos 50, viewSize 100 and msSinceStartScroll 1000, both inputs are 0.5.
     */
    public final int computeScrollDelta(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, long msSinceStartScroll) {
        if (maxDragScrollPerFrame == -1) {
            maxDragScrollPerFrame = recyclerView.getResources().
                    getDimensionPixelSize(R.dimen.item_touch_helper_max_drag_scroll_per_frame);
        }
        int maxDragScroll = maxDragScrollPerFrame;

        int absOutOfBounds = Math.abs(viewSizeOutOfBounds);
        int sign = (int) Math.signum(viewSizeOutOfBounds);
        // This is float division, so a viewSize of 0 with a nonzero pos gives infinity, which min
        // clamps to 1.
        float overScroll = Math.min(1.0F, absOutOfBounds * 1.0f / viewSize);

        // Example, assuming the dimension resource is 20 px: pos 50 with viewSize 100 gives
        // overScroll 0.5, and 0.96875 of 20 px truncates to 19.
        int currentScrollDistance = (int) (sign * maxDragScroll * dragViewScrollCapInterpolator.getInterpolation(overScroll));
        // From 2000 ms on the time factor is 1, meaning full speed; at 0 ms it is 0, and the floor
        // below turns that into a 1-pixel step.
        float timeRatio = msSinceStartScroll <= 2000 ? (msSinceStartScroll / 2000.0f) : 1;
        // Continuing the example: at 1000 ms the time factor is 0.03125, 19 times that is 0.59,
        // which truncates to 0, so the method returns 1.
        int scrollDelta = (int) (currentScrollDistance * dragScrollInterpolator.getInterpolation(timeRatio));

        // The step is never 0, so scrolling moves at least one pixel. A viewSizeOutOfBounds of 0
        // yields -1.
        if (scrollDelta == 0) {
            return (viewSizeOutOfBounds > 0) ? 1 : -1;
        }

        int scrollDx = scrollDelta;
        return scrollDx;
    }

    public final void drawItem(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // This call raises the item on its first active frame. The calls below only repeat the
        // translation, because the tag is already set.
        applyChildTranslation(recyclerView, viewHolder, dX, dY, isCurrentlyActive);

        View itemView = viewHolder.itemView;

        itemView.getHeight();

        // The cleared strip runs from right + dX to right; in this branch dX is 0, so the strip
        // has zero width.
        if ((dX == 0.0f) && isCurrentlyActive == false) {
            canvas.drawRect(itemView.getRight() + dX, (float) itemView.getTop(),
                    (float) itemView.getRight(), (float) itemView.getBottom(), clearPaint);

            applyChildTranslation(recyclerView, viewHolder, dX, dY, isCurrentlyActive);
        } else {
            applyChildTranslation(recyclerView, viewHolder, dX, dY, isCurrentlyActive);
        }
    }
}
