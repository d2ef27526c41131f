package app.settings;

import androidx.fragment.app.FragmentActivity;

import app.lockscreen.SwipeTouchCallback;
import runtime.KotlinIntrinsics;

/**
 * Ties a NotificationFragment to its activity. The activity passed in is expected to be that
 * fragment's requireActivity().
 */
public final class TilePagerAdapter extends SwipeTouchCallback {
    public final NotificationFragment fragment;

    public TilePagerAdapter(NotificationFragment notificationFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = notificationFragment;
        KotlinIntrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
    }
}
