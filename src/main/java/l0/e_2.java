package l0;

import android.app.Activity;

/**
 * androidx core's ActivityCompat under its renamed form: e = requestPermissions.
 */
public final class e_2 {
    public static void e(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
