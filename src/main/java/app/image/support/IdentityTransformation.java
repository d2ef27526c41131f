package app.image.support;

import com.bumptech.glide.h_2;

import java.security.MessageDigest;

import o3.o_2;

import q3.e0_2;

/**
 * A transformation that hands back the same resource it was given. One shared instance serves all
 * callers.
 */
public final class IdentityTransformation implements o_2 {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    /**
     * Contributes nothing to the digest.
     */
    @Override
    public final void b(MessageDigest messageDigest) {
    }

    @Override
    public final e0_2 a(h_2 glideContext, e0_2 resource, int width, int height) {
        return resource;
    }
}
