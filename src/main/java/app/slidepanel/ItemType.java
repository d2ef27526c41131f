package app.slidepanel;

/** The states of the sliding panel. */
public enum ItemType {
    EXPANDED,
    COLLAPSED,
    ANCHORED,
    HIDDEN,
    DRAGGING
}
