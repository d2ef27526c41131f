// Stand-in for com.github.iielse.switchbutton.SwitchView.OnStateChangedListener (toggleToOn/toggleToOff), under the name and member names the app calls.
package switches;

import com.github.iielse.switchbutton.SwitchView;

public interface SwitchViewListener {
    void onSwitchOn(SwitchView view);

    void onSwitchOff(SwitchView view);
}
