package app.popup;

import android.view.View;

/** A tap on a menu entry: tells the menu's listener the entry's id, then closes the menu. */
public final class MenuItemClickListener implements View.OnClickListener {
    public final AppPopupMenu popup;
    public final int position;
    public final int actionId;

    public MenuItemClickListener(AppPopupMenu popup, int position, int actionId) {
        this.popup = popup;
        this.position = position;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        if (popup.getMenuListener() != null) {
            popup.getMenuListener().onActionItemClicked(popup, actionId);
        }
        popup.getWindow().dismiss();
    }
}
