/*
 * Forwards each broadcast it receives to one StatusBarHelper update method, chosen by the
 * actionType fixed at construction. The Intent and Context are never read, so which events trigger
 * which update depends entirely on the broadcasts each instance is registered for.
 */
package app.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ActionReceiver extends BroadcastReceiver {
    public final StatusBarHelper receiverCallback;

    public final int actionType;

    /**
     * Neither argument is checked, so a null callback throws on the first broadcast rather than
     * here.
     */
    public ActionReceiver(StatusBarHelper callback, int actionType) {
        this.actionType = actionType;
        this.receiverCallback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // actionType selects which StatusBarHelper handler this receiver forwards to
        switch (actionType) {
            case 0:
                receiverCallback.updateTime();
                break;
            case 1:
                receiverCallback.updateBattery();
                break;
            case 2:
                receiverCallback.updateNetwork();
                break;
            // Any value outside 0–2 goes to updateAirplaneAndBluetooth.
            default:
                receiverCallback.updateAirplaneAndBluetooth();
                break;
        }
    }
}
