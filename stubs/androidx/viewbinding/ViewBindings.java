// Stand-in for androidx.viewbinding.ViewBindings (AndroidX ViewBinding): looks a binding's child up by id under its root view.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    /** The view with that id under rootView, or null when it is missing. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }
}
