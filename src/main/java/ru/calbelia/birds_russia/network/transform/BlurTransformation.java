/*
 * Blurs a bitmap for Glide with RenderScript's intrinsic blur at a fixed radius, working on a
 * mutable ARGB_8888 copy of the input.
 */
package ru.calbelia.birds_russia.network.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {

    /**
     * Stays null when built without a context, and transform then returns an unblurred copy.
     */
    private RenderScript rs;

    public BlurTransformation(Context context) {
        if (null == context) return;
        rs = RenderScript.create(context);
    }

    public BlurTransformation(View view) {
        if (null == view || null == view.getContext()) return;
        rs = RenderScript.create(view.getContext());
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The copy is mutable and ARGB_8888, so it matches the U8_4 element and can take the
        // blurred pixels in place; outWidth and outHeight are ignored, so the source size is kept.
        final Bitmap output = toTransform.copy(Bitmap.Config.ARGB_8888, true);
        if (null == rs) return output;
        final Allocation input = Allocation.createFromBitmap(rs, output, Allocation.MipmapControl.MIPMAP_FULL,
                Allocation.USAGE_SHARED);
        final Allocation out = Allocation.createTyped(rs, input.getType());
        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setInput(input);
        // RenderScript accepts radii above 0 and up to 25 pixels.
        script.setRadius(10f);
        script.forEach(out);
        out.copyTo(output);
        input.destroy();
        out.destroy();
        script.destroy();
        return output;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The constant key makes every instance share one disk cache entry per source, which holds
        // only while the radius stays fixed.
        messageDigest.update("blur transformation".getBytes());
    }
}
