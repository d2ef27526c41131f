package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * Two unrelated members under one name: the marker of a reusable continuation slot being claimed
 * (v5.InterceptedContinuation), and the theme's default ripple (app.view.squircle.SquircleStyle).
 */
public final class e_2 {
    /** REUSABLE_CLAIMED: compared by reference only. */
    public static final Object l = new Object();

    private e_2() {
    }

    /** The drawable of the theme's ?android:attr/selectableItemBackground. */
    public static Drawable l(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
        return context.getDrawable(value.resourceId);
    }
}
