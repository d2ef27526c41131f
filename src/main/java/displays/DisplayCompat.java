package displays;

import android.content.Context;

import java.util.WeakHashMap;

/** One display helper per context (androidx DisplayManagerCompat). */
public final class DisplayCompat {
    public static final WeakHashMap<Context, DisplayCompat> instances = new WeakHashMap<>();
    public final Context context;

    public DisplayCompat(Context context) {
        this.context = context;
    }
}
