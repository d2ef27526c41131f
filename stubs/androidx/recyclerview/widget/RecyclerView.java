// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX RecyclerView): a plain ViewGroup that makes and binds one holder per item, placed by its LayoutManager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Keeps one attached child view and holder per adapter item, with no recycling or off-screen
 * skipping as in AndroidX; the layout manager measures and places them, scroll shifts them, and
 * item touch listeners get first claim on each gesture before drag scrolling.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;

    Adapter adapter;
    LayoutManager layout;
    final ArrayList<ViewHolder> holders = new ArrayList<>();
    final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    final ArrayList<OnItemTouchListener> touchListeners = new ArrayList<>();
    final State state = new State();
    final Recycler recycler = new Recycler();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            dataChanged();
        }
    };
    private OnItemTouchListener activeListener;
    int scroll; // scroll offset along the layout manager's orientation
    int pendingScrollPosition = NO_POSITION;
    private float lastMain;
    private float downMain;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(observer);
        }
        for (int i = holders.size() - 1; i >= 0; i--) {
            drop(i);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observers.add(observer);
        }
        dataChanged();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * A manager already attached elsewhere is simply taken over here, and the old one keeps its
     * rv; AndroidX throws IllegalArgumentException for a manager already used by another
     * RecyclerView.
     */
    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        if (layout != null) {
            layout.rv = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
        invalidate();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        decorations.remove(decoration);
        requestLayout();
        invalidate();
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    public void removeOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.remove(listener);
        if (activeListener == listener) {
            activeListener = null;
        }
    }

    public ViewHolder getChildViewHolder(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        // A view without this class's LayoutParams gives null here; AndroidX throws
        // IllegalArgumentException for a view whose parent is another ViewGroup.
        return lp instanceof LayoutParams ? ((LayoutParams) lp).holder : null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.getAdapterPosition();
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float tx = child.getTranslationX();
            float ty = child.getTranslationY();
            if (x >= child.getLeft() + tx && x <= child.getRight() + tx
                    && y >= child.getTop() + ty && y <= child.getBottom() + ty) {
                return child;
            }
        }
        return null;
    }

    public void scrollToPosition(int position) {
        pendingScrollPosition = position;
        requestLayout();
    }

    /** Rebinds every item: a holder is made for each new position or changed view type. */
    void dataChanged() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = holders.size() - 1; i >= count; i--) {
            drop(i);
        }
        for (int i = 0; i < count; i++) {
            int type = adapter.getItemViewType(i);
            ViewHolder holder = i < holders.size() ? holders.get(i) : null;
            if (holder == null || holder.viewType != type) {
                if (holder != null) {
                    drop(i);
                }
                holder = adapter.createViewHolder(this, type);
                holders.add(i, holder);
                addView(holder.itemView, i);
                ((LayoutParams) holder.itemView.getLayoutParams()).holder = holder;
            }
            adapter.bindViewHolder(holder, i);
        }
        requestLayout();
        invalidate();
    }

    private void drop(int index) {
        ViewHolder holder = holders.remove(index);
        removeView(holder.itemView);
        holder.position = NO_POSITION;
        if (adapter != null) {
            adapter.onViewRecycled(holder);
        }
    }

    /** Decoration offsets plus margins around one child. */
    Rect insets(View child) {
        Rect total = new Rect();
        Rect one = new Rect();
        for (ItemDecoration decoration : decorations) {
            one.setEmpty();
            decoration.getItemOffsets(one, child, this, state);
            total.left += one.left;
            total.top += one.top;
            total.right += one.right;
            total.bottom += one.bottom;
        }
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        total.left += lp.leftMargin;
        total.top += lp.topMargin;
        total.right += lp.rightMargin;
        total.bottom += lp.bottomMargin;
        return total;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        state.itemCount = holders.size();
        int[] size = layout == null ? new int[2] : layout.measure(widthSpec, heightSpec);
        setMeasuredDimension(resolveSize(size[0], widthSpec), resolveSize(size[1], heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layout == null) {
            return;
        }
        if (pendingScrollPosition >= 0 && pendingScrollPosition < holders.size()) {
            // The target item is put at the start, then clamped by maxScroll below; AndroidX's
            // LinearLayoutManager scrolls only the minimum needed to make it visible.
            scroll = layout.startOf(holders.get(pendingScrollPosition));
        }
        pendingScrollPosition = NO_POSITION;
        scroll = Math.max(0, Math.min(scroll, layout.maxScroll()));
        layout.onLayoutChildren(recycler, state);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDraw(canvas, this, state);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        for (ItemDecoration decoration : decorations) {
            decoration.onDrawOver(canvas, this, state);
        }
    }

    private boolean findTouchListener(MotionEvent e) {
        for (OnItemTouchListener listener : new ArrayList<>(touchListeners)) {
            if (listener.onInterceptTouchEvent(this, e)) {
                activeListener = listener;
                return true;
            }
        }
        return false;
    }

    private float mainOf(MotionEvent e) {
        return layout != null && layout.isVertical() ? e.getY() : e.getX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        activeListener = null;
        if (findTouchListener(e)) {
            return true;
        }
        trackDrag(e);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (activeListener != null) {
            activeListener.onTouchEvent(this, e);
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                activeListener = null;
            }
            return true;
        }
        if (action != MotionEvent.ACTION_DOWN && findTouchListener(e)) {
            return true;
        }
        float previous = lastMain;
        trackDrag(e);
        if (dragging && action == MotionEvent.ACTION_MOVE) {
            // Scrolling stops when the finger lifts; AndroidX flings on with the release velocity.
            scrollMain((int) (previous - lastMain));
        }
        return true;
    }

    private void trackDrag(MotionEvent e) {
        int action = e.getActionMasked();
        lastMain = mainOf(e);
        if (action == MotionEvent.ACTION_DOWN) {
            downMain = lastMain;
            dragging = false;
        } else if (action == MotionEvent.ACTION_MOVE && !dragging && layout != null && layout.maxScroll() > 0
                && Math.abs(lastMain - downMain) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
    }

    /** Scrolls the content by delta pixels along the orientation, within its bounds. */
    void scrollMain(int delta) {
        int next = Math.max(0, Math.min(scroll + delta, layout.maxScroll()));
        int moved = next - scroll;
        scroll = next;
        for (int i = 0; i < getChildCount(); i++) {
            if (layout.isVertical()) {
                getChildAt(i).offsetTopAndBottom(-moved);
            } else {
                getChildAt(i).offsetLeftAndRight(-moved);
            }
        }
        invalidate();
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder holder;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public void onViewRecycled(VH holder) {
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.viewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.position = position;
            onBindViewHolder(holder, position);
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            // The same observer can be added twice here; AndroidX throws IllegalStateException for
            // an observer already registered.
            observers.add(observer);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }

        /**
         * Each item notification rebinds every item here, with no item animations; AndroidX
         * updates only the given positions and animates them.
         */
        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int viewType;
        int left; // place in the content, set by the layout manager
        int top;
        private boolean recyclable = true;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /**
         * All three position getters give the last bound position here; AndroidX can return other
         * values, or NO_POSITION, while adapter updates are pending.
         */
        public final int getAdapterPosition() {
            return position;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getItemViewType() {
            return viewType;
        }

        /**
         * Only stored here, as nothing is recycled; in AndroidX a holder marked not recyclable is
         * kept out of the recycled pool.
         */
        public final void setIsRecyclable(boolean recyclable) {
            this.recyclable = recyclable;
        }

        public final boolean isRecyclable() {
            return recyclable;
        }
    }

    /** Places the holders' views; LinearLayoutManager does the work. */
    public abstract static class LayoutManager {
        RecyclerView rv;

        public void onLayoutChildren(Recycler recycler, State state) {
        }

        public boolean supportsPredictiveItemAnimations() {
            return false;
        }

        abstract int[] measure(int widthSpec, int heightSpec);

        abstract boolean isVertical();

        abstract int startOf(ViewHolder holder);

        abstract int maxScroll();
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        @Deprecated
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            outRect.set(0, 0, 0, 0);
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            getItemOffsets(outRect, parent.getChildAdapterPosition(view), parent);
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        /**
         * Never called by this stub; AndroidX passes each requestDisallowInterceptTouchEvent on to
         * every item touch listener.
         */
        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    public static class State {
        int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }

    /** Views are not recycled here; the type is kept for layout-manager signatures. */
    public static final class Recycler {
    }
}
