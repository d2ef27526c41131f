/*
 * Handles clicks on the hidden-apps list screen, with one class serving two buttons chosen by the
 * action given at construction. The non-zero action starts the screen for adding hidden apps and
 * expects a result back.
 */
package app.ui.hiddenapps;

import android.content.Intent;
import android.view.View;

import com.welrovan.iphonex.ios.lockscreen.ui.activity.AddHiddenAppActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.ListHiddenAppActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * action 0 calls AppUtils.finishActivity on the activity. Any other value opens AddHiddenAppActivity for a result.
 */
public final class ListHiddenAppClickListener implements View.OnClickListener {
    public final int action;
    public final ListHiddenAppActivity activity;

    public ListHiddenAppClickListener(final ListHiddenAppActivity listHiddenAppActivity, final int action) {
        this.action = action;
        this.activity = listHiddenAppActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        final int action = this.action;
        final ListHiddenAppActivity listHiddenAppActivity = this.activity;
        // The default branch comes first in the source, but it still runs only for actions other
        // than 0.
        switch (action) {
            default: {
                Intrinsics.checkNotNullParameter(listHiddenAppActivity, "this$0");
                Intent intent = new Intent(listHiddenAppActivity, AddHiddenAppActivity.class);
                // The request code 3002 comes back with the result in the activity's
                // onActivityResult, so it identifies this request there.
                listHiddenAppActivity.startActivityForResult(intent, 3002);
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(listHiddenAppActivity, "this$0");
                com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.finishActivity(listHiddenAppActivity);
                break;
            }
        }
    }
}
