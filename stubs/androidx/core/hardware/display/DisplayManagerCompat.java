// Stand-in for androidx.core.hardware.display.DisplayManagerCompat (AndroidX Core): one helper per context over the platform DisplayManager.
package androidx.core.hardware.display;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import java.util.WeakHashMap;

public final class DisplayManagerCompat {
    private static final WeakHashMap<Context, DisplayManagerCompat> instances = new WeakHashMap<>();
    private final Context context;

    private DisplayManagerCompat(Context context) {
        this.context = context;
    }

    public static DisplayManagerCompat getInstance(Context context) {
        synchronized (instances) {
            DisplayManagerCompat instance = instances.get(context);
            if (instance == null) {
                instance = new DisplayManagerCompat(context);
                instances.put(context, instance);
            }
            return instance;
        }
    }

    public Display getDisplay(int displayId) {
        return ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(displayId);
    }
}
