package app.ui.hiddenapps;

import androidx.appcompat.app.s_2;

import app.lockscreen.DialogCallback;

/**
 * Pairs a dialog with the request code it was shown for.
 */
public final class DialogResultListener implements DialogCallback {
    public final s_2 dialog;
    public final int requestCode;

    public DialogResultListener(s_2 dialog, int i) {
        this.requestCode = i;
        this.dialog = dialog;
    }
}
