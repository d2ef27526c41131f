// Stand-in for com.bumptech.glide.Glide (Glide): with(...) hands out a RequestManager for the context.
package com.bumptech.glide;

import android.app.Activity;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Activity activity) {
        return new RequestManager(activity);
    }
}
