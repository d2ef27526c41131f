/*
 * Implements all three animation callbacks as empty bodies, so it can be passed wherever an
 * Animation.AnimationListener is required but nothing should happen at start, repeat or end.
 */
package app.settings;

import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpAnimationListener implements Animation.AnimationListener {
    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // Each callback only checks that the animation is non-null; a null argument throws before
        // anything else.
        Intrinsics.checkNotNullParameter(animation, "arg0");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
    }
}
