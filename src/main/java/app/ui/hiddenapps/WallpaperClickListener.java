/*
 * Drives the wallpaper chooser's buttons from AppWallpaperActivity's state. Applying increments
 * AdManager's counter and saves the selected position in the shared preferences. When the check
 * box is ticked, it also sets the chosen wallpaper as the system wallpaper. It then leaves the
 * screen: from the splash flow it moves on to the permission or settings screen, and otherwise it
 * returns a result asking the caller to apply the wallpaper. The activity's binding must be set
 * before any click other than the finish action.
 */
package app.ui.hiddenapps;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;

import com.welrovan.iphonex.ios.lockscreen.appmodel.WallpaperInfo;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.AppMainSettingsActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.AppWallpaperActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.PermissionActivity;

import java.io.IOException;

import app.lockscreen.AppPreferences;
import app.lockscreen.EntryPoint;
import ads.AdManager;
import databinding.WallpaperBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves several buttons. action 0 forwards to the apply button, 1 applies the
 * chosen wallpaper, and any other value calls AppUtils.finishActivity on the activity.
 */
public final class WallpaperClickListener implements View.OnClickListener {
    public final int action;
    public final AppWallpaperActivity activity;

    public WallpaperClickListener(final AppWallpaperActivity appWallpaperActivity, final int action) {
        this.action = action;
        this.activity = appWallpaperActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        switch (this.action) {
            default: {
                AppWallpaperActivity appWallpaperActivity = this.activity;
                Intrinsics.checkNotNullParameter(appWallpaperActivity, "this$0");
                // This branch reads no binding, so it works even before binding is set.
                com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.finishActivity(appWallpaperActivity);
                return;
            }
            case 1: {
                AppWallpaperActivity appWallpaperActivity = this.activity;
                Intrinsics.checkNotNullParameter(appWallpaperActivity, "this$0");
                AdManager.incrementCounter();
                // AppPreferences is created lazily with double-checked locking on the class. It is
                // built from the application context, so the singleton does not hold this
                // activity.
                if (AppPreferences.instance == null) {
                    synchronized (AppPreferences.class) {
                        if (AppPreferences.instance == null) {
                            Context applicationContext = appWallpaperActivity.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                            AppPreferences.instance = new AppPreferences(applicationContext);
                        }
                    }
                }
                final AppPreferences instance = AppPreferences.instance;
                if (instance != null) {
                    // commit writes synchronously, so the position is stored before the screen
                    // changes.
                    int selectedPosition = appWallpaperActivity.selectedPosition;
                    SharedPreferences.Editor prefsEditor = instance.prefsEditor;
                    // A null editor skips saving without error; the wallpaper is still applied and
                    // the screen still closes.
                    if (prefsEditor != null) {
                        prefsEditor.putInt(instance.keyAppWallpaperPos, selectedPosition);
                    }
                    if (prefsEditor != null) {
                        prefsEditor.commit();
                    }
                }
                final WallpaperBinding binding = appWallpaperActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The check box matters only below API level 31. From 31 on, nothing is set here
                // even when it is ticked, and the flow continues. The list entry at
                // selectedPosition supplies wallpaperType as the resource passed to setResource.
                // An IOException there is printed and ignored.
                if (((CheckBox) binding.applyCheckBox).isChecked()) {
                    try {
                        if (Build.VERSION.SDK_INT < 31) {
                            WallpaperManager.getInstance(appWallpaperActivity).setResource(((WallpaperInfo) appWallpaperActivity.wallpaperList.get(appWallpaperActivity.selectedPosition)).wallpaperType);
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                if (appWallpaperActivity.entryPoint == EntryPoint.FROM_SPLASH) {
                    // AppUtils.isPermissionMissing decides whether PermissionActivity or AppMainSettingsActivity comes
                    // next.
                    if (com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.isPermissionMissing(appWallpaperActivity)) {
                        appWallpaperActivity.startActivity(new Intent(appWallpaperActivity, PermissionActivity.class));
                        appWallpaperActivity.finish();
                    } else {
                        appWallpaperActivity.startActivity(new Intent(appWallpaperActivity, AppMainSettingsActivity.class));
                        appWallpaperActivity.finish();
                    }
                } else {
                    // Outside the splash flow, the caller gets RESULT_OK with
                    // IS_NEED_APPLY_WALLPAPER set to true, even if the wallpaper was already set
                    // above.
                    Intent intent = new Intent();
                    intent.putExtra("IS_NEED_APPLY_WALLPAPER", true);
                    appWallpaperActivity.setResult(Activity.RESULT_OK, intent);
                    appWallpaperActivity.finish();
                }
                return;
            }
            case 0: {
                AppWallpaperActivity appWallpaperActivity = this.activity;
                Intrinsics.checkNotNullParameter(appWallpaperActivity, "this$0");
                WallpaperBinding binding = appWallpaperActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Action 0 runs the apply button's own click listener, so both buttons share the
                // apply path. If that button has no listener, nothing is applied.
                binding.applyButton.performClick();
                return;
            }
        }
    }
}
