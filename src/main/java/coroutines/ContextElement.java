package coroutines;

/**
 * One element of a context; on its own it is a context holding only itself.
 */
public interface ContextElement extends ExecutionContext {
    Object getKey();

    @Override
    default ContextElement getElement(Object key) {
        return getKey() == key ? this : null;
    }
}
