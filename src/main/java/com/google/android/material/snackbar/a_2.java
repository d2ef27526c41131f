package com.google.android.material.snackbar;

import android.view.View;

import adapters.AppListAdapter;
import com.welrovan.iphonex.ios.lockscreen.appmodel.NotificationInfoModel;
import listeners.NotificationCallback;

/**
 * The app's row-tap listener for its lists; kind picks the job and the meaning of first and
 * second: 8 opens a notification (AppListAdapter, NotificationInfoModel).
 */
public final class a_2 implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 8:
                ((NotificationCallback) ((AppListAdapter) first).listener).open((NotificationInfoModel) second);
                return;
            default:
        }
    }
}
