/*
 * Turns a source already decoded into a Bitmap, a Drawable or a File into a Glide Resource. kind,
 * fixed per instance, picks which of the three the source must be. handles returns true in every
 * branch, so the cast in decode has to match whatever Glide passes in.
 */
package image.resource;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

// kind: 0 bitmap, 1 drawable, otherwise file.
public final class ImageResourceDecoder implements ResourceDecoder {
    public final int kind;

    public ImageResourceDecoder(int kind) {
        this.kind = kind;
    }

    @Override // com.bumptech.glide.load.ResourceDecoder
    public final Resource decode(Object obj, int width, int height, Options options) {
        // Kind 0 wraps a bitmap, kind 1 passes a drawable to NonOwnedDrawableResource, and any other kind wraps a
        // File.
        switch (this.kind) {
            case 0:
                return new ImageResource((Bitmap) obj, 0);
            case 1:
                Drawable drawable = (Drawable) obj;
                // A null drawable yields null, which Glide's decoder contract reads as this
                // decoder not producing a resource.
                if (drawable != null) {
                    return new NonOwnedDrawableResource(drawable, 0);
                }
                return null;
            default:
                // The File constructor rejects a null file through Preconditions.
                return new ImageResource((File) obj);
        }
    }

    @Override // com.bumptech.glide.load.ResourceDecoder
    public final boolean handles(Object obj, Options options) {
        // Each kind accepts every source here, so a mismatched source shows up only as a cast
        // failure in decode.
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return true;
            default:
                return true;
        }
    }
}
