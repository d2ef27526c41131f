package imagerequest;

import com.bumptech.glide.request.target.SizeReadyCallback;

import imagetarget.SizeReadyListener;

/**
 * The running Glide request as a target sees it: the size it reports starts the load.
 */
public final class ImageRequest implements SizeReadyListener {
    public final SizeReadyCallback request;

    public ImageRequest(SizeReadyCallback request) {
        this.request = request;
    }

    @Override
    public void onSizeReady(int width, int height) {
        request.onSizeReady(width, height);
    }
}
