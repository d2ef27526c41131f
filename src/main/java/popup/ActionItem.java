/*
 * One popup-menu entry: an id to tell entries apart, plus the title and icon it shows.
 */
package popup;

import android.graphics.drawable.Drawable;

/** One entry of the icon menu. */
public class ActionItem {
    public final int id;
    public final String title;
    public final Drawable icon;

    public ActionItem(int id, String title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }
}
