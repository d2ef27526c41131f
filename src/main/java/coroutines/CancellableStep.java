package coroutines;

/**
 * A cancellable continuation kept for reuse by a dispatched continuation; release() detaches it
 * from the job it was waiting for.
 */
public class CancellableStep {
    public volatile Object parentHandle;

    public final void release() {
        parentHandle = null;
    }
}
