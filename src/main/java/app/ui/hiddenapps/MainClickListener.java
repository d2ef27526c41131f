/*
 * Handles clicks for many screens through one listener type: the action code chosen at
 * construction picks a branch in onClick, and target is cast to the type that branch expects, so a
 * wrong pairing fails with ClassCastException only when clicked. The first-run branches write
 * flags to the lazily created IntroPreferences singleton, commit them, and then start the next
 * activity and finish the current one. The other branches close screens, toggle a sliding panel,
 * dismiss a dialog and open the store listing, or move between fragments.
 */
package app.ui.hiddenapps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import databinding.SevenViewBinding;
import databinding.SixViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import adapters.HiddenAppViewHolder;

import app.lockscreen.AdConstants;
import app.lockscreen.AppPreferences;
import app.lockscreen.EntryPoint;
import app.lockscreen.IntroPreferences;
import app.lockscreen.ScreenType;

import app.settings.AppCategoryFragment;
import app.settings.AppLibraryFragment;
import app.settings.AppSearchFragment;

import app.slidepanel.PanelState;

import ads.AdConfig;
import ads.AdManager;

import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;
import com.welrovan.iphonex.ios.lockscreen.R;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.AppIntroActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.AppMainSettingsActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.AppPrivacyPolicyActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.AppWallpaperActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.HomeMainActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.PermissionActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.activity.SubSettingsActivity;
import com.welrovan.iphonex.ios.lockscreen.ui.custom.panelslidelayout.CustomPanelLayout;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;


public final class MainClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 each pick a branch; any other value is taken as the search fragment's back
     * click.
     */
    public final int action;
    /**
     * Its runtime type must match the action, for example a PermissionActivity for action 3 or a
     * CustomPanelLayout for action 6.
     */
    public final Object target;

    public MainClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Proceeds only when the consent box is ticked, and shows a toast otherwise. Once consent is
     * stored, routing goes like this: if the intro is not yet shown, open the intro. If it is
     * shown, AppUtils.isPermissionMissing passes and the notify flag is true, open the permission screen. Otherwise open
     * main settings.
     */
    private final void onPrivacyPolicyClick() {
        final AppPrivacyPolicyActivity appPrivacyPolicyActivity = (AppPrivacyPolicyActivity) this.target;
        Intrinsics.checkNotNullParameter(appPrivacyPolicyActivity, "this$0");
        SevenViewBinding privacyBinding = appPrivacyPolicyActivity.binding;
        if (privacyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (((CheckBox) privacyBinding.d).isChecked()) {
            // Double-checked creation: the outer test skips the lock once the instance exists, and
            // the inner test stops a second thread that also saw null from building another one.
            // Only the application context is passed in, not the activity.
            if (IntroPreferences.instance == null) {
                synchronized (IntroPreferences.class) {
                    if (IntroPreferences.instance == null) {
                        Context applicationContext = appPrivacyPolicyActivity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                        IntroPreferences.instance = new IntroPreferences(applicationContext);
                    }
                }
            }
            IntroPreferences introPreferences = IntroPreferences.instance;
            if (introPreferences != null) {
                SharedPreferences.Editor editor = introPreferences.prefsEditor;
                // Each editor use is null-guarded; with no editor the flag is not written, yet the
                // routing below still runs.
                if (editor != null) {
                    editor.putBoolean(introPreferences.keyPrivacyPolicyShown, true);
                }
                SharedPreferences.Editor editor2 = introPreferences.prefsEditor;
                if (editor2 == null) {
                } else {
                    // commit() writes synchronously, so the flag is stored before the activity
                    // switch below.
                    editor2.commit();
                }
            }
            // The lazy creation runs again here, but the block above has already set the instance,
            // so the lock is normally skipped.
            try {
                if (IntroPreferences.instance == null) {
                    synchronized (IntroPreferences.class) {
                        if (IntroPreferences.instance == null) {
                            Context applicationContext2 = appPrivacyPolicyActivity.getApplicationContext();
                            Intrinsics.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
                            IntroPreferences.instance = new IntroPreferences(applicationContext2);
                        }
                    }
                }
                IntroPreferences introPreferences2 = IntroPreferences.instance;
                Boolean introShown = null;
                if (introPreferences2 != null) {
                    SharedPreferences introPrefs = introPreferences2.prefs;
                    // If prefs are missing, the intro counts as not shown. If there is no instance
                    // at all, introShown stays null.
                    introShown = introPrefs != null ? introPrefs.getBoolean(introPreferences2.keyIntroScreenShown, false) : false;
                }
                // A null introShown makes this throw NullPointerException, which the catch below
                // prints, so the click then leaves the user on this screen.
                Intrinsics.checkNotNull(introShown);
                if (introShown.booleanValue()) {
                    if (AppUtils.isPermissionMissing(appPrivacyPolicyActivity)) {
                        AppPreferences appPreferences2 = appPrivacyPolicyActivity.prefManager;
                        Intrinsics.checkNotNull(appPreferences2);
                        SharedPreferences notifyPrefs = appPreferences2.prefs;
                        // An absent prefs object is read as true, the same as the stored default.
                        if (notifyPrefs != null ? notifyPrefs.getBoolean(appPreferences2.keyNotificationPermissionAsked, true) : true) {
                            appPrivacyPolicyActivity.startActivity(new Intent(appPrivacyPolicyActivity, PermissionActivity.class));
                            appPrivacyPolicyActivity.finish();
                            return;
                        }
                    }
                    appPrivacyPolicyActivity.startActivity(new Intent(appPrivacyPolicyActivity, AppMainSettingsActivity.class));
                    appPrivacyPolicyActivity.finish();
                    return;
                }
                appPrivacyPolicyActivity.startActivity(new Intent(appPrivacyPolicyActivity, AppIntroActivity.class));
                appPrivacyPolicyActivity.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(appPrivacyPolicyActivity, appPrivacyPolicyActivity.getResources().getString(R.string.msg_accept_privacy_policy), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AppIntroActivity appIntroActivity = (AppIntroActivity) this.target;
                Intrinsics.checkNotNullParameter(appIntroActivity, "this$0");
                SixViewBinding introBinding = appIntroActivity.binding;
                if (introBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (((ViewPager2) introBinding.d).getCurrentItem() < appIntroActivity.pagerList.size() - 1) {
                    SixViewBinding introBinding2 = appIntroActivity.binding;
                    if (introBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int nextItem = ((ViewPager2) introBinding2.d).getCurrentItem() + 1;
                    SixViewBinding introBinding3 = appIntroActivity.binding;
                    if (introBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ViewPager2) introBinding3.d).setCurrentItem(nextItem);
                } else {
                    try {
                        if (IntroPreferences.instance == null) {
                            synchronized (IntroPreferences.class) {
                                if (IntroPreferences.instance == null) {
                                    Context applicationContext = appIntroActivity.getApplicationContext();
                                    Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                                    IntroPreferences.instance = new IntroPreferences(applicationContext);
                                }
                            }
                        }
                        IntroPreferences introPreferences = IntroPreferences.instance;
                        if (introPreferences != null) {
                            SharedPreferences.Editor editor = introPreferences.prefsEditor;
                            if (editor != null) {
                                // onPrivacyPolicyClick reads this same key, so after this write it
                                // routes past the intro.
                                editor.putBoolean(introPreferences.keyIntroScreenShown, true);
                            }
                            SharedPreferences.Editor editor2 = introPreferences.prefsEditor;
                            if (editor2 == null) {
                            } else {
                                editor2.commit();
                            }
                        }
                        // The extra tells the wallpaper screen that it was entered from the splash
                        // entry point.
                        appIntroActivity.startActivity(new Intent(appIntroActivity, AppWallpaperActivity.class).putExtra(AdConstants.EXTRA_ENTRY_POINT, EntryPoint.FROM_SPLASH));
                        appIntroActivity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 1:
                AppMainSettingsActivity appMainSettingsActivity = (AppMainSettingsActivity) this.target;
                Intrinsics.checkNotNullParameter(appMainSettingsActivity, "this$0");
                // Leaving the launcher settings asks for a rating first; the sheet's Exit leaves.
                if (!app.rating.RatingSheet.showOnLeave(appMainSettingsActivity)) {
                    // The activity finishes here only when showOnLeave returns false.
                    AppUtils.finishActivity(appMainSettingsActivity);
                }
                return;
            case 2:
                onPrivacyPolicyClick();
                return;
            case 3:
                PermissionActivity permissionActivity = (PermissionActivity) this.target;
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                AppPreferences appPreferences = permissionActivity.prefManager;
                // Reading prefManager before it is set throws, like the binding checks elsewhere.
                if (appPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefManager");
                    throw null;
                }
                SharedPreferences permissionPrefs = appPreferences.prefs;
                // With no prefs object the flag counts as asked, the same as the stored default of
                // true.
                boolean isNotifyPermissionAsked = permissionPrefs != null ? permissionPrefs.getBoolean(appPreferences.keyNotificationPermissionAsked, true) : true;
                boolean cameraGranted = AppUtils.hasCameraPermission(permissionActivity);
                if (!cameraGranted) {
                    // Runs only when AppUtils.hasCameraPermission is false. In that case the move-on branch below is
                    // never taken on this click.
                    ActivityCompat.requestPermissions(permissionActivity, new String[]{"android.permission.CAMERA"}, 1001);
                }
                // The checks short-circuit, so AppUtils.checkWriteSettings and AppUtils.checkNotificationAccess run only after AppUtils.hasCameraPermission passes. The ad
                // state is reset before main settings opens; if any check fails, the user stays on
                // this screen.
                if (cameraGranted && AppUtils.checkWriteSettings(true, permissionActivity) && AppUtils.checkNotificationAccess(isNotifyPermissionAsked, permissionActivity)) {
                    AdConfig.tapCount = AdConfig.initialTapCount;
                    permissionActivity.startActivity(new Intent(permissionActivity, AppMainSettingsActivity.class));
                    permissionActivity.finish();
                    return;
                }
                return;
            case 4:
                SubSettingsActivity subSettingsActivity = (SubSettingsActivity) this.target;
                Intrinsics.checkNotNullParameter(subSettingsActivity, "this$0");
                AppUtils.finishActivity(subSettingsActivity);
                return;
            case 5:
                HiddenAppViewHolder hiddenAppViewHolder = (HiddenAppViewHolder) this.target;
                Intrinsics.checkNotNullParameter(hiddenAppViewHolder, "$holder");
                // Forwards the click to the holder's mainLayout, so that view's own click listener
                // does the work.
                hiddenAppViewHolder.mainLayout.performClick();
                return;
            case 6:
                CustomPanelLayout customPanelLayout = (CustomPanelLayout) this.target;
                Intrinsics.checkNotNullParameter(customPanelLayout, "this$0");
                // A disabled panel, or one with touch turned off, ignores the click.
                if (customPanelLayout.isEnabled() && customPanelLayout.isTouchEnabled()) {
                    PanelState state = customPanelLayout.panelState;
                    PanelState expanded = PanelState.EXPANDED;
                    // Example: from COLLAPSED with anchorPoint 0.5 the panel goes to ANCHORED, and
                    // with anchorPoint 1.0 it goes to EXPANDED; from EXPANDED or ANCHORED it
                    // collapses.
                    if (state != expanded && state != PanelState.ANCHORED) {
                        customPanelLayout.setPanelState(customPanelLayout.anchorPoint < 1.0f ? PanelState.ANCHORED : expanded);
                        return;
                    } else {
                        customPanelLayout.setPanelState(PanelState.COLLAPSED);
                        return;
                    }
                }
                return;
            case 7:
                SixViewBinding dialogHolder = (SixViewBinding) this.target;
                Intrinsics.checkNotNullParameter(dialogHolder, "this$0");
                // The Dialog cast from the binding's b field is dismissed only if it is non-null.
                Dialog dialog = (Dialog) dialogHolder.b;
                if (dialog != null) {
                    dialog.dismiss();
                }
                SplashActivityHolder splashHolder = (SplashActivityHolder) dialogHolder.c;
                if (splashHolder != null) {
                    Activity activity = splashHolder.activity;
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    // The http store link is tried first; if startActivity throws, for example
                    // because no app handles it, the market: link is tried, and an exception there
                    // is not caught.
                    try {
                        Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=com.welrovan.iphonex.ios.lockscreen");
                        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    } catch (Exception unused) {
                        Uri uri2 = Uri.parse("market://details?id=com.welrovan.iphonex.ios.lockscreen");
                        activity.startActivity(new Intent("android.intent.action.VIEW", uri2));
                    }
                    // The activity finishes once either link has been opened.
                    activity.finish();
                    return;
                }
                return;
            case 8:
                AppCategoryFragment appCategoryFragment = (AppCategoryFragment) this.target;
                Intrinsics.checkNotNullParameter(appCategoryFragment, "this$0");
                // getActivity() is null when the fragment is detached; checking it first stops
                // requireActivity() from throwing IllegalStateException.
                if (appCategoryFragment.getActivity() != null) {
                    appCategoryFragment.requireActivity().onBackPressed();
                    return;
                }
                return;
            case 9:
                AppLibraryFragment appLibraryFragment = (AppLibraryFragment) this.target;
                Intrinsics.checkNotNullParameter(appLibraryFragment, "this$0");
                // The ad counter is bumped before the search screen is shown, with null passed as
                // the second argument.
                AdManager.incrementCounter();
                appLibraryFragment.showFragment(ScreenType.SEARCH_APPS, null);
                return;
            default:
                AppSearchFragment appSearchFragment = (AppSearchFragment) this.target;
                Intrinsics.checkNotNullParameter(appSearchFragment, "this$0");
                // instanceof is false for null, so a detached fragment, or one hosted by another
                // activity type, ignores the click.
                if (appSearchFragment.getActivity() instanceof HomeMainActivity) {
                    Activity host = (HomeMainActivity) appSearchFragment.getActivity();
                    if (host != null) {
                        host.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
