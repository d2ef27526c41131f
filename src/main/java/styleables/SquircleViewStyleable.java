package styleables;

import com.welrovan.iphonex.ios.lockscreen.R;

/**
 * The squircle view's attributes, indexed in name order (R.styleable.SquircleView).
 */
public final class SquircleViewStyleable {
    public static final int[] attrs = R.styleable.SquircleView;

    private SquircleViewStyleable() {
    }
}
