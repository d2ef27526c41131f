/*
 * Carries out a tap according to the action code fixed at construction. Code 0 opens a system
 * screen through AppUtils with argument 16, and code 1 opens the platform's battery usage summary.
 * Any other code starts SubSplashActivity for a result, with request code 3001, from the owner's
 * activity.
 */
package app.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.welrovan.iphonex.ios.lockscreen.ui.activity.SubSplashActivity;

import ads.AdManager;
import app.lockscreen.SystemToggles;

/**
 * Click listener shared by rows of AppWidgetFragment. The action code picks the behaviour, and
 * every branch bumps AdManager's counter before acting.
 */
public final class WidgetTileClickListener implements View.OnClickListener {
    public final int action;
    public final AppWidgetFragment owner;

    public WidgetTileClickListener(AppWidgetFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The owner is used through its Fragment type. requireActivity throws
        // IllegalStateException if the fragment is no longer attached to an activity.
        int action = this.action;
        Fragment fragment = this.owner;
        switch (action) {
            case 0:
                {
                    AdManager.incrementCounter();
                    FragmentActivity activity = fragment.requireActivity();
                    com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.openSystemApp(activity, 16);
                    return;
                }
            case 1:
                {
                    AdManager.incrementCounter();
                    FragmentActivity requiredActivity = fragment.requireActivity();
                    // The intent is started from the activity exposed by a SystemToggles built
                    // around the fragment's activity.
                    Activity activity = new SystemToggles(requiredActivity).activity;
                    try {
                        // Some devices have no handler for this action. ActivityNotFoundException
                        // is caught and a long toast is shown instead of crashing.
                        activity.startActivity(new Intent("android.intent.action.POWER_USAGE_SUMMARY"));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Device not supported", Toast.LENGTH_LONG).show();
                    }
                    return;
                }
            default:
                {
                    // The outer try also covers requireActivity, so a tap on a detached fragment
                    // is logged and ignored.
                    try {
                        AdManager.incrementCounter();
                        FragmentActivity activity = fragment.requireActivity();
                        Intent intent;
                        try {
                            intent = new Intent(activity, SubSplashActivity.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            intent = null;
                        }
                        if (intent != null) {
                            // The request is started on the activity, not on the fragment, so the
                            // result with code 3001 goes to the activity's onActivityResult.
                            fragment.requireActivity().startActivityForResult(intent, 3001);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }
}
