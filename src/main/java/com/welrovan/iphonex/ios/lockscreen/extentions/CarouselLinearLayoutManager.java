/*
 * Vertical LinearLayoutManager that logs and swallows exceptions thrown during layout and turns
 * off predictive item animations.
 */
package com.welrovan.iphonex.ios.lockscreen.extentions;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselLinearLayoutManager extends LinearLayoutManager {
    public CarouselLinearLayoutManager() {
        super(null, VERTICAL, false);
    }

    public CarouselLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        try {
            // Any exception from the base layout pass is printed instead of crashing the app,
            // including an out-of-bounds index when adapter data and layout state disagree. That
            // pass is then left incomplete.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final boolean supportsPredictiveItemAnimations() {
        // Returning false makes RecyclerView skip the pre-layout pass that predictive add and
        // remove animations rely on.
        return false;
    }
}
