package views;

import android.view.View;

/** Looks a binding's child up by id under its root view; null when it is missing. */
public final class ViewFinder {
    public static View findChildViewById(int id, View rootView) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    public static View findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static View findViewById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
