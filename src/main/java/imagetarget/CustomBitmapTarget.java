package imagetarget;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target at the source's original size: the loaded resource goes to
 * applyBlurredBackground, the placeholder shown on clearing to applyPlaceholder.
 */
public abstract class CustomBitmapTarget extends CustomTarget<Object> {

    public abstract void applyPlaceholder(Drawable placeholder);

    public abstract void applyBlurredBackground(Object resource);

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        applyPlaceholder(placeholder);
    }

    @Override
    public final void onResourceReady(Object resource, Transition<? super Object> transition) {
        applyBlurredBackground(resource);
    }
}
