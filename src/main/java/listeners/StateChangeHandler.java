package listeners;

import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;
import com.github.iielse.switchbutton.SwitchView;

import ads.AdManager;
import app.lockscreen.AppConfig;
import app.lockscreen.AppPreferences;
import app.settings.AppSettingsFragment;
import switches.SwitchViewListener;

/**
 * The launcher settings' battery-percent switch (kind 1, the only one): a tap turns the switch,
 * AppConfig.showBatteryPercent (which the status bar reads) and its stored value on or off.
 */
public final class StateChangeHandler implements SwitchViewListener {
    public final AppSettingsFragment fragment;
    public final int kind;

    public StateChangeHandler(AppSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onSwitchOn(SwitchView view) {
        set(view, true);
    }

    @Override
    public void onSwitchOff(SwitchView view) {
        set(view, false);
    }

    private void set(SwitchView view, boolean on) {
        AdManager.incrementCounter();
        view.b(on);
        AppConfig.showBatteryPercent = on;
        AppPreferences prefs = AppUtils.prefs(fragment.requireActivity());
        prefs.prefsEditor.putBoolean(prefs.keyShowBatteryPercent, on).apply();
    }
}
