package app.settings;

import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

/**
 * After an animation ends, it updates the fragment's rotation colors to match whether the animation
 * showed or hid.
 */
public final class ToggleAnimationListener implements Animation.AnimationListener {
    public final ControlCenterFragment fragment;
    public final boolean show;

    public ToggleAnimationListener(ControlCenterFragment fragment, boolean show) {
        this.fragment = fragment;
        this.show = show;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
        // The rotation colors follow the inverse of show. For example, show = true passes false to
        // updateRotationColors.
        boolean selected = !this.show;
        this.fragment.updateRotationColors(selected);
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
