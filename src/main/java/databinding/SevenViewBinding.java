package databinding;

/**
 * A seven-view holder. AppLibraryFragment passes (root, frameSearchView, loutAppLibrary, root,
 * loutSearch, rvAppLibrary, txtCategoryName) and reads a, b, d, f and g; the privacy screen
 * reads d (the consent CheckBox) and g (the policy text).
 */
public final class SevenViewBinding {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;

    public SevenViewBinding(Object a, Object b, Object d, Object c, Object f, Object g, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
