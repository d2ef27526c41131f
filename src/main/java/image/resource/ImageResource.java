/*
 * Wraps one decoded value as a Glide Resource, and kind decides how it is sized, typed, released
 * and returned. Glide uses getSize for its cache memory accounting, get to hand out the value and
 * recycle when the resource is released. Every method casts value by kind, so the two-argument
 * constructor depends on the caller passing a matching pair. The byte-array and File constructors
 * null-check their argument.
 */
package image.resource;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.io.File;

// kind: 0 bitmap, 1 byte array, 2 animated drawable, otherwise a plain object such as a file.
public final class ImageResource implements Resource {
    public final int kind;
    public final Object value;

    /**
     * Neither null nor type is checked here; a value that does not match kind throws
     * ClassCastException later, in getSize or get.
     */
    public ImageResource(Object object, int kind) {
        this.kind = kind;
        this.value = object;
    }

    public ImageResource(byte[] bytes) {
        this.kind = 1;
        Preconditions.checkNotNull(bytes);
        this.value = bytes;
    }

    public ImageResource(File file) {
        // Kind 3 takes the default branches everywhere: size 1, class from the object itself,
        // nothing to release.
        this.kind = 3;
        Preconditions.checkNotNull(file);
        this.value = file;
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final int getSize() {
        int i = this.kind;
        Object obj = this.value;
        switch (i) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                // Glide's utility reports the bytes the bitmap actually occupies.
                return Util.getBitmapByteSize(bitmap);
            case 1:
                return ((byte[]) obj).length;
            case 2:
                AnimatedImageDrawable drawable = (AnimatedImageDrawable) obj;
                int pixelCount = drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight();
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                if (config == null) {
                    config = Bitmap.Config.ARGB_8888;
                }
                switch (config) {
                    case ALPHA_8:
                        i = 1;
                        break;
                    case RGB_565:
                    case ARGB_4444:
                        i = 2;
                        break;
                    case RGBA_F16:
                        i = 8;
                        break;
                    default:
                        i = 4;
                        break;
                }
                // config is fixed at ARGB_8888, so bytes per pixel is 4, and the size is then
                // doubled. Example: a 100 by 50 drawable gives 4 × 5000 × 2 = 40000.
                return i * pixelCount * 2;
            default:
                // A File or any other plain object counts as a single unit in cache accounting,
                // whatever its length on disk.
                return 1;
        }
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final Class getResourceClass() {
        int i = this.kind;
        Object obj = this.value;
        switch (i) {
            case 0:
                return Bitmap.class;
            case 1:
                return byte[].class;
            case 2:
                return Drawable.class;
            default:
                // For default kinds the class is the value's runtime class, for example File.
                return obj.getClass();
        }
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final void recycle() {
        // Only animated drawables need work here: stopping the animation and clearing callbacks
        // keeps it from notifying listeners after release. Bitmaps and arrays are left as they
        // are.
        if (this.kind == 2) {
            AnimatedImageDrawable drawable = (AnimatedImageDrawable) this.value;
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }
    }

    @Override // com.bumptech.glide.load.engine.Resource
    public final Object get() {
        // The casts only check the type; the same stored object is returned each time.
        int i = this.kind;
        Object obj = this.value;
        switch (i) {
            case 0:
                return (Bitmap) obj;
            case 1:
                return (byte[]) obj;
            case 2:
                return (AnimatedImageDrawable) obj;
            default:
                return obj;
        }
    }
}
