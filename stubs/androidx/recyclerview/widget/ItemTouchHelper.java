// Stand-in for androidx.recyclerview.widget.ItemTouchHelper (AndroidX RecyclerView): swipe-to-dismiss for RecyclerView rows, driven by a horizontal drag on a row.
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Tracks swipes only: a touched row is taken once a horizontal move passes the touch slop in an
 * allowed direction, follows the finger, and goes to onSwiped when released past the threshold;
 * onMove is never called, unlike AndroidX, which reorders rows on long-press drags.
 */
public class ItemTouchHelper extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int START = LEFT << 2;
    public static final int END = RIGHT << 2;
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;

    final Callback callback;
    RecyclerView recyclerView;
    private RecyclerView.ViewHolder candidate;
    private RecyclerView.ViewHolder selected;
    private float initialX;
    private float initialY;
    private float dX;

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView rv) {
        if (recyclerView == rv) {
            return;
        }
        if (recyclerView != null) {
            recyclerView.removeItemDecoration(this);
            recyclerView.removeOnItemTouchListener(this);
        }
        recyclerView = rv;
        if (rv != null) {
            rv.addItemDecoration(this);
            rv.addOnItemTouchListener(this);
        }
    }

    /** The swipe directions the callback allows for a holder, START/END taken as LEFT/RIGHT. */
    private int swipeFlags(RecyclerView.ViewHolder holder) {
        int flags = (callback.getMovementFlags(recyclerView, holder) >> (ACTION_STATE_SWIPE * 8)) & 0xff;
        // START and END always become LEFT and RIGHT here, as in left-to-right layouts; AndroidX
        // swaps them in right-to-left layouts.
        return flags | (flags & (START | END)) >> 2;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            initialX = e.getX();
            initialY = e.getY();
            View child = rv.findChildViewUnder(initialX, initialY);
            candidate = child == null ? null : rv.getChildViewHolder(child);
        } else if (action == MotionEvent.ACTION_MOVE && candidate != null) {
            float dx = e.getX() - initialX;
            float dy = e.getY() - initialY;
            int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
            if (Math.abs(dx) > slop && Math.abs(dx) > Math.abs(dy)
                    && (swipeFlags(candidate) & (dx > 0 ? RIGHT : LEFT)) != 0) {
                selected = candidate;
                candidate = null;
                rv.getParent().requestDisallowInterceptTouchEvent(true);
                onTouchEvent(rv, e);
                return true;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            candidate = null;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (selected == null) {
            return;
        }
        int flags = swipeFlags(selected);
        dX = e.getX() - initialX;
        if ((flags & LEFT) == 0) {
            dX = Math.max(0, dX);
        }
        if ((flags & RIGHT) == 0) {
            dX = Math.min(0, dX);
        }
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            RecyclerView.ViewHolder holder = selected;
            selected = null;
            // Only the release distance counts here; AndroidX also takes a fling faster than the
            // swipe escape velocity as a swipe.
            boolean swiped = action == MotionEvent.ACTION_UP && dX != 0
                    && Math.abs(dX) >= rv.getWidth() * callback.getSwipeThreshold(holder);
            if (swiped) {
                int direction = dX > 0 ? RIGHT : LEFT;
                int raw = (callback.getMovementFlags(rv, holder) >> (ACTION_STATE_SWIPE * 8)) & 0xff;
                holder.itemView.setTranslationX(Math.signum(dX) * rv.getWidth());
                callback.onSwiped(holder, (raw & direction) != 0 ? direction : direction << 2);
            }
            // clearView runs at once here, after the view jumps by a full width; AndroidX animates
            // the row out or back first.
            callback.clearView(rv, holder);
            dX = 0;
        }
        rv.invalidate();
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (selected != null) {
            callback.onChildDraw(c, parent, selected, dX, 0f, ACTION_STATE_SWIPE, true);
        }
    }

    public abstract static class Callback {
        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public static int makeFlag(int actionState, int directions) {
            return directions << (actionState * 8);
        }

        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return makeFlag(ACTION_STATE_IDLE, swipeFlags | dragFlags)
                    | makeFlag(ACTION_STATE_SWIPE, swipeFlags) | makeFlag(ACTION_STATE_DRAG, dragFlags);
        }

        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return 0.5f;
        }

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0f);
            viewHolder.itemView.setTranslationY(0f);
        }

        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        }
    }

    public abstract static class SimpleCallback extends Callback {
        private final int dragDirs;
        private final int swipeDirs;

        public SimpleCallback(int dragDirs, int swipeDirs) {
            this.dragDirs = dragDirs;
            this.swipeDirs = swipeDirs;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(dragDirs, swipeDirs);
        }
    }
}
