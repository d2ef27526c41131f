package app.lockscreen;

/**
 * Holds a StatusBarHelper reference; the field is final, so it never changes.
 */
public final class CallbackHolder {
    public final StatusBarHelper delegate;

    public CallbackHolder(StatusBarHelper delegate) {
        this.delegate = delegate;
    }
}
