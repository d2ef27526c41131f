package app.ui.hiddenapps;

import pager.PagerCallback;

/**
 * Adds nothing to PagerCallback, so it only has the interface's defaults.
 */
public final class EmptyCallback implements PagerCallback {
}
