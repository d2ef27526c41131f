package m0;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * androidx core's ContextCompat.getDrawable under its renamed form.
 */
public final class b_2 {
    private b_2() {
    }

    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}
