package listeners;

import com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils;
import com.github.iielse.switchbutton.SwitchView;
import com.github.iielse.switchbutton.SwitchView.OnStateChangedListener;

import ads.AdManager;
import app.lockscreen.AppConfig;
import app.lockscreen.AppPreferences;
import app.settings.AppSettingsFragment;

/**
 * The launcher settings' battery-percent switch (kind 1, the only one): a tap turns the switch,
 * AppConfig.showBatteryPercent (which the status bar reads) and its stored value on or off.
 */
public final class StateChangeHandler implements OnStateChangedListener {
    public final AppSettingsFragment fragment;
    public final int kind;

    public StateChangeHandler(AppSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void toggleToOn(SwitchView view) {
        set(view, true);
    }

    @Override
    public void toggleToOff(SwitchView view) {
        set(view, false);
    }

    private void set(SwitchView view, boolean on) {
        AdManager.incrementCounter();
        view.toggleSwitch(on);
        AppConfig.showBatteryPercent = on;
        AppPreferences prefs = AppUtils.prefs(fragment.requireActivity());
        prefs.prefsEditor.putBoolean(prefs.keyShowBatteryPercent, on).apply();
    }
}
