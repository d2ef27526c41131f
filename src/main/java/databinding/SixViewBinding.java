package databinding;

/**
 * A view holder shared by several screens: each fills the fields it needs and casts them back.
 * HomeMainActivity's swipe-down help (a..f, kind 5), the intro pager (d), the add-hidden lists
 * (e, f) and the update dialog (b = the Dialog, c = the SplashActivityHolder).
 */
public final class SixViewBinding {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final int kind;

    public SixViewBinding(Object a, Object b, Object c, Object d, Object e, Object f, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.kind = kind;
    }
}
