package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A continuation wrapped with the dispatcher that resumes it. Its state slot holds a reusable
 * CancellableStep, or REUSABLE_CLAIMED while that is being claimed.
 */
public final class DispatchedStep implements SuspendCallback {
    /** The state while the reusable slot is being claimed: compared by reference only. */
    public static final Object REUSABLE_CLAIMED = new Object();
    public static final AtomicReferenceFieldUpdater<DispatchedStep, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedStep.class, Object.class, "_reusableCancellableContinuation");
    public final TaskDispatcher dispatcher;
    public final SuspendCallback continuation;
    private volatile Object _reusableCancellableContinuation;

    public DispatchedStep(TaskDispatcher dispatcher, SuspendCallback continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public ExecutionContext getContext() {
        return continuation.getContext();
    }
}
