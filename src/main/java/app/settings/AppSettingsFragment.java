/*
 * Builds the launcher settings screen and tracks what its child screens report back. onCreateView
 * inflates the layout, checks that each required child exists, and wraps those children in
 * SettingsBinding. It then puts a titled custom view in the action bar, requests a native ad into
 * the ad card, and fills the more-apps list when that feature is enabled and the list has entries.
 * Last, it gives each row its click handler. onActivityResult only sets flags on AppConfig for
 * other code to read, and onClick relies on binding, which onCreateView assigns.
 */
package app.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.iielse.switchbutton.SwitchView;
import com.google.android.material.card.MaterialCardView;
import com.welrovan.iphonex.ios.lockscreen.R;

import java.util.ArrayList;

import ads.AdConfig;
import ads.AdManager;
import adapters.MoreAppsAdapter;
import app.lockscreen.AdConstants;
import app.lockscreen.AppConfig;
import databinding.SettingsBinding;
import listeners.StateChangeHandler;
import androidx.viewbinding.ViewBindings;

public final class AppSettingsFragment extends Fragment implements
        View.OnClickListener {
    public static final int defaultCode = 0;
    /**
     * Null until onCreateView runs; onClick dereferences it without a check, so it only works once
     * the view has been created.
     */
    public SettingsBinding binding;

    /**
     * The result code is ignored: only the boolean extra decides. The flags here are only ever set
     * to true, never reset to false.
     */
    @Override
    public final void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any exception while reading extras is printed and swallowed, so a malformed result
        // cannot crash the fragment.
        try {
            if (requestCode == 3003) {
                if (data != null && data.getExtras() != null) {
                    Bundle extras = data.getExtras();
                    // The default of false means a missing key and an explicit false both leave
                    // the flag as it was.
                    if (extras.containsKey("IS_NEED_RESET_LIST")
                            && data.getBooleanExtra("IS_NEED_RESET_LIST", false)) {
                        AppConfig.needsListReset = true;
                    }
                }
            } else if (requestCode == 3004
                    && data != null
                    && data.getExtras() != null) {
                Bundle extras = data.getExtras();
                if (extras.containsKey("IS_NEED_APPLY_WALLPAPER")
                        && data.getBooleanExtra("IS_NEED_APPLY_WALLPAPER", false)) {
                    AppConfig.needsApplyWallpaper = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the battery-percent row is routed here. Calling performClick on its switch toggles it
     * as if it were tapped directly, so a tap anywhere on the row behaves like a tap on the
     * switch.
     */
    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.loutBatteryPercent) {
            View switchView = this.binding.switchBatteryPercent;
            if (switchView != null) {
                switchView.performClick();
            }
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_app_settings, container, false);

        // Look up every required view; the first missing one fails with its resource name
        FrameLayout adViewNativeContainer2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adViewNativeContainer2);
        if (adViewNativeContainer2 == null) {
            throw missingView(view, R.id.adViewNativeContainer2);
        }
        LinearLayout cardAdsLout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.cardAdsLout2);
        if (cardAdsLout2 == null) {
            throw missingView(view, R.id.cardAdsLout2);
        }
        MaterialCardView cardSpinTheWheel = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardSpinTheWheel);
        if (cardSpinTheWheel == null) {
            throw missingView(view, R.id.cardSpinTheWheel);
        }
        // imgAppIcon is only checked for presence; it is not passed to SettingsBinding.
        if (ViewBindings.findChildViewById(view, R.id.imgAppIcon) == null) {
            throw missingView(view, R.id.imgAppIcon);
        }
        LinearLayout loutAppWidgets = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loutAppWidgets);
        if (loutAppWidgets == null) {
            throw missingView(view, R.id.loutAppWidgets);
        }
        RelativeLayout loutBatteryPercent = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.loutBatteryPercent);
        if (loutBatteryPercent == null) {
            throw missingView(view, R.id.loutBatteryPercent);
        }
        LinearLayout loutContactUs = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loutContactUs);
        if (loutContactUs == null) {
            throw missingView(view, R.id.loutContactUs);
        }
        LinearLayout loutDefaultLauncher = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loutDefaultLauncher);
        if (loutDefaultLauncher == null) {
            throw missingView(view, R.id.loutDefaultLauncher);
        }
        LinearLayout loutHiddenApps = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loutHiddenApps);
        if (loutHiddenApps == null) {
            throw missingView(view, R.id.loutHiddenApps);
        }
        MaterialCardView loutMoreApps = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.loutMoreApps);
        if (loutMoreApps == null) {
            throw missingView(view, R.id.loutMoreApps);
        }
        LinearLayout loutNotificationControlCenter = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loutNotificationControlCenter);
        if (loutNotificationControlCenter == null) {
            throw missingView(view, R.id.loutNotificationControlCenter);
        }
        LinearLayout loutPrivacyPolicy = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loutPrivacyPolicy);
        if (loutPrivacyPolicy == null) {
            throw missingView(view, R.id.loutPrivacyPolicy);
        }
        LinearLayout loutRateUs = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loutRateUs);
        if (loutRateUs == null) {
            throw missingView(view, R.id.loutRateUs);
        }
        LinearLayout loutResetLauncher = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loutResetLauncher);
        if (loutResetLauncher == null) {
            throw missingView(view, R.id.loutResetLauncher);
        }
        LinearLayout loutShare = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loutShare);
        if (loutShare == null) {
            throw missingView(view, R.id.loutShare);
        }
        LinearLayout loutTimeFormat = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loutTimeFormat);
        if (loutTimeFormat == null) {
            throw missingView(view, R.id.loutTimeFormat);
        }
        LinearLayout loutWallpaper = (LinearLayout) ViewBindings.findChildViewById(view, R.id.loutWallpaper);
        if (loutWallpaper == null) {
            throw missingView(view, R.id.loutWallpaper);
        }
        RecyclerView rvMoreAppsAdsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvMoreAppsAdsList);
        if (rvMoreAppsAdsList == null) {
            throw missingView(view, R.id.rvMoreAppsAdsList);
        }
        ShimmerFrameLayout shimmerViewAds2 = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerViewAds2);
        if (shimmerViewAds2 == null) {
            throw missingView(view, R.id.shimmerViewAds2);
        }
        SwitchView switchBatteryPercent = (SwitchView) ViewBindings.findChildViewById(view, R.id.switchBatteryPercent);
        if (switchBatteryPercent == null) {
            throw missingView(view, R.id.switchBatteryPercent);
        }
        // The root is cast to LinearLayout, so the layout's top-level element must be one or this
        // throws ClassCastException. The argument order must match SettingsBinding's constructor.
        this.binding = new SettingsBinding((LinearLayout) view, adViewNativeContainer2, cardAdsLout2,
                cardSpinTheWheel, loutAppWidgets, loutBatteryPercent, loutContactUs,
                loutDefaultLauncher, loutHiddenApps, loutMoreApps, loutNotificationControlCenter,
                loutPrivacyPolicy, loutRateUs, loutResetLauncher, loutShare,
                loutTimeFormat, loutWallpaper, rvMoreAppsAdsList, shimmerViewAds2,
                switchBatteryPercent);

        // getActivity can return null when the fragment is detached, so this step is guarded. The
        // custom view set below is only shown once display of custom views is enabled here.
        AppCompatActivity ctx = (AppCompatActivity) this.getActivity();
        if (ctx != null) {
            ActionBar actionBar = ctx.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowCustomEnabled(true);
            }
        }

        // The view is inflated with a null parent, so it gets its layout params when the action
        // bar adopts it as its custom view.
        View actionBarView = LayoutInflater.from(this.getActivity())
                .inflate(R.layout.list_item_actionbar, (ViewGroup) null);
        ((TextView) actionBarView.findViewById(R.id.txtActionBarTitle)).setText(this
                .requireActivity()
                .getResources()
                .getString(R.string.launcher_settings));
        AppCompatActivity activity = (AppCompatActivity) this.getActivity();
        ActionBar supportActionBar = activity.getSupportActionBar();
        supportActionBar.setCustomView(actionBarView);

        // The card is made visible before the request. AdManager receives the card, the shimmer
        // placeholder and the container to fill. A failure is printed and the rest of setup still
        // runs, so the settings rows work without an ad.
        try {
            this.binding.cardAdsLout2.setVisibility(View.VISIBLE);
            FragmentActivity requiredActivity = this.requireActivity();
            int adPosition = AdConstants.adPosition;
            LinearLayout adsCard = this.binding.cardAdsLout2;
            AdManager.showNativeAd(requiredActivity, adPosition, adsCard,
                    this.binding.shimmerViewAds2, this.binding.adViewNativeContainer2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The switch starts from the stored AppConfig value, so it shows the current setting
        // before any listener is attached. Because the listener comes later, this call does not
        // fire StateChangeHandler.
        this.binding.switchBatteryPercent.setOpened(AppConfig.showBatteryPercent);
        // The more-apps section is shown only when the config enables it and the list is
        // non-empty. In every other case it is set to GONE, so it takes no space.
        if (AdConfig.moreAppsEnabled) {
            ArrayList moreApps = AppConfig.moreAppsList;
            // Only an empty, non-null list triggers loadServerApps. The list is read again
            // straight afterwards: if it is still empty at that point, the section stays hidden
            // for this creation of the view.
            if (moreApps != null && moreApps.size() == 0) {
                com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.loadServerApps();
            }

            ArrayList appsList = AppConfig.moreAppsList;
            if (!appsList.isEmpty()) {
                this.binding.loutMoreApps.setVisibility(View.VISIBLE);
                // Nested scrolling is turned off so the list scrolls with the surrounding settings
                // content and does not take scroll events itself.
                this.binding.rvMoreAppsAdsList.setNestedScrollingEnabled(false);
                this.getActivity();
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                this.binding.rvMoreAppsAdsList.setLayoutManager(layoutManager);
                FragmentActivity adapterActivity = this.requireActivity();
                MoreAppsAdapter adapter = new MoreAppsAdapter(adapterActivity, appsList);
                this.binding.rvMoreAppsAdsList.setAdapter(adapter);
            } else {
                this.binding.loutMoreApps.setVisibility(View.GONE);
            }
        } else {
            this.binding.loutMoreApps.setVisibility(View.GONE);
        }

        // Each row gets a SettingsClickListener whose integer code selects what it does. The codes
        // run from 0 to 10, one per row. The battery row uses this fragment's onClick, and the
        // switch gets its own StateChangeHandler with code 1.
        this.binding.cardSpinTheWheel.setOnClickListener(new SpinWheelClickListener(0));
        this.binding.loutDefaultLauncher.setOnClickListener(new SettingsClickListener(this, 2));
        this.binding.loutBatteryPercent.setOnClickListener(this);
        this.binding.loutWallpaper.setOnClickListener(new SettingsClickListener(this, 3));
        this.binding.loutHiddenApps.setOnClickListener(new SettingsClickListener(this, 4));
        this.binding.loutNotificationControlCenter.setOnClickListener(new SettingsClickListener(this, 5));
        this.binding.loutAppWidgets.setOnClickListener(new SettingsClickListener(this, 6));
        this.binding.loutTimeFormat.setOnClickListener(new SettingsClickListener(this, 7));
        this.binding.switchBatteryPercent.setOnStateChangedListener(new StateChangeHandler(this, 1));
        this.binding.loutShare.setOnClickListener(new SettingsClickListener(this, 8));
        this.binding.loutRateUs.setOnClickListener(new SettingsClickListener(this, 9));
        this.binding.loutPrivacyPolicy.setOnClickListener(new SettingsClickListener(this, 10));
        this.binding.loutContactUs.setOnClickListener(new SettingsClickListener(this, 0));
        this.binding.loutResetLauncher.setOnClickListener(new SettingsClickListener(this, 1));

        // The view returned must be the same root the binding wraps, so the fields in binding
        // refer to the views that are on screen.
        LinearLayout root = this.binding.root;
        return root;
    }

    /**
     * Builds the exception but does not throw it, so callers write "throw missingView(...)" and
     * the compiler sees that branch end. getResourceName gives the full "package:id/name" form,
     * for example ending in "id/cardAdsLout2".
     */
    private static NullPointerException missingView(View view, int id) {
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        return new NullPointerException(message);
    }

}
