package coroutines;

/**
 * A continuation: a suspended computation and the context it runs in.
 */
public interface SuspendCallback {
    ExecutionContext getContext();
}
