package app.lockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import clock.ClockHelper;

/**
 * The intent's contents are ignored. Only actionType, fixed at construction, decides which handler
 * runs.
 */
public final class ActionReceiver extends BroadcastReceiver {
    public final ClockHelper receiverCallback;

    public final int actionType;

    public ActionReceiver(ClockHelper callback, int actionType) {
        this.actionType = actionType;
        this.receiverCallback = callback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // actionType selects which ClockHelper handler this receiver forwards to
        switch (actionType) {
            case 0:
                receiverCallback.handleFirstAction();
                break;
            case 1:
                receiverCallback.handleSecondAction();
                break;
            case 2:
                receiverCallback.handleThirdAction();
                break;
            // Any value outside 0–2 goes to handleDefaultAction.
            default:
                receiverCallback.handleDefaultAction();
                break;
        }
    }
}
