package popup;

import app.popup.AppPopupMenu;

/** Told which entry of the icon menu was tapped. */
public interface OnActionItemClickListener {
    void onActionItemClicked(AppPopupMenu source, int actionId);
}
