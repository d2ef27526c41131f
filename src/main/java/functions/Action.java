package functions;

/**
 * A callback without arguments or result (Kotlin's () -> Unit).
 */
public interface Action {
    void invoke();
}
