package target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target at the source's original size whose subclass receives the loaded resource without
 * the transition.
 */
public abstract class CustomBitmapTarget extends CustomTarget<Object> {

    public abstract void onResourceReady(Object resource);

    @Override
    public abstract void onLoadCleared(Drawable placeholder);

    @Override
    public final void onResourceReady(Object resource, Transition<? super Object> transition) {
        onResourceReady(resource);
    }
}
