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

import androidx.appcompat.widget.s4_2;
import androidx.appcompat.widget.y_2;
import androidx.viewpager2.widget.ViewPager2;

import adapters.HiddenAppViewHolder;

import app.lockscreen.AdConstants;
import app.lockscreen.AppConfig;
import app.lockscreen.AppPreferences;
import app.lockscreen.EntryPoint;
import app.lockscreen.IntroPreferences;
import app.lockscreen.ScreenType;

import app.settings.AppCategoryFragment;
import app.settings.AppLibraryFragment;
import app.settings.AppSearchFragment;

import app.slidepanel.ItemType;

import ads.AdConfig;
import ads.AdHelper2;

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

import java.util.ArrayList;

/**
 * Shared click listener. Each case casts target to one type, so action and target must match;
 * otherwise a ClassCastException is thrown on click.
 */
public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public MainClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    /**
     * Proceeds only when the consent box is ticked, and shows a toast otherwise. Once consent is
     * stored, routing goes like this: if the intro is not yet shown, open the intro. If it is
     * shown, AppUtils.e passes and the notify flag is true, open the permission screen. Otherwise open
     * main settings.
     */
    private final void onPrivacyPolicyClick() {
        final AppPrivacyPolicyActivity appPrivacyPolicyActivity = (AppPrivacyPolicyActivity) this.target;
        int i2 = AppPrivacyPolicyActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(appPrivacyPolicyActivity, "this$0");
        s4_2 privacyBinding = appPrivacyPolicyActivity.binding;
        if (privacyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (((CheckBox) privacyBinding.d).isChecked()) {
            // Lazy singleton built from the application context, so the instance holds no
            // activity.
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
            if (!(introPreferences == null || introPreferences == null)) {
                SharedPreferences.Editor editor = introPreferences.prefsEditor;
                if (!(editor == null || editor == null)) {
                    // The flag is written with a synchronous commit() before any navigation, so it
                    // is stored even if the next step fails.
                    editor.putBoolean(introPreferences.keyPrivacyPolicyShown, true);
                }
                SharedPreferences.Editor editor2 = introPreferences.prefsEditor;
                if (editor2 == null) {
                } else {
                    editor2.commit();
                }
            }
            // Exceptions from here on are only logged, and the activity then stays open.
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
                Boolean valueOf = null;
                if (introPreferences2 != null) {
                    SharedPreferences introPrefs = introPreferences2.prefs;
                    // If prefs are missing, the intro counts as not shown. If there is no instance
                    // at all, valueOf stays null.
                    valueOf = introPrefs != null ? introPrefs.getBoolean(introPreferences2.keyIntroScreenShown, false) : false;
                }
                Intrinsics.checkNotNull(valueOf);
                if (valueOf.booleanValue()) {
                    ArrayList arrayList = AppConfig.pendingBlurBitmaps;
                    if (AppUtils.e(appPrivacyPolicyActivity)) {
                        AppPreferences appPreferences2 = appPrivacyPolicyActivity.prefManager;
                        Intrinsics.checkNotNull(appPreferences2);
                        SharedPreferences notifyPrefs = appPreferences2.prefs;
                        // A missing prefs file or key counts as already asked (true).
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
                int i2 = AppIntroActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(appIntroActivity, "this$0");
                y_2 introBinding = appIntroActivity.binding;
                if (introBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (((ViewPager2) introBinding.d).getCurrentItem() < appIntroActivity.pagerList.size() - 1) {
                    y_2 introBinding2 = appIntroActivity.binding;
                    if (introBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int nextItem = ((ViewPager2) introBinding2.d).getCurrentItem() + 1;
                    y_2 introBinding3 = appIntroActivity.binding;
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
                        if (!(introPreferences == null || introPreferences == null)) {
                            SharedPreferences.Editor editor = introPreferences.prefsEditor;
                            if (!(editor == null || editor == null)) {
                                // The flag is saved before the wallpaper screen opens, so the
                                // intro is not shown again after this point.
                                editor.putBoolean(introPreferences.keyIntroScreenShown, true);
                            }
                            SharedPreferences.Editor editor2 = introPreferences.prefsEditor;
                            if (editor2 == null) {
                            } else {
                                editor2.commit();
                            }
                        }
                        // EntryPoint.FROM_SPLASH tells the wallpaper screen that it was reached
                        // through the first-run flow.
                        appIntroActivity.startActivity(new Intent(appIntroActivity, AppWallpaperActivity.class).putExtra(AdConstants.EXTRA_ENTRY_POINT, EntryPoint.FROM_SPLASH));
                        appIntroActivity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 1:
                AppMainSettingsActivity appMainSettingsActivity = (AppMainSettingsActivity) this.target;
                int i3 = AppMainSettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(appMainSettingsActivity, "this$0");
                ArrayList arrayList2 = AppConfig.pendingBlurBitmaps;
                // Leaving the launcher settings asks for a rating first; the sheet's Exit leaves.
                if (!ui.HomeBinding.showOnLeave(appMainSettingsActivity)) {
                    AppUtils.S(appMainSettingsActivity);
                }
                return;
            case 2:
                onPrivacyPolicyClick();
                return;
            case 3:
                PermissionActivity permissionActivity = (PermissionActivity) this.target;
                int i4 = PermissionActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(permissionActivity, "this$0");
                AppPreferences appPreferences3 = permissionActivity.prefManager;
                if (appPreferences3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefManager");
                    throw null;
                }
                SharedPreferences permissionPrefs = appPreferences3.prefs;
                // A missing prefs file or key makes this true.
                boolean isNotifyPermissionAsked = permissionPrefs != null ? permissionPrefs.getBoolean(appPreferences3.keyNotificationPermissionAsked, true) : true;
                ArrayList arrayList3 = AppConfig.pendingBlurBitmaps;
                boolean f = AppUtils.f(permissionActivity);
                if (!f) {
                    // Runs only when AppUtils.f is false. In that case the move-on branch below is
                    // never taken on this click.
                    ActivityCompat.requestPermissions(permissionActivity, new String[]{"android.permission.CAMERA"}, 1001);
                }
                // The checks short-circuit, so AppUtils.b and AppUtils.a run only after AppUtils.f passes. The ad
                // state is reset before main settings opens; if any check fails, the user stays on
                // this screen.
                if (f && AppUtils.b(true, permissionActivity) && AppUtils.a(isNotifyPermissionAsked, permissionActivity)) {
                    AdConfig.state = AdConfig.initialState;
                    permissionActivity.startActivity(new Intent(permissionActivity, AppMainSettingsActivity.class));
                    permissionActivity.finish();
                    return;
                }
                return;
            case 4:
                SubSettingsActivity subSettingsActivity = (SubSettingsActivity) this.target;
                SubSettingsActivity subSettingsActivity2 = SubSettingsActivity.instance;
                Intrinsics.checkNotNullParameter(subSettingsActivity, "this$0");
                ArrayList arrayList4 = AppConfig.pendingBlurBitmaps;
                AppUtils.S(subSettingsActivity);
                return;
            case 5:
                HiddenAppViewHolder hiddenAppViewHolder = (HiddenAppViewHolder) this.target;
                Intrinsics.checkNotNullParameter(hiddenAppViewHolder, "$holder");
                // Forwards the click so that both views share one handler on mainLayout.
                hiddenAppViewHolder.mainLayout.performClick();
                return;
            case 6:
                CustomPanelLayout customPanelLayout = (CustomPanelLayout) this.target;
                int[] iArr = CustomPanelLayout.DEFAULT_ATTRS;
                Intrinsics.checkNotNullParameter(customPanelLayout, "this$0");
                // Ignored when the layout is disabled or touch is off.
                if (customPanelLayout.isEnabled() && customPanelLayout.isTouchEnabled()) {
                    ItemType panelStateType = customPanelLayout.panelState;
                    ItemType panelStateType2 = ItemType.EXPANDED;
                    if (panelStateType != panelStateType2 && panelStateType != ItemType.ANCHORED) {
                        // When collapsed or hidden, it opens to the anchor if anchorPoint is below
                        // 1.0, and fully otherwise. Expanded or anchored panels collapse.
                        customPanelLayout.setPanelState(customPanelLayout.anchorPoint < 1.0f ? ItemType.ANCHORED : panelStateType2);
                        return;
                    } else {
                        customPanelLayout.setPanelState(ItemType.COLLAPSED);
                        return;
                    }
                }
                return;
            case 7:
                y_2 dialogHolder = (y_2) this.target;
                Intrinsics.checkNotNullParameter(dialogHolder, "this$0");
                // The dialog is dismissed before leaving, so it is not left attached to a
                // finishing activity.
                Dialog dialog = (Dialog) dialogHolder.b;
                if (dialog != null) {
                    dialog.dismiss();
                }
                SplashActivityHolder tag = (SplashActivityHolder) dialogHolder.c;
                if (tag != null) {
                    ArrayList arrayList5 = AppConfig.pendingBlurBitmaps;
                    Activity activity = tag.activity;
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    try {
                        // Tries the web form of the store listing first and falls back to the
                        // market scheme if starting it throws. If the fallback throws as well, the
                        // exception propagates and finish() is not reached.
                        Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=com.welrovan.iphonex.ios.lockscreen");
                        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    } catch (Exception unused) {
                        Uri uri2 = Uri.parse("market://details?id=com.welrovan.iphonex.ios.lockscreen");
                        activity.startActivity(new Intent("android.intent.action.VIEW", uri2));
                    }
                    activity.finish();
                    return;
                }
                return;
            case 8:
                AppCategoryFragment appCategoryFragment = (AppCategoryFragment) this.target;
                int defaultCount = AppCategoryFragment.DEFAULT_COUNT;
                Intrinsics.checkNotNullParameter(appCategoryFragment, "this$0");
                // getActivity() is null once the fragment is detached. This check keeps
                // requireActivity() from throwing IllegalStateException.
                if (appCategoryFragment.getActivity() != null) {
                    appCategoryFragment.requireActivity().onBackPressed();
                    return;
                }
                return;
            case 9:
                AppLibraryFragment appLibraryFragment = (AppLibraryFragment) this.target;
                int defaultPosition = AppLibraryFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(appLibraryFragment, "this$0");
                boolean z = AdConfig.enabled;
                // The counter is bumped before the search screen is shown.
                AdHelper2.incrementCounter();
                appLibraryFragment.showFragment(ScreenType.SEARCH_APPS, null);
                return;
            default:
                AppSearchFragment appSearchFragment = (AppSearchFragment) this.target;
                int defaultIndex = AppSearchFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(appSearchFragment, "this$0");
                // Goes back only when hosted by HomeMainActivity. Under any other host the click
                // does nothing.
                if (appSearchFragment.getActivity() instanceof HomeMainActivity) {
                    Activity activity2 = (HomeMainActivity) appSearchFragment.getActivity();
                    if (activity2 != null) {
                        activity2.onBackPressed();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
