package v5;

import j6.TaskDispatcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.internal.Intrinsics;

import t5.ExecutionContext;

/**
 * A continuation that wraps itself once with the dispatcher found in its context and caches that
 * wrapper.
 */
public abstract class InterceptedContinuation extends BaseContinuation {
    private transient t5.SuspendCallback intercepted;
    private final ExecutionContext _context;

    public InterceptedContinuation(t5.SuspendCallback completion) {
        // The context is taken from completion. With a null completion the context is null, and
        // getContext throws.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public InterceptedContinuation(t5.SuspendCallback completion, ExecutionContext context) {
        super(completion);
        this._context = context;
    }

    @Override
    public ExecutionContext getContext() {
        ExecutionContext context = this._context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    /**
     * The wrapper is built on the first call and reused after that. Without an interceptor in the
     * context, the continuation itself is cached.
     */
    public final t5.SuspendCallback intercepted() {
        t5.SuspendCallback continuation = this.intercepted;
        if (continuation == null) {
            ExecutionContext context = getContext();
            t5.InterceptorElement interceptor = (t5.InterceptorElement) context.getElement(t5.InterceptorElement.KEY);
            if (interceptor != null) {
                TaskDispatcher dispatcher = (TaskDispatcher) interceptor;
                continuation = new o6.DispatchedStep(dispatcher, this);
            } else {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        t5.SuspendCallback continuation = this.intercepted;
        // Only a dispatcher wrapper holds state that needs releasing.
        if (continuation != null && continuation != this) {
            ExecutionContext context = getContext();
            t5.ContextElement element = context.getElement(t5.InterceptorElement.KEY);
            Intrinsics.checkNotNull(element);
            t5.InterceptorElement interceptor = (t5.InterceptorElement) element;
            o6.DispatchedStep dispatched = (o6.DispatchedStep) continuation;
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
            // Wait until the reusable slot is no longer being claimed.
            do {
                atomicReferenceFieldUpdater = o6.DispatchedStep.stateUpdater;
            } while (atomicReferenceFieldUpdater.get(dispatched) == o6.DispatchedStep.REUSABLE_CLAIMED);
            // After the wait, a CancellableStep found in the state is released.
            Object obj = atomicReferenceFieldUpdater.get(dispatched);
            j6.CancellableStep job = obj instanceof j6.CancellableStep ? (j6.CancellableStep) obj : null;
            if (job != null) {
                job.release();
            }
        }
        // The marker is non-null, so later intercepted() calls return it instead of building a new
        // wrapper.
        this.intercepted = ReleasedMarker.INSTANCE;
    }
}
