// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX RecyclerView): lays the items out in a vertical or horizontal line (GridLayoutManager adds spans).
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

/**
 * Measures and places every item, not only those on screen as in AndroidX, line by line of spans()
 * cells, keeping the content length and view length so maxScroll can clamp scrolling.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    final int orientation;
    final boolean reverseLayout;
    private int contentMain;
    private int viewMain;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    /**
     * Any orientation value is accepted here, and one other than VERTICAL acts as horizontal;
     * AndroidX throws IllegalArgumentException.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.orientation}, defStyleAttr, defStyleRes);
        this.orientation = a.getInt(0, VERTICAL);
        a.recycle();
        // reverseLayout is always false here; AndroidX also reads reverseLayout and stackFromEnd
        // from the XML attributes.
        this.reverseLayout = false;
    }

    public int getOrientation() {
        return orientation;
    }

    int spans() {
        return 1;
    }

    @Override
    boolean isVertical() {
        return orientation == VERTICAL;
    }

    /** Measures every item; items fill lines of spans() cells across, lines follow each other. */
    @Override
    int[] measure(int widthSpec, int heightSpec) {
        boolean vertical = isVertical();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossPad = vertical ? rv.getPaddingLeft() + rv.getPaddingRight() : rv.getPaddingTop() + rv.getPaddingBottom();
        boolean crossKnown = MeasureSpec.getMode(crossSpec) != MeasureSpec.UNSPECIFIED;
        int span = spans();
        int cell = crossKnown ? (MeasureSpec.getSize(crossSpec) - crossPad) / span : 0;
        int main = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
        int line = 0;
        int maxCross = 0;
        for (int i = 0; i < rv.holders.size(); i++) {
            RecyclerView.ViewHolder holder = rv.holders.get(i);
            View child = holder.itemView;
            Rect in = rv.insets(child);
            int col = i % span;
            if (col == 0) {
                main += line;
                line = 0;
            }
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int inCross = vertical ? in.left + in.right : in.top + in.bottom;
            int inMain = vertical ? in.top + in.bottom : in.left + in.right;
            int cs = childSpec(cell - inCross, crossKnown, vertical ? lp.width : lp.height);
            // A wrap_content item gets AT_MOST the view's size along the scroll axis when that
            // size is exact; AndroidX measures it UNSPECIFIED there, so it can be longer than the
            // view.
            int ms = childSpec(MeasureSpec.getSize(mainSpec) - inMain,
                    MeasureSpec.getMode(mainSpec) == MeasureSpec.EXACTLY, vertical ? lp.height : lp.width);
            child.measure(vertical ? cs : ms, vertical ? ms : cs);
            int crossStart = (vertical ? rv.getPaddingLeft() + in.left : rv.getPaddingTop() + in.top) + col * cell;
            int mainStart = main + (vertical ? in.top : in.left);
            holder.left = vertical ? crossStart : mainStart;
            holder.top = vertical ? mainStart : crossStart;
            line = Math.max(line, inMain + (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()));
            maxCross = Math.max(maxCross, col * cell + inCross + (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()));
        }
        contentMain = main + line + (vertical ? rv.getPaddingBottom() : rv.getPaddingRight());
        int cross = crossKnown && MeasureSpec.getMode(crossSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(crossSpec) : maxCross + crossPad;
        viewMain = View.resolveSize(contentMain, mainSpec);
        return vertical ? new int[] {cross, contentMain} : new int[] {contentMain, cross};
    }

    private static int childSpec(int available, boolean known, int size) {
        if (size >= 0) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        if (!known) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        int mode = size == ViewGroup.LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
        return MeasureSpec.makeMeasureSpec(Math.max(0, available), mode);
    }

    /** Places each measured item at its place, shifted by the scroll offset (mirrored when reversed). */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        boolean vertical = isVertical();
        for (RecyclerView.ViewHolder holder : rv.holders) {
            View child = holder.itemView;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int x = holder.left;
            int y = holder.top;
            if (reverseLayout && vertical) {
                y = contentMain - y - h;
            } else if (reverseLayout) {
                x = contentMain - x - w;
            }
            if (vertical) {
                y -= rv.scroll;
            } else {
                x -= rv.scroll;
            }
            child.layout(x, y, x + w, y + h);
        }
    }

    @Override
    int startOf(RecyclerView.ViewHolder holder) {
        return isVertical() ? holder.top - rv.getPaddingTop() : holder.left - rv.getPaddingLeft();
    }

    @Override
    int maxScroll() {
        return Math.max(0, contentMain - viewMain);
    }
}
