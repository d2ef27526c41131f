package coroutines;

/**
 * The interceptor that runs continuations on its threads; a context holds it under
 * InterceptorElement.KEY.
 */
public abstract class TaskDispatcher implements InterceptorElement {
    @Override
    public final Object getKey() {
        return KEY;
    }
}
