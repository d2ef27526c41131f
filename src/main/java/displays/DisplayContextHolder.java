package displays;

import android.hardware.display.DisplayManager;
import android.view.Display;

/** DisplayManagerCompat.getDisplay: the display with that id, or null. */
public final class DisplayContextHolder {
    public static Display getDisplay(DisplayManager manager, int displayId) {
        return manager.getDisplay(displayId);
    }
}
