// Stand-in for androidx.viewpager2.widget.ViewPager2 (AndroidX ViewPager2): shows one page of a RecyclerView.Adapter at a time; a horizontal drag or setCurrentItem turns pages.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ViewPager2 extends ViewGroup {
    private RecyclerView.Adapter adapter;
    private final SparseArray<RecyclerView.ViewHolder> pages = new SparseArray<>();
    private final ArrayList<OnPageChangeCallback> callbacks = new ArrayList<>();
    private PageTransformer transformer;
    private int currentItem;
    private float downX;
    private float downY;
    private boolean dragging;
    /**
     * Only notifyDataSetChanged reaches populate here; range notifications such as
     * notifyItemInserted or notifyItemRemoved leave the pages as they are, unlike ViewPager2,
     * which updates its pages for them too.
     */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        for (int i = pages.size() - 1; i >= 0; i--) {
            drop(pages.keyAt(i));
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        populate();
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * The page changes at once with no scroll animation, unlike ViewPager2, whose setCurrentItem
     * scrolls smoothly by default.
     */
    public void setCurrentItem(int item) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        item = Math.max(0, Math.min(item, count - 1));
        if (item == currentItem || count == 0) {
            return;
        }
        currentItem = item;
        populate();
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(item);
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    public void setPageTransformer(PageTransformer transformer) {
        this.transformer = transformer;
        populate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        populate();
    }

    /**
     * Makes (once attached, so fragment containers can be found) and binds the current page, shows only it,
     * rebinds the other pages made so far and drops those past the end.
     */
    private void populate() {
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = pages.size() - 1; i >= 0; i--) {
            if (pages.keyAt(i) >= count) {
                drop(pages.keyAt(i));
            }
        }
        currentItem = Math.max(0, Math.min(currentItem, count - 1));
        if (count > 0 && pages.get(currentItem) == null && isAttachedToWindow()) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(currentItem));
            holder.itemView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(holder.itemView);
            pages.put(currentItem, holder);
        }
        // Pages once made stay as hidden children and are rebound on every call instead of being
        // recycled when scrolled away as in ViewPager2, and the transformer only gets whole-number
        // offsets, never the fractional ones ViewPager2 passes while scrolling.
        for (int i = 0; i < pages.size(); i++) {
            RecyclerView.ViewHolder holder = pages.valueAt(i);
            adapter.bindViewHolder(holder, pages.keyAt(i));
            holder.itemView.setVisibility(pages.keyAt(i) == currentItem ? VISIBLE : GONE);
            if (transformer != null) {
                transformer.transformPage(holder.itemView, pages.keyAt(i) - currentItem);
            }
        }
    }

    private void drop(int position) {
        RecyclerView.ViewHolder holder = pages.get(position);
        pages.remove(position);
        removeView(holder.itemView);
        adapter.onViewRecycled(holder);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(e.getX() - downX);
            dragging |= dx > ViewConfiguration.get(getContext()).getScaledTouchSlop() && dx > Math.abs(e.getY() - downY);
        }
        return dragging;
    }

    /** A drag of more than a quarter of the width turns to the next or previous page. */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        onInterceptTouchEvent(e);
        if (e.getActionMasked() == MotionEvent.ACTION_UP && dragging) {
            float dx = e.getX() - downX;
            if (Math.abs(dx) > getWidth() / 4f) {
                setCurrentItem(currentItem + (dx < 0 ? 1 : -1));
            }
        }
        return true;
    }

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }

    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
