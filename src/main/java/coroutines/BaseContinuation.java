package coroutines;

/**
 * A continuation of a suspending function, resuming completion when done.
 */
public abstract class BaseContinuation implements SuspendCallback {
    public final SuspendCallback completion;

    public BaseContinuation(SuspendCallback completion) {
        this.completion = completion;
    }

    /** Frees what intercepting this continuation set up; nothing by default. */
    public void releaseIntercepted() {
    }
}
