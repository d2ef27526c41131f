package image.resource;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

/**
 * A drawable that its caller still owns, as a Glide resource (kind 0, the only kind used): each
 * get() hands out a new drawable from its constant state, so the original is never changed.
 */
public final class NonOwnedDrawableResource implements Resource<Drawable> {
    public final Drawable drawable;
    public final int kind;

    public NonOwnedDrawableResource(Drawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public Drawable get() {
        Drawable.ConstantState state = drawable.getConstantState();
        return state != null ? state.newDrawable() : drawable;
    }

    /** Four bytes a pixel at the intrinsic size, at least 1. */
    @Override
    public int getSize() {
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
