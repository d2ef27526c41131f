/*
 * A Glide Transformation that returns the resource it is given unchanged, with one shared INSTANCE
 * so callers need no new object.
 */
package app.image.support;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation implements Transformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    /**
     * Writes nothing into the digest, so this transformation adds nothing to the disk cache key.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final Resource transform(Context glideContext, Resource resource, int width, int height) {
        // Width and height are ignored and the same Resource object is handed back.
        return resource;
    }
}
