package v5;

import t5.EmptyContext;
import t5.ExecutionContext;

public abstract class RestrictedContinuation extends BaseContinuation {
    public RestrictedContinuation(t5.SuspendCallback completion) {
        super(completion);
        // Only the empty context is accepted, because getContext always reports EmptyContext
        // whatever the completion carries.
        if (completion != null && completion.getContext() != EmptyContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override
    public final ExecutionContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
