/*
 * Holds a final reference to the AddHiddenAppActivity passed to its constructor, and nothing else.
 */
package app.ui.hiddenapps;

import com.welrovan.iphonex.ios.lockscreen.ui.activity.AddHiddenAppActivity;

public final class UnhideAppListener {
    public final AddHiddenAppActivity activity;

    public UnhideAppListener(AddHiddenAppActivity addHiddenAppActivity) {
        this.activity = addHiddenAppActivity;
    }
}
