// Stand-in for androidx.appcompat.app.ActionBar (AndroidX AppCompat): the support action bar, handing each call to the platform android.app.ActionBar.
package androidx.appcompat.app;

import android.view.View;

public class ActionBar {
    final android.app.ActionBar platform;

    ActionBar(android.app.ActionBar platform) {
        this.platform = platform;
    }

    public void setCustomView(View view) {
        platform.setCustomView(view);
    }

    public void setDisplayShowCustomEnabled(boolean showCustom) {
        platform.setDisplayShowCustomEnabled(showCustom);
    }
}
