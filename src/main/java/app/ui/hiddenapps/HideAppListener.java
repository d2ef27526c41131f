/*
 * Holds a final reference to the AddHiddenAppActivity passed to its constructor, and nothing else.
 */
package app.ui.hiddenapps;

import com.welrovan.iphonex.ios.lockscreen.ui.activity.AddHiddenAppActivity;

public final class HideAppListener {
    public final AddHiddenAppActivity activity;

    public HideAppListener(AddHiddenAppActivity addHiddenAppActivity) {
        this.activity = addHiddenAppActivity;
    }
}
