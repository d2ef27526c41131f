/*
 * Gives a continuation its execution context and a cached, possibly dispatching, view of itself.
 * intercepted() looks up the interceptor element once, wraps this continuation in a DispatchedStep
 * when one is found, and stores the result. releaseIntercepted() later waits out any reusable
 * claim on that wrapper, releases a CancellableStep held in its state, and leaves ReleasedMarker
 * in the cache.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.internal.Intrinsics;

public abstract class InterceptedContinuation extends BaseContinuation {
    private transient SuspendCallback intercepted;
    private final ExecutionContext _context;

    public InterceptedContinuation(SuspendCallback completion) {
        // A null completion leaves the context null, so getContext then throws at the null check.
        this(completion, completion != null ? completion.getContext() : null);
    }

    public InterceptedContinuation(SuspendCallback completion, ExecutionContext context) {
        super(completion);
        this._context = context;
    }

    @Override
    public ExecutionContext getContext() {
        ExecutionContext context = this._context;
        Intrinsics.checkNotNull(context);
        return context;
    }

    public final SuspendCallback intercepted() {
        SuspendCallback continuation = this.intercepted;
        if (continuation == null) {
            ExecutionContext context = getContext();
            InterceptorElement interceptor = (InterceptorElement) context.getElement(InterceptorElement.KEY);
            if (interceptor != null) {
                // The interceptor must also be a TaskDispatcher, or this cast throws
                // ClassCastException.
                TaskDispatcher dispatcher = (TaskDispatcher) interceptor;
                continuation = new DispatchedStep(dispatcher, this);
            } else {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        SuspendCallback continuation = this.intercepted;
        // Only a real wrapper needs releasing; when no interceptor was found, the cache holds this
        // continuation itself.
        if (continuation != null && continuation != this) {
            ExecutionContext context = getContext();
            ContextElement element = context.getElement(InterceptorElement.KEY);
            Intrinsics.checkNotNull(element);
            InterceptorElement interceptor = (InterceptorElement) element;
            DispatchedStep dispatched = (DispatchedStep) continuation;
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
            // Wait until the reusable slot is no longer being claimed.
            do {
                atomicReferenceFieldUpdater = DispatchedStep.stateUpdater;
            } while (atomicReferenceFieldUpdater.get(dispatched) == DispatchedStep.REUSABLE_CLAIMED);
            Object obj = atomicReferenceFieldUpdater.get(dispatched);
            CancellableStep job = obj instanceof CancellableStep ? (CancellableStep) obj : null;
            if (job != null) {
                job.release();
            }
        }
        // This is set on every path, so a later intercepted() returns the marker rather than
        // building a new wrapper.
        this.intercepted = ReleasedMarker.INSTANCE;
    }
}
