/*
 * Adds swipe-to-dismiss to the notification page's list. A left swipe removes the row from
 * AppConfig's shared notification list and tells the fragment's adapter. Drawing and resetting the
 * row are handed to SwipeTouchCallback's helpers, and dragging rows to reorder them is refused.
 */
package app.settings;

import android.graphics.Canvas;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.lockscreen.SwipeTouchCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Ties a NotificationFragment to its activity. The activity passed in is expected to be that
 * fragment's requireActivity().
 */
public final class NotificationSwipeCallback extends SwipeTouchCallback {
    public final NotificationFragment fragment;

    public NotificationSwipeCallback(NotificationFragment notificationFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.fragment = notificationFragment;
        // The null check runs after super() has already received the activity.
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
    }

    /** Rows are swiped to the left to dismiss them; they are not dragged. */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false means no move is ever accepted, in keeping with the drag flags being 0.
        return false;
    }

    /** The swiped notification leaves the list the page shows. */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The bounds check skips NO_POSITION (-1) and positions from a list that changed since the
        // swipe began. For example, position 5 in a list of 5 items is skipped, but the empty view
        // is still updated below.
        int position = viewHolder.getAdapterPosition();
        if (position >= 0 && position < app.lockscreen.AppConfig.notificationList.size()) {
            app.lockscreen.AppConfig.notificationList.remove(position);
            // The list is changed before the adapter is notified, so the adapter's item count
            // already matches the data when it animates the removal.
            fragment.adapter.notifyItemRemoved(position);
        }
        fragment.updateEmptyView();
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // All arguments go straight to the parent's drawItem.
        drawItem(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        clearViewState(viewHolder);
    }
}
