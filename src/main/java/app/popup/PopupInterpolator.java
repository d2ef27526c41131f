package app.popup;

import android.view.animation.Interpolator;

/** The menu's animation curves: kind 0 (show) overshoots a little and settles, kind 1 (hide) is even. */
public final class PopupInterpolator implements Interpolator {
    public final int kind;

    public PopupInterpolator(int kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float t) {
        if (kind == 0) {
            t -= 1.0f;
            return t * t * (3.0f * t + 2.0f) + 1.0f;
        }
        return t;
    }
}
