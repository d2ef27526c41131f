package app.lockscreen;

/**
 * Holds a ClockHelper reference; the field is final, so it never changes.
 */
public final class CallbackHolder {
    public final clock.ClockHelper delegate;

    public CallbackHolder(clock.ClockHelper delegate) {
        this.delegate = delegate;
    }
}
