/*
 * Click handler keyed by an action code: code 0 increments the ad counter through AdManager, while
 * any other code only reads two static values and makes no call.
 */
package app.settings;

import android.view.View;

import ads.AdConfig;
import ads.AdManager;

public final class SpinWheelClickListener implements android.view.View.OnClickListener {
    /**
     * Fixed at construction; 0 selects the counting branch and any other value the branch that
     * makes no call.
     */
    final public int action;

    public SpinWheelClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                int settingsCode = AppSettingsFragment.defaultCode;
                boolean adsEnabled = AdConfig.adsEnabled;
                AdManager.incrementCounter();
                break;
            default:
                int secondaryCode = AppWidgetFragment.DEFAULT_INDEX;
                boolean adsFlag = AdConfig.adsEnabled;
                break;
        }
    }
}
