/*
 * Loads images through Glide into image views, custom targets, plain callbacks or RxJava Singles.
 * Every overload except the callback one first turns the snippet into an asset URL. The private
 * builder methods do the shared checks: a null context or view, or an empty snippet, yields no
 * builder, and the public methods then return without loading or deliver a null bitmap. Crop,
 * rounded corners, blur or a gray filter are set on the builder before into starts the request.
 */
package ru.calbelia.birds_russia.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import ru.calbelia.birds_russia.network.transform.BlurTransformation;
import ru.calbelia.birds_russia.repository.common.AssetsManager;
import ru.calbelia.birds_russia.repository.model.Accessor;

import timber.log.Timber;

public class GlideUrl {

    public interface Action {
        void apply(Bitmap bitmap);
    }

    /**
     * Delegates to AssetsManager.assetURL; every builder call passes its snippet through here
     * before Glide sees it.
     */
    public static String convert(String snippet) {
        return AssetsManager.assetURL(snippet);
    }

    /**
     * Returns null instead of a request when there is nothing to load, so each caller must check
     * the result before applying options.
     */
    private static RequestBuilder<Drawable> builder(Context context, String snippet) {
        if (null == context || TextUtils.isEmpty(snippet)) return null;
        final String url = convert(snippet);
        return Glide.with(context).load(url);
    }

    /**
     * A null view stops here because calling getContext on it would throw; the overload above then
     * checks the context.
     */
    private static RequestBuilder<Drawable> builder(View view, String snippet) {
        if (null == view) return null;
        return builder(view.getContext(), snippet);
    }

    private static void with(ImageView imageView, String snippet, int borderRadius) {
        final RequestBuilder<Drawable> builder = builder(imageView, snippet);
        if (null == builder) return;
        builder.apply(new RequestOptions()
                .transform(new CenterCrop())
                .transform(new RoundedCorners(borderRadius))
        ).into(imageView);
    }

    public static void with(Context context, String snippet, CustomTarget<Drawable> target) {
        if (null == target) return;
        final RequestBuilder<Drawable> builder = builder(context, snippet);
        if (null == builder) return;
        builder.into(target);
    }

    /**
     * Mode selects the transform: 0 crops to a circle, 1 center-crops and rounds the corners by
     * borderRadius pixels, and 2 blurs. Any other value, for example 3, loads the image unchanged.
     */
    public static void with(ImageView imageView, String snippet, int mode, int borderRadius) {
        RequestBuilder builder = builder(imageView, snippet);
        if (null == builder) return;
        switch (mode) {
            case 0: builder = (RequestBuilder) builder.circleCrop(); break;
            case 1: builder.apply(new RequestOptions()
                    .transform(new CenterCrop())
                    .transform(new RoundedCorners(borderRadius))
            );
            break;
            // This mode creates a new BlurTransformation, and with it a RenderScript context, on
            // every call.
            case 2: builder.transform(new BlurTransformation(imageView));
            break;
        }
        builder.into(imageView);
    }

    public static void with(ImageView imageView, String snippet, boolean circleCrop, boolean colored) {
        // The color filter step is also inside the try, so any exception here is only logged at
        // debug level.
        try {
            RequestBuilder builder = builder(imageView, snippet);
            if (null == builder) return;
            if (circleCrop) builder = (RequestBuilder) builder.circleCrop();
            builder.into(imageView);
            // Saturation 0 renders the image in gray. The filter stays on the ImageView
            // afterwards, until a later call with colored true clears it.
            if (!colored) {
                final ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(0);
                final ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
                imageView.setColorFilter(filter);
            } else {
                imageView.clearColorFilter();
            }
        } catch (Exception e) { Timber.d(e); }
    }

    public static void with(ImageView imageView, String snippet, boolean circleCrop) {
        with(imageView, snippet, circleCrop, true);
    }

    public static void with(ImageView imageView, String snippet) {
        with(imageView, snippet, false, true);
    }

    /**
     * Reports through action instead of a view; a null context or empty snippet calls action with
     * null at once, without starting a load.
     */
    public static void with(Context context, String snippet, boolean circleCrop, Action action) {
        if (null == context || TextUtils.isEmpty(snippet)) {
            if (null != action) action.apply(null);
            return;
        }
        // The snippet is loaded as given, without going through convert.
        RequestBuilder builder = Glide.with(context).load(snippet);
        if (null == builder) return;
        if (circleCrop) builder = (RequestBuilder) builder.circleCrop();
        builder.into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull final Drawable resource, @Nullable final Transition<? super Drawable> transition) {
                Bitmap bitmap = null;
                // A drawable that is not a BitmapDrawable fails this cast; the exception is logged
                // and action receives null.
                try { bitmap = ((BitmapDrawable) resource).getBitmap(); }
                catch (Exception e) { Timber.d(e); }
                action.apply(bitmap);
            }
            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                action.apply(null);
            }
            @Override public void onLoadCleared(@Nullable Drawable placeholder) {}
        });
    }

    /**
     * Skips delivery once the subscriber has disposed; otherwise it wraps the bitmap, which may be
     * null, in an Accessor, since an RxJava 2 Single cannot emit null itself.
     */
    private static void emission(SingleEmitter<Accessor<Bitmap>> emitter, final Bitmap bitmap) {
        if (emitter.isDisposed()) return;
        emitter.onSuccess(Accessor.create(bitmap));
    }

    public static Single<Accessor<Bitmap>> with(Context context, String snippet) {
        // Nothing runs until subscribe, and each subscription starts its own Glide request.
        return Single.create(emitter -> {
            final RequestBuilder<Drawable> builder = builder(context, snippet);
            // A missing context or empty snippet still succeeds, with an Accessor wrapping null,
            // and does not signal an error.
            if (null == builder) {
                emission(emitter, null);
                return;
            }
            builder.into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull final Drawable resource, @Nullable final Transition<? super Drawable> transition) {
                    Bitmap bitmap = null;
                    try { bitmap = ((BitmapDrawable) resource).getBitmap(); }
                    catch (Exception e) { Timber.d(e); }
                    emission(emitter, bitmap);
                }
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // A failed load arrives as success with a null bitmap, so subscribers must
                    // check the Accessor and should not wait for onError.
                    emission(emitter, null);
                }
                @Override public void onLoadCleared(@Nullable Drawable placeholder) {}
            });
        });
    }
}
