package app.settings;

import com.github.iielse.switchbutton.SwitchView;

import ads.AdConfig;
import ads.AdHelper2;
import app.lockscreen.AppConfig;
import com.github.iielse.switchbutton.SwitchView.OnStateChangedListener;
import databinding.AppWidgetBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves five settings switches. switchId picks the switch, the AppConfig flag
 * it drives and the binding view whose state gets saved.
 */
public final class SwitchToggleListener implements OnStateChangedListener {

    /**
     * 0 is the control center switch, 1 notification center, 2 widget clock and 3 widget battery.
     * Any other value falls to the featured apps switch.
     */
    public final int switchId;
    public final SubSettingsFragment owner;

    public SwitchToggleListener(SubSettingsFragment owner, int switchId) {
        this.switchId = switchId;
        this.owner = owner;
    }

    /**
     * Each case sets its flag to true and saves its switch. toggleToOff must keep the same
     * id-to-flag mapping, or the two directions will drive different flags.
     */
    @Override
    public final void toggleToOn(SwitchView switchView) {

        switch (switchId) {
            case 0: {
                SubSettingsFragment main = owner;
                Intrinsics.checkNotNullParameter(switchView, "view");
                boolean adsEnabled = AdConfig.adsEnabled;
                // Every toggle advances the counter, whether the switch goes on or off.
                AdHelper2.incrementCounter();
                switchView.toggleSwitch(true);
                // The flag is assigned before binding is checked, so it keeps the new value even
                // if the save below throws.
                AppConfig.isBannerEnabled = true;
                AppWidgetBinding appWidgetBinding = main.binding;
                if (appWidgetBinding != null) {
                    SwitchView switchControlCenter = (SwitchView) appWidgetBinding.switchControlCenter;
                    Intrinsics.checkNotNullExpressionValue(switchControlCenter, "binding.switchControlCenter");
                    SubSettingsFragment.saveSwitchState(main, switchControlCenter);
                    return;
                }
                // binding must be set before any switch can be toggled. Otherwise this throws and
                // the switch state is not saved.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Only reached if the call above returns; the case still ends with an exception.
                throw null;
            }
            // Same steps as case 0, for AppConfig.isAdsEnabled and switchNotificationCenter.
            case 1: {
                SubSettingsFragment main2 = owner;
                Intrinsics.checkNotNullParameter(switchView, "view");
                boolean adsEnabled2 = AdConfig.adsEnabled;
                AdHelper2.incrementCounter();
                switchView.toggleSwitch(true);
                AppConfig.isAdsEnabled = true;
                AppWidgetBinding appWidgetBinding2 = main2.binding;
                if (appWidgetBinding2 != null) {
                    SwitchView switchNotificationCenter = (SwitchView) appWidgetBinding2.switchNotificationCenter;
                    Intrinsics.checkNotNullExpressionValue(switchNotificationCenter, "binding.switchNotificationCenter");
                    SubSettingsFragment.saveSwitchState(main2, switchNotificationCenter);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same steps, for AppConfig.isAppOpenEnabled and switchWidgetClock.
            case 2: {
                SubSettingsFragment main3 = owner;
                Intrinsics.checkNotNullParameter(switchView, "view");
                boolean adsEnabled3 = AdConfig.adsEnabled;
                AdHelper2.incrementCounter();
                switchView.toggleSwitch(true);
                AppConfig.isAppOpenEnabled = true;
                AppWidgetBinding appWidgetBinding3 = main3.binding;
                if (appWidgetBinding3 != null) {
                    SwitchView switchWidgetClock = (SwitchView) appWidgetBinding3.switchWidgetClock;
                    Intrinsics.checkNotNullExpressionValue(switchWidgetClock, "binding.switchWidgetClock");
                    SubSettingsFragment.saveSwitchState(main3, switchWidgetClock);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same steps, for AppConfig.isRewardEnabled and switchWidgetBattery.
            case 3: {
                SubSettingsFragment main4 = owner;
                Intrinsics.checkNotNullParameter(switchView, "view");
                boolean adsEnabled4 = AdConfig.adsEnabled;
                AdHelper2.incrementCounter();
                switchView.toggleSwitch(true);
                AppConfig.isRewardEnabled = true;
                AppWidgetBinding appWidgetBinding4 = main4.binding;
                if (appWidgetBinding4 != null) {
                    SwitchView switchWidgetBattery = (SwitchView) appWidgetBinding4.switchWidgetBattery;
                    Intrinsics.checkNotNullExpressionValue(switchWidgetBattery, "binding.switchWidgetBattery");
                    SubSettingsFragment.saveSwitchState(main4, switchWidgetBattery);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Catches every id not listed above, so an unexpected switchId still writes
            // isInHouseEnabled.
            default: {
                SubSettingsFragment main5 = owner;
                Intrinsics.checkNotNullParameter(switchView, "view");
                boolean adsEnabled5 = AdConfig.adsEnabled;
                AdHelper2.incrementCounter();
                switchView.toggleSwitch(true);
                AppConfig.isInHouseEnabled = true;
                AppWidgetBinding appWidgetBinding5 = main5.binding;
                if (appWidgetBinding5 != null) {
                    SwitchView switchWidgetFeaturedApps = (SwitchView) appWidgetBinding5.switchWidgetFeaturedApps;
                    Intrinsics.checkNotNullExpressionValue(switchWidgetFeaturedApps, "binding.switchWidgetFeaturedApps");
                    SubSettingsFragment.saveSwitchState(main5, switchWidgetFeaturedApps);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Mirror of toggleToOn that writes false. Keep the case mapping identical in both methods.
     */
    @Override
    public final void toggleToOff(SwitchView switchView) {

        switch (switchId) {
            case 0: {
                SubSettingsFragment main = owner;
                Intrinsics.checkNotNullParameter(switchView, "view");
                boolean adsEnabled = AdConfig.adsEnabled;
                AdHelper2.incrementCounter();
                switchView.toggleSwitch(false);
                // Set before the binding check, so false sticks even when the save throws.
                AppConfig.isBannerEnabled = false;
                AppWidgetBinding appWidgetBinding = main.binding;
                if (appWidgetBinding != null) {
                    SwitchView switchControlCenter = (SwitchView) appWidgetBinding.switchControlCenter;
                    Intrinsics.checkNotNullExpressionValue(switchControlCenter, "binding.switchControlCenter");
                    SubSettingsFragment.saveSwitchState(main, switchControlCenter);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                SubSettingsFragment main2 = owner;
                Intrinsics.checkNotNullParameter(switchView, "view");
                boolean adsEnabled2 = AdConfig.adsEnabled;
                AdHelper2.incrementCounter();
                switchView.toggleSwitch(false);
                AppConfig.isAdsEnabled = false;
                AppWidgetBinding appWidgetBinding2 = main2.binding;
                if (appWidgetBinding2 != null) {
                    SwitchView switchNotificationCenter = (SwitchView) appWidgetBinding2.switchNotificationCenter;
                    Intrinsics.checkNotNullExpressionValue(switchNotificationCenter, "binding.switchNotificationCenter");
                    SubSettingsFragment.saveSwitchState(main2, switchNotificationCenter);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2: {
                SubSettingsFragment main3 = owner;
                Intrinsics.checkNotNullParameter(switchView, "view");
                boolean adsEnabled3 = AdConfig.adsEnabled;
                AdHelper2.incrementCounter();
                switchView.toggleSwitch(false);
                AppConfig.isAppOpenEnabled = false;
                AppWidgetBinding appWidgetBinding3 = main3.binding;
                if (appWidgetBinding3 != null) {
                    SwitchView switchWidgetClock = (SwitchView) appWidgetBinding3.switchWidgetClock;
                    Intrinsics.checkNotNullExpressionValue(switchWidgetClock, "binding.switchWidgetClock");
                    SubSettingsFragment.saveSwitchState(main3, switchWidgetClock);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 3: {
                SubSettingsFragment main4 = owner;
                Intrinsics.checkNotNullParameter(switchView, "view");
                boolean adsEnabled4 = AdConfig.adsEnabled;
                AdHelper2.incrementCounter();
                switchView.toggleSwitch(false);
                AppConfig.isRewardEnabled = false;
                AppWidgetBinding appWidgetBinding4 = main4.binding;
                if (appWidgetBinding4 != null) {
                    SwitchView switchWidgetBattery = (SwitchView) appWidgetBinding4.switchWidgetBattery;
                    Intrinsics.checkNotNullExpressionValue(switchWidgetBattery, "binding.switchWidgetBattery");
                    SubSettingsFragment.saveSwitchState(main4, switchWidgetBattery);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                SubSettingsFragment main5 = owner;
                Intrinsics.checkNotNullParameter(switchView, "view");
                boolean adsEnabled5 = AdConfig.adsEnabled;
                AdHelper2.incrementCounter();
                switchView.toggleSwitch(false);
                AppConfig.isInHouseEnabled = false;
                AppWidgetBinding appWidgetBinding5 = main5.binding;
                if (appWidgetBinding5 != null) {
                    SwitchView switchWidgetFeaturedApps = (SwitchView) appWidgetBinding5.switchWidgetFeaturedApps;
                    Intrinsics.checkNotNullExpressionValue(switchWidgetFeaturedApps, "binding.switchWidgetFeaturedApps");
                    SubSettingsFragment.saveSwitchState(main5, switchWidgetFeaturedApps);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
