/*
 * Accepts only a null completion or one whose context is EmptyContext.INSTANCE, throwing
 * IllegalArgumentException otherwise; getContext always reports that empty context.
 */
package coroutines;

public abstract class RestrictedContinuation extends BaseContinuation {
    public RestrictedContinuation(SuspendCallback completion) {
        super(completion);
        if (completion != null && completion.getContext() != EmptyContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final ExecutionContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
