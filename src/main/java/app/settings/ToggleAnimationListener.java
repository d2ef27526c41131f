package app.settings;

import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

/**
 * After an animation ends, it updates the fragment's mirror state to match whether the animation
 * showed or hid.
 */
public final class ToggleAnimationListener implements Animation.AnimationListener {
    public final ControlCenterFragment fragment;
    public final boolean show;

    public ToggleAnimationListener(ControlCenterFragment controlCenterFragment, boolean z) {
        this.fragment = controlCenterFragment;
        this.show = z;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "arg0");
        // The mirror state is the inverse of show. For example, show = true passes false to
        // updateMirrorState.
        boolean z = !this.show;
        int i = ControlCenterFragment.DEFAULT_MODE;
        this.fragment.updateMirrorState(z);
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
