package coroutines;

/**
 * A continuation's context: a set of elements, each found by its key.
 */
public interface ExecutionContext {
    /** The element stored under key, or null. */
    ContextElement getElement(Object key);
}
