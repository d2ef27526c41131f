// Stand-in for com.bumptech.glide.RequestBuilder (Glide): decodes the model (drawable, resource id, http(s)
// address, or an installed package's icon by package name), applies centerCrop at
// the target's size and hands the result to the ImageView or Target. Local models load at once; http(s) ones
// on a worker thread, delivered on the main looper. A newer request into the same view or target cancels the
// older one. A view not yet laid out (and without a fixed size) gets the image at its original size.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestBuilder<T> {
    private static final Map<Object, RequestBuilder<?>.Request> RUNNING = new WeakHashMap<>();
    private static final ExecutorService NETWORK = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "glide-source");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final Class<T> resourceClass;
    private Object model;
    private boolean centerCrop;

    RequestBuilder(Context context, Class<T> resourceClass) {
        this.context = context;
        this.resourceClass = resourceClass;
    }

    private RequestBuilder<T> model(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> load(Drawable drawable) {
        return model(drawable);
    }

    public RequestBuilder<T> load(Integer resourceId) {
        return model(resourceId);
    }

    public RequestBuilder<T> load(String string) {
        return model(string);
    }

    public RequestBuilder<T> centerCrop() {
        centerCrop = true;
        return this;
    }

    /**
     * Only centerCrop() crops here; Glide's into(ImageView) also picks a crop or fit from the
     * view's scale type when no transformation was asked for.
     */
    public Target<T> into(ImageView view) {
        ImageViewTarget target = new ImageViewTarget(view);
        new Request(view, target).start();
        return target;
    }

    public <Y extends Target<? super T>> Y into(Y target) {
        new Request(target, target).start();
        return target;
    }

    private final class Request implements SizeReadyCallback {
        private final Object key;
        private final Target<? super T> target;
        private boolean cancelled;
        private boolean delivered;

        Request(Object key, Target<? super T> target) {
            this.key = key;
            this.target = target;
        }

        void start() {
            RequestBuilder<?>.Request previous = RUNNING.put(key, this);
            if (previous != null) {
                previous.clear();
            }
            target.onLoadStarted(null);
            target.getSize(this);
        }

        void clear() {
            cancelled = true;
            target.removeCallback(this);
            if (delivered) {
                target.onLoadCleared(null);
            }
        }

        @Override
        public void onSizeReady(int width, int height) {
            // Every request decodes again with no memory or disk cache, and local models are
            // decoded on the calling thread, unlike Glide, which caches results and decodes on its
            // own background threads.
            if (isRemote(model)) {
                Handler main = new Handler(Looper.getMainLooper());
                NETWORK.execute(() -> {
                    Object result = decodeOrNull(width, height);
                    main.post(() -> deliver(result));
                });
            } else {
                deliver(decodeOrNull(width, height));
            }
        }

        @SuppressWarnings("unchecked")
        private void deliver(Object result) {
            if (cancelled) {
                return;
            }
            RUNNING.remove(key);
            if (result == null) {
                target.onLoadFailed(null);
                return;
            }
            delivered = true;
            target.onResourceReady((T) result, null);
        }
    }

    private static boolean isRemote(Object model) {
        return model instanceof String && (((String) model).startsWith("http:") || ((String) model).startsWith("https:"));
    }

    private Object decodeOrNull(int width, int height) {
        try {
            return decode(width, height);
        } catch (Exception e) {
            return null;
        }
    }

    private Object decode(int width, int height) throws Exception {
        Drawable drawable = null;
        Bitmap bitmap = null;
        if (model instanceof Drawable) {
            Drawable.ConstantState state = ((Drawable) model).getConstantState();
            drawable = state != null ? state.newDrawable(context.getResources()) : (Drawable) model;
        } else if (model instanceof Integer) {
            drawable = context.getDrawable((Integer) model);
        } else if (isRemote(model)) {
            try (InputStream in = new URL((String) model).openStream()) {
                // The image is decoded at full size before any crop, unlike Glide, whose default
                // decoding downsamples to the target size.
                bitmap = BitmapFactory.decodeStream(in);
            }
        } else if (model != null) {
            // Any other string is taken as a package name whose app icon is loaded, unlike Glide,
            // which reads a string as a file path or URI.
            drawable = context.getPackageManager().getApplicationIcon((String) model);
        }
        if (bitmap == null && drawable != null && (resourceClass == Bitmap.class || centerCrop && width > 0 && height > 0)) {
            bitmap = toBitmap(drawable, width, height);
        }
        if (bitmap != null && centerCrop && width > 0 && height > 0) {
            bitmap = centerCrop(bitmap, width, height);
            drawable = null;
        }
        if (resourceClass == Bitmap.class) {
            return bitmap;
        }
        return drawable == null && bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : drawable;
    }

    private static Bitmap toBitmap(Drawable drawable, int width, int height) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(width, 1);
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(height, 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    private static Bitmap centerCrop(Bitmap in, int width, int height) {
        if (in.getWidth() == width && in.getHeight() == height) {
            return in;
        }
        float scale = Math.max(width / (float) in.getWidth(), height / (float) in.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((width - in.getWidth() * scale) / 2f, (height - in.getHeight() * scale) / 2f);
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(in, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG));
        return out;
    }

    /** Glide's ImageViewTarget: sized by the view, shows placeholder, error or the image. */
    private final class ImageViewTarget implements Target<T> {
        private final ImageView view;

        ImageViewTarget(ImageView view) {
            this.view = view;
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
            view.setImageDrawable(placeholder);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            view.setImageDrawable(errorDrawable);
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
            view.setImageDrawable(placeholder);
        }

        @Override
        public void onResourceReady(T resource, Transition<? super T> transition) {
            if (resource instanceof Bitmap) {
                view.setImageBitmap((Bitmap) resource);
            } else {
                view.setImageDrawable((Drawable) resource);
            }
        }

        @Override
        public void getSize(SizeReadyCallback cb) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int w = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
            int h = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
            if ((w <= 0 || h <= 0) && params != null) {
                w = params.width - view.getPaddingLeft() - view.getPaddingRight();
                h = params.height - view.getPaddingTop() - view.getPaddingBottom();
            }
            boolean known = w > 0 && h > 0;
            cb.onSizeReady(known ? w : Target.SIZE_ORIGINAL, known ? h : Target.SIZE_ORIGINAL);
        }

        @Override
        public void removeCallback(SizeReadyCallback cb) {
        }
    }
}
