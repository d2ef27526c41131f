package l0;

import android.app.Activity;
import android.content.Context;

/**
 * androidx core's ActivityCompat under its renamed form: e = requestPermissions, b = getColor, a =
 * its lock object.
 */
public final class e_2 {
    public static final Object a = new Object();

    public static int b(Context context, int id) {
        return context.getColor(id);
    }

    public static void e(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
