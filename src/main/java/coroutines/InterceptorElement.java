package coroutines;

/**
 * A context element that intercepts continuations; stored under KEY.
 */
public interface InterceptorElement extends ContextElement {
    /** The key under which a context stores its continuation interceptor. */
    Object KEY = new Object();
}
