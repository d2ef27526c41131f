package imagetarget;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target whose subclass picks the load size (requestOriginalSize), is told when a pending
 * size request is dropped (onSizeRequestDropped) and shows the loaded resource (showDrawable).
 */
public abstract class BaseImageTarget extends CustomTarget<Object> {

    public abstract void onSizeRequestDropped(SizeReadyCallback target);

    public abstract void requestOriginalSize(SizeReadyCallback target);

    public abstract void showDrawable(Object resource);

    @Override
    public final void getSize(SizeReadyCallback cb) {
        requestOriginalSize(cb);
    }

    @Override
    public final void removeCallback(SizeReadyCallback cb) {
        onSizeRequestDropped(cb);
    }

    @Override
    public final void onResourceReady(Object resource, Transition<? super Object> transition) {
        showDrawable(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
