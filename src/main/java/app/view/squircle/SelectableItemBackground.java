package app.view.squircle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * The theme's default ripple, the foreground of a clickable squircle view that names none.
 */
public final class SelectableItemBackground {
    private SelectableItemBackground() {
    }

    /** The drawable of the theme's ?android:attr/selectableItemBackground. */
    public static Drawable get(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
        return context.getDrawable(value.resourceId);
    }
}
