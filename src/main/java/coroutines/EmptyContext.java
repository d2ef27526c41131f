/*
 * A context with no elements: every key lookup returns null, and all callers share the one
 * instance.
 */
package coroutines;

/**
 * The context without elements.
 */
public final class EmptyContext implements ExecutionContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public ContextElement getElement(Object key) {
        return null;
    }
}
