/*
 * Handles clicks on the screen that moves apps between an available list and a hidden list,
 * picking a branch by the action code given at construction. Action 0 closes the screen through
 * AppUtils.finishActivity. Action 1 empties the hidden list, refills the available list from
 * allApps, refreshes both adapters, and then switches which of two views is visible. Any other
 * action saves the hidden list and ends the activity with a result. Every branch reads and writes
 * the activity's own public lists, adapters and binding.
 */
package app.ui.hiddenapps;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import databinding.SixViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;

import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.AddHiddenAppActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AddHiddenAppClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 have their own branches; every other value falls through to the save branch.
     */
    public final int action;
    public final AddHiddenAppActivity activity;

    public AddHiddenAppClickListener(AddHiddenAppActivity addHiddenAppActivity, int action) {
        this.action = action;
        this.activity = addHiddenAppActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AddHiddenAppActivity addHiddenAppActivity = this.activity;
                // Throws if the activity reference is null, before any list is touched.
                Intrinsics.checkNotNullParameter(addHiddenAppActivity, "this$0");
                AppUtils.finishActivity(addHiddenAppActivity);
                return;
            case 1:
                AddHiddenAppActivity addHiddenAppActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(addHiddenAppActivity2, "this$0");
                // Both lists are cleared before availableApps is refilled from allApps, so
                // repeated clicks do not stack copies and no app stays in both lists.
                addHiddenAppActivity2.availableApps.clear();
                addHiddenAppActivity2.hiddenApps.clear();
                addHiddenAppActivity2.availableApps.addAll(addHiddenAppActivity2.allApps);
                RecyclerView.Adapter availableAdapter = addHiddenAppActivity2.availableAdapter;
                // An adapter that is still null is skipped, so the lists change but nothing is
                // redrawn for it.
                if (availableAdapter != null) {
                    availableAdapter.notifyDataSetChanged();
                }
                RecyclerView.Adapter hiddenAdapter = addHiddenAppActivity2.hiddenAdapter;
                if (hiddenAdapter != null) {
                    hiddenAdapter.notifyDataSetChanged();
                }
                // hiddenApps was emptied above, so this branch is the one normally taken: the
                // TextView in binding.f is shown and the RecyclerView in binding.e is hidden.
                if (addHiddenAppActivity2.hiddenApps.size() <= 0) {
                    SixViewBinding binding = addHiddenAppActivity2.binding;
                    if (binding != null) {
                        ((TextView) binding.f).setVisibility(View.VISIBLE);
                        SixViewBinding binding2 = addHiddenAppActivity2.binding;
                        if (binding2 != null) {
                            ((RecyclerView) binding2.e).setVisibility(View.GONE);
                            return;
                        }
                        // A null binding means the lateinit property was read before it was set;
                        // this call throws, so the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SixViewBinding binding3 = addHiddenAppActivity2.binding;
                if (binding3 != null) {
                    ((TextView) binding3.f).setVisibility(View.GONE);
                    SixViewBinding binding4 = addHiddenAppActivity2.binding;
                    if (binding4 != null) {
                        ((RecyclerView) binding4.e).setVisibility(View.VISIBLE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Any action other than 0 or 1 passes hiddenApps to AppUtils.storeHiddenAppsList, then returns RESULT_OK
            // (-1) to the caller.
            default:
                AddHiddenAppActivity addHiddenAppActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(addHiddenAppActivity3, "this$0");
                // The ad counter is bumped before the list is saved and the screen closes.
                AdManager.incrementCounter();
                AppUtils.storeHiddenAppsList(addHiddenAppActivity3, addHiddenAppActivity3.hiddenApps);
                Intent intent = new Intent();
                // The extra is set to true in the result Intent for the calling activity to read
                // from its result.
                intent.putExtra("IS_NEED_RESET_LIST", true);
                addHiddenAppActivity3.setResult(Activity.RESULT_OK, intent);
                addHiddenAppActivity3.finish();
                return;
        }
    }
}
