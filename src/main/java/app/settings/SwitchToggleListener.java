/*
 * Drives one of five settings switches, chosen by switchId, for the owning SubSettingsFragment. On
 * each toggle it bumps AdManager's counter, moves the tapped switch, sets the matching static
 * AppConfig flag and saves the matching switch from the fragment's binding through
 * saveSwitchState. Ids 0 to 3 map to control center, notification center, widget clock and widget
 * battery, and every other id maps to featured apps. If the fragment's binding is not set yet, the
 * handler throws after the flag has already changed.
 */
package app.settings;

import com.github.iielse.switchbutton.SwitchView;

import ads.AdManager;
import app.lockscreen.AppConfig;
import com.github.iielse.switchbutton.SwitchView.OnStateChangedListener;
import databinding.AppWidgetBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchToggleListener implements OnStateChangedListener {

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

        // switchId is final and set at construction, so a given listener always takes the same
        // branch.
        switch (switchId) {
            case 0: {
                SubSettingsFragment fragment = owner;
                // switchView must be non-null, and this check throws before any state changes.
                Intrinsics.checkNotNullParameter(switchView, "view");
                // Each toggle, in either direction and for any id, adds one to AdManager's counter
                // before anything else, even if the binding check below later throws.
                AdManager.incrementCounter();
                // Moves the tapped switch to its on position, so the displayed switch agrees with
                // the flag set next.
                switchView.toggleSwitch(true);
                // AppConfig fields are static, so every other reader in the process sees the new
                // value at once, before it is saved.
                AppConfig.isControlCenterEnabled = true;
                // binding is read from the fragment at tap time and is null until the fragment has
                // set it.
                AppWidgetBinding binding = fragment.binding;
                if (binding != null) {
                    SwitchView switchControlCenter = (SwitchView) binding.switchControlCenter;
                    // Confirms the bound switch exists, and throws instead of saving nothing.
                    Intrinsics.checkNotNullExpressionValue(switchControlCenter, "binding.switchControlCenter");
                    // The switch saved is the one from the binding, not the switchView argument.
                    SubSettingsFragment.saveSwitchState(fragment, switchControlCenter);
                    return;
                }
                // Reached only when binding is null; it throws
                // UninitializedPropertyAccessException while the in-memory flag stays true and
                // nothing is saved.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same steps as case 0, for AppConfig.isNotificationCenterEnabled and switchNotificationCenter.
            case 1: {
                SubSettingsFragment fragment = owner;
                Intrinsics.checkNotNullParameter(switchView, "view");
                AdManager.incrementCounter();
                switchView.toggleSwitch(true);
                // Only the flag and the saved view differ from case 0, so keep any change to the
                // order of steps the same in all five cases.
                AppConfig.isNotificationCenterEnabled = true;
                AppWidgetBinding binding = fragment.binding;
                if (binding != null) {
                    SwitchView switchNotificationCenter = (SwitchView) binding.switchNotificationCenter;
                    Intrinsics.checkNotNullExpressionValue(switchNotificationCenter, "binding.switchNotificationCenter");
                    SubSettingsFragment.saveSwitchState(fragment, switchNotificationCenter);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same steps, for AppConfig.showWidgetClock and switchWidgetClock.
            case 2: {
                SubSettingsFragment fragment = owner;
                Intrinsics.checkNotNullParameter(switchView, "view");
                AdManager.incrementCounter();
                switchView.toggleSwitch(true);
                AppConfig.showWidgetClock = true;
                AppWidgetBinding binding = fragment.binding;
                if (binding != null) {
                    SwitchView switchWidgetClock = (SwitchView) binding.switchWidgetClock;
                    Intrinsics.checkNotNullExpressionValue(switchWidgetClock, "binding.switchWidgetClock");
                    SubSettingsFragment.saveSwitchState(fragment, switchWidgetClock);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same steps, for AppConfig.showWidgetBattery and switchWidgetBattery.
            case 3: {
                SubSettingsFragment fragment = owner;
                Intrinsics.checkNotNullParameter(switchView, "view");
                AdManager.incrementCounter();
                switchView.toggleSwitch(true);
                AppConfig.showWidgetBattery = true;
                AppWidgetBinding binding = fragment.binding;
                if (binding != null) {
                    SwitchView switchWidgetBattery = (SwitchView) binding.switchWidgetBattery;
                    Intrinsics.checkNotNullExpressionValue(switchWidgetBattery, "binding.switchWidgetBattery");
                    SubSettingsFragment.saveSwitchState(fragment, switchWidgetBattery);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Catches every id not listed above, so an unexpected switchId still writes
            // showWidgetFeaturedApps.
            default: {
                SubSettingsFragment fragment = owner;
                // For example, switchId 7 lands here and sets showWidgetFeaturedApps to true.
                Intrinsics.checkNotNullParameter(switchView, "view");
                AdManager.incrementCounter();
                switchView.toggleSwitch(true);
                AppConfig.showWidgetFeaturedApps = true;
                AppWidgetBinding binding = fragment.binding;
                if (binding != null) {
                    SwitchView switchWidgetFeaturedApps = (SwitchView) binding.switchWidgetFeaturedApps;
                    Intrinsics.checkNotNullExpressionValue(switchWidgetFeaturedApps, "binding.switchWidgetFeaturedApps");
                    SubSettingsFragment.saveSwitchState(fragment, switchWidgetFeaturedApps);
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

        // For example, a listener built with switchId 2 clears showWidgetClock and saves
        // switchWidgetClock.
        switch (switchId) {
            case 0: {
                // Each case reads owner afresh, and the listener keeps no state beyond switchId
                // and owner.
                SubSettingsFragment fragment = owner;
                Intrinsics.checkNotNullParameter(switchView, "view");
                AdManager.incrementCounter();
                // toggleSwitch(false) moves the switch to off before the flag is cleared and
                // saved.
                switchView.toggleSwitch(false);
                AppConfig.isControlCenterEnabled = false;
                AppWidgetBinding binding = fragment.binding;
                if (binding != null) {
                    SwitchView switchControlCenter = (SwitchView) binding.switchControlCenter;
                    Intrinsics.checkNotNullExpressionValue(switchControlCenter, "binding.switchControlCenter");
                    SubSettingsFragment.saveSwitchState(fragment, switchControlCenter);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Clears isNotificationCenterEnabled and saves switchNotificationCenter.
            case 1: {
                SubSettingsFragment fragment = owner;
                Intrinsics.checkNotNullParameter(switchView, "view");
                AdManager.incrementCounter();
                switchView.toggleSwitch(false);
                AppConfig.isNotificationCenterEnabled = false;
                AppWidgetBinding binding = fragment.binding;
                if (binding != null) {
                    SwitchView switchNotificationCenter = (SwitchView) binding.switchNotificationCenter;
                    Intrinsics.checkNotNullExpressionValue(switchNotificationCenter, "binding.switchNotificationCenter");
                    SubSettingsFragment.saveSwitchState(fragment, switchNotificationCenter);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Clears showWidgetClock and saves switchWidgetClock.
            case 2: {
                SubSettingsFragment fragment = owner;
                Intrinsics.checkNotNullParameter(switchView, "view");
                AdManager.incrementCounter();
                switchView.toggleSwitch(false);
                AppConfig.showWidgetClock = false;
                AppWidgetBinding binding = fragment.binding;
                if (binding != null) {
                    SwitchView switchWidgetClock = (SwitchView) binding.switchWidgetClock;
                    Intrinsics.checkNotNullExpressionValue(switchWidgetClock, "binding.switchWidgetClock");
                    SubSettingsFragment.saveSwitchState(fragment, switchWidgetClock);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Clears showWidgetBattery and saves switchWidgetBattery.
            case 3: {
                SubSettingsFragment fragment = owner;
                Intrinsics.checkNotNullParameter(switchView, "view");
                AdManager.incrementCounter();
                switchView.toggleSwitch(false);
                AppConfig.showWidgetBattery = false;
                AppWidgetBinding binding = fragment.binding;
                if (binding != null) {
                    SwitchView switchWidgetBattery = (SwitchView) binding.switchWidgetBattery;
                    Intrinsics.checkNotNullExpressionValue(switchWidgetBattery, "binding.switchWidgetBattery");
                    SubSettingsFragment.saveSwitchState(fragment, switchWidgetBattery);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Any id outside 0 to 3 clears showWidgetFeaturedApps, matching the default in
            // toggleToOn.
            default: {
                SubSettingsFragment fragment = owner;
                Intrinsics.checkNotNullParameter(switchView, "view");
                AdManager.incrementCounter();
                switchView.toggleSwitch(false);
                AppConfig.showWidgetFeaturedApps = false;
                AppWidgetBinding binding = fragment.binding;
                if (binding != null) {
                    // switchWidgetFeaturedApps is the switch saved, whichever unlisted id reached
                    // this branch.
                    SwitchView switchWidgetFeaturedApps = (SwitchView) binding.switchWidgetFeaturedApps;
                    Intrinsics.checkNotNullExpressionValue(switchWidgetFeaturedApps, "binding.switchWidgetFeaturedApps");
                    SubSettingsFragment.saveSwitchState(fragment, switchWidgetFeaturedApps);
                    return;
                }
                // As in toggleToOn, a null binding throws here after the flag has already been set
                // to false.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
