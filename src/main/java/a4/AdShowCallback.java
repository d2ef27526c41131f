package a4;

/**
 * Holds the key under which a context stores its continuation interceptor.
 */
public final class AdShowCallback {
    public static final Object interceptorKey = new Object();

    private AdShowCallback() {
    }
}
