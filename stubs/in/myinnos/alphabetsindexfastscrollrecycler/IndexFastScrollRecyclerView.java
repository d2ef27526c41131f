// Stand-in for in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView (AlphabetIndex-Fast-Scroll-RecyclerView): a RecyclerView with a side bar of the adapter's section letters.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the bar in fixed colours, white letters over translucent black, where the library offers
 * setters for bar, text and highlight colours.
 */
public class IndexFastScrollRecyclerView extends RecyclerView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private final float density;
    private boolean barVisible = true;
    private float barAlpha = 0.6f;
    private int strokeWidthDp = 2;
    private float margin;
    private int textSizeSp = 12;
    private boolean previewVisible = true;
    private boolean dragging;

    public IndexFastScrollRecyclerView(Context context) {
        this(context, null);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        margin = 5 * density;
        setWillNotDraw(false);
    }

    public void setIndexBarVisibility(boolean shown) {
        barVisible = shown;
        invalidate();
    }

    /** Opacity of the bar's background, 0 to 1. */
    public void setIndexBarTransparentValue(float value) {
        barAlpha = value;
        invalidate();
    }

    /** In dp. */
    public void setIndexBarStrokeWidth(int width) {
        strokeWidthDp = width;
        invalidate();
    }

    /** In pixels. */
    public void setIndexbarMargin(float margin) {
        this.margin = margin;
        invalidate();
    }

    /** In sp. */
    public void setIndexTextSize(int size) {
        textSizeSp = size;
        invalidate();
    }

    /** The big letter preview is not drawn here; the setting is kept. */
    public void setPreviewVisibility(boolean shown) {
        previewVisible = shown;
    }

    private Object[] sections() {
        Adapter adapter = getAdapter();
        if (!barVisible || !(adapter instanceof SectionIndexer) || adapter.getItemCount() == 0) return null;
        Object[] sections = ((SectionIndexer) adapter).getSections();
        return sections == null || sections.length == 0 ? null : sections;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = sections();
        if (sections == null) return;
        float width = 23 * density;
        bar.set(getWidth() - margin - width, margin, getWidth() - margin, getHeight() - margin);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.argb((int) (255 * barAlpha), 0, 0, 0));
        canvas.drawRoundRect(bar, 5 * density, 5 * density, paint);
        if (strokeWidthDp > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidthDp * density);
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(bar, 5 * density, 5 * density, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setColor(Color.WHITE);
        paint.setTextSize(textSizeSp * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        float step = bar.height() / sections.length;
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(String.valueOf(sections[i]), bar.centerX(),
                    bar.top + step * i + (step - paint.ascent() - paint.descent()) / 2, paint);
        }
    }

    /** A touch on the bar scrolls to the section under the finger. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Object[] sections = sections();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            dragging = sections != null && bar.contains(event.getX(), event.getY());
        }
        if (!dragging) return super.dispatchTouchEvent(event);
        if (sections != null) {
            int section = (int) ((event.getY() - bar.top) / (bar.height() / sections.length));
            section = Math.max(0, Math.min(section, sections.length - 1));
            scrollToPosition(((SectionIndexer) getAdapter()).getPositionForSection(section));
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) dragging = false;
        return true;
    }
}
