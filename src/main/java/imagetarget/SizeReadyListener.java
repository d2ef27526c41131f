package imagetarget;

/**
 * Told the size at which an image request should load.
 */
public interface SizeReadyListener {
    void onSizeReady(int width, int height);
}
