package coroutines;

/**
 * Marks a continuation whose intercepted wrapper has been released: it has completed.
 */
public final class ReleasedMarker implements SuspendCallback {
    public static final ReleasedMarker INSTANCE = new ReleasedMarker();

    private ReleasedMarker() {
    }

    @Override
    public ExecutionContext getContext() {
        throw new IllegalStateException("This continuation is already complete");
    }
}
