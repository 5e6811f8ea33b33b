package app.date;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;

import net.garrovex.yjmeta.R;

/**
 * Image loading through Glide. Kotlin calls the loaders as statics ({@code ImageLoader.loadImage(view, url)});
 * Java reaches them through {@link #INSTANCE} and the {@code $default} forms with a mask of defaulted
 * parameters, as a Kotlin object with default arguments would offer them.
 */
public final class ImageLoader {

    @NonNull
    public static final ImageLoader INSTANCE = new ImageLoader();

    /** Placeholder shown while an image loads or when it fails. */
    @DrawableRes
    private static final int DEFAULT_PLACEHOLDER = R.drawable.base_image_placeholder;

    /** Corner radius (px) of the round loader's default. */
    private static final int DEFAULT_RADIUS = 20;

    private ImageLoader() {
    }

    /** The image at url as it is, no placeholder. */
    public static void load(@NonNull ImageView view, @NonNull String url) {
        load(view, url, null);
    }

    public static void load(@NonNull ImageView view, @NonNull String url, @Nullable RequestListener<Drawable> listener) {
        Glide.with(view).load(url).listener(listener).into(view);
    }

    public static void loadImage(@NonNull ImageView view, @NonNull String url) {
        loadImage(view, url, DEFAULT_PLACEHOLDER, null);
    }

    /** The image cropped to the view, with a placeholder while loading and on failure. */
    public static void loadImage(@NonNull ImageView view, @NonNull String url, @DrawableRes int placeholder,
                                 @Nullable RequestListener<Drawable> listener) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop()).listener(listener).into(view);
    }

    public static void loadImage$default(ImageLoader loader, ImageView view, String url, int placeholder,
                                         RequestListener<Drawable> listener, int mask, Object marker) {
        if ((mask & 4) != 0) {
            placeholder = DEFAULT_PLACEHOLDER;
        }
        if ((mask & 8) != 0) {
            listener = null;
        }
        loadImage(view, url, placeholder, listener);
    }

    /** An icon: the image as it is, no placeholder (icons sit beside text). */
    public static void loadImage(@NonNull ImageView view, @NonNull String url, @Nullable RequestListener<Drawable> listener) {
        Glide.with(view).load(url).listener(listener).into(view);
    }

    public static void loadImage$default(ImageLoader loader, ImageView view, String url,
                                         RequestListener<Drawable> listener, int mask, Object marker) {
        if ((mask & 4) != 0) {
            listener = null;
        }
        loadImage(view, url, listener);
    }

    /** The image cropped to the view with rounded corners of radius px. */
    public static void loadRoundImage(@NonNull ImageView view, @NonNull String url, int radius,
                                      @Nullable RequestListener<Drawable> listener) {
        Glide.with(view).load(url).placeholder(DEFAULT_PLACEHOLDER).error(DEFAULT_PLACEHOLDER)
                .transform(new CenterCrop(), new RoundedCorners(radius)).listener(listener).into(view);
    }

    public static void loadRoundImage$default(ImageLoader loader, ImageView view, String url, int radius,
                                              RequestListener<Drawable> listener, int mask, Object marker) {
        if ((mask & 4) != 0) {
            radius = DEFAULT_RADIUS;
        }
        if ((mask & 8) != 0) {
            listener = null;
        }
        loadRoundImage(view, url, radius, listener);
    }

    /** A logo: the image cropped to a circle. */
    public static void loadLogo(@NonNull ImageView view, @NonNull String url) {
        Glide.with(view).load(url).placeholder(DEFAULT_PLACEHOLDER).transform(new CircleCrop()).into(view);
    }
}
