package t5;

/**
 * A context element that intercepts continuations; stored under a4.AdShowCallback.interceptorKey.
 */
public interface InterceptorElement extends ContextElement {
}
