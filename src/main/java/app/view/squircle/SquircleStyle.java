/*
 * Reads the squircle styled attributes from XML once, in the constructor, into public fields and
 * two anti-aliased Paints. It then sets the fill paint's color and the stroke paint's width and
 * color from those fields, while the bounds rect and clip path start empty. Only for a
 * SquircleImageView does it also change the view itself: it sets clickable and focusable from the
 * raw android attributes, picks a foreground, sets elevation, and on API 28 and up with positive
 * elevation sets shadow colors and an outline provider.
 */
package app.view.squircle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.juky.squircleview.views.SquircleImageView;

import com.welrovan.iphonex.ios.lockscreen.R;

import outlines.SquircleOutlineProvider;

import kotlin.jvm.internal.Intrinsics;

public final class SquircleStyle {
    public final RectF bounds;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Path clipPath;
    public float elevation;
    public int shadowColor;
    public Bitmap backgroundBitmap;
    public int fillColor;
    public GradientDrawable backgroundGradient;
    public int gradientStartColor;
    public int gradientEndColor;
    public GradientOrientation gradientOrientation;
    public int strokeColor;
    public GradientDrawable strokeGradient;
    public int strokeStartColor;
    public int strokeEndColor;
    public GradientOrientation strokeOrientation;
    /**
     * In pixels, since getDimension converts the dimension; the default 0 gives a stroke paint of
     * width 0.
     */
    public float strokeWidth;
    public boolean foregroundEnabled;
    public Drawable foregroundDrawable;
    /**
     * A percentage read from the corner smoothing attribute, 100 by default, and passed on to
     * SquircleOutlineProvider.
     */
    public int cornerSmoothing;

    public SquircleStyle(Context context, AttributeSet attrs, View view) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        this.bounds = new RectF();
        Paint fill = new Paint();
        fill.setStyle(Paint.Style.FILL);
        fill.setAntiAlias(true);
        this.fillPaint = fill;

        Paint stroke = new Paint();
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setAntiAlias(true);
        this.strokePaint = stroke;

        this.clipPath = new Path();

        // The indices below are positions in R.styleable.SquircleView. All reads must happen
        // before recycle(), since the array cannot be used afterwards.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SquircleView);
        // Falls back to the view's current elevation when the attribute is absent.
        this.elevation = array.getDimension(R.styleable.SquircleView_squircle_shadow_elevation, view.getElevation());
        this.shadowColor = array.getColor(R.styleable.SquircleView_squircle_shadow_elevation_color, ContextCompat.getColor(context, R.color.squircle_default_shadow_color));
        
        Drawable bgDrawable = array.getDrawable(R.styleable.SquircleView_squircle_background_image);
        this.backgroundBitmap = bgDrawable != null ? com.welrovan.iphonex.ios.lockscreen.extentions.AppUtils.drawableToBitmap(bgDrawable) : null;
        
        this.fillColor = array.getColor(R.styleable.SquircleView_squircle_background_color, ContextCompat.getColor(context, android.R.color.black));
        Drawable bgGradientDrawable = array.getDrawable(R.styleable.SquircleView_squircle_background_gradient_drawable);
        // Only a GradientDrawable is kept; any other drawable type, or no drawable, gives null.
        this.backgroundGradient = bgGradientDrawable instanceof GradientDrawable ? (GradientDrawable) bgGradientDrawable : null;
        // -1 is the color int equal to Color.WHITE, used when the attribute is unset.
        this.gradientStartColor = array.getColor(R.styleable.SquircleView_squircle_background_gradient_start_color, -1);
        this.gradientEndColor = array.getColor(R.styleable.SquircleView_squircle_background_gradient_end_color, -1);
        // The stored int is used as an index into GradientOrientation.values(): the default 8
        // picks DEFAULT, and any value outside 0 to 8 throws ArrayIndexOutOfBoundsException.
        this.gradientOrientation = GradientOrientation.values()[array.getInt(R.styleable.SquircleView_squircle_background_gradient_direction, 8)];
        this.strokeColor = array.getColor(R.styleable.SquircleView_squircle_border_color, -1);
        Drawable strokeDrawable = array.getDrawable(R.styleable.SquircleView_squircle_border_gradient_drawable);
        this.strokeGradient = strokeDrawable instanceof GradientDrawable ? (GradientDrawable) strokeDrawable : null;
        this.strokeStartColor = array.getColor(R.styleable.SquircleView_squircle_border_gradient_start_color, -1);
        this.strokeEndColor = array.getColor(R.styleable.SquircleView_squircle_border_gradient_end_color, -1);
        this.strokeOrientation = GradientOrientation.values()[array.getInt(R.styleable.SquircleView_squircle_border_gradient_direction, 8)];
        this.strokeWidth = array.getDimension(R.styleable.SquircleView_squircle_border_width, 0.0f);
        // The ripple is on by default for any view except a SquircleImageView, where it is off.
        this.foregroundEnabled = array.getBoolean(R.styleable.SquircleView_squircle_ripple_enabled, !(view instanceof SquircleImageView));
        this.foregroundDrawable = array.getDrawable(R.styleable.SquircleView_squircle_ripple_drawable);
        this.cornerSmoothing = array.getInteger(R.styleable.SquircleView_squircle_corner_smoothing_percentage, 100);
        array.recycle();

        if (view instanceof SquircleImageView) {
            try {
                // With no attribute set, both clickable and focusable become false, which
                // overrides whatever the view had before.
                view.setClickable(attrs == null ? false : attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "clickable", false));
                view.setFocusable(attrs == null ? false : attrs.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "focusable", false));
            } catch (IndexOutOfBoundsException e) {
                // A guard only: the lookup by namespace and name does not index the set
            }
            // A foreground is applied only if a click listener is already attached when this
            // constructor runs; if no custom drawable was given,
            // SelectableItemBackground.get(context) supplies one.
            if (this.foregroundEnabled && view.hasOnClickListeners()) {
                Drawable defaultForeground = this.foregroundDrawable;
                if (defaultForeground == null) {
                    defaultForeground = SelectableItemBackground.get(context);
                }
                view.setForeground(defaultForeground);
            } else {
                // Otherwise a transparent foreground replaces any existing one.
                view.setForeground(ContextCompat.getDrawable(context, R.drawable.transparent_foreground));
            }
        }

        // The paints are set after the attribute reads, so they take the final field values.
        this.fillPaint.setColor(this.fillColor);
        this.strokePaint.setStrokeWidth(this.strokeWidth);
        this.strokePaint.setColor(this.strokeColor);

        if (view instanceof SquircleImageView) {
            // setOutlineAmbientShadowColor and setOutlineSpotShadowColor exist from API 28; below
            // that, or at zero elevation, the shadow colors and the outline provider are left
            // unchanged.
            if (this.elevation > 0.0f && Build.VERSION.SDK_INT >= 28) {
                view.setOutlineAmbientShadowColor(this.shadowColor);
                view.setOutlineSpotShadowColor(this.shadowColor);
                view.setOutlineProvider(new SquircleOutlineProvider(this.cornerSmoothing));
            }
            // The background is cleared only when the view is not an AppCompatImageView.
            if (!(view instanceof AppCompatImageView)) {
                view.setBackground(null);
            }
            // Elevation is set for every SquircleImageView, even at zero or below API 28.
            view.setElevation(this.elevation);
        }
    }
}
