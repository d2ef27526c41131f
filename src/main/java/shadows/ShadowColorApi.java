package shadows;

import android.view.View;

/**
 * The shadow colours of a view's outline (API 28 and up).
 */
public final class ShadowColorApi {
    private ShadowColorApi() {
    }

    public static void setAmbientShadowColor(int color, View view) {
        view.setOutlineAmbientShadowColor(color);
    }

    public static void setSpotShadowColor(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }
}
