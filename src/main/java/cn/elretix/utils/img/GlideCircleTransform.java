/*
 * A Glide transformation that hands each decoded image to BitmapUtil.toRoundBitmap. It ignores the
 * pool and the requested size, so the result's side is the shorter side of the input.
 */
package cn.elretix.utils.img;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Crops an image to a circle.
 */
public class GlideCircleTransform extends BitmapTransformation {

    public GlideCircleTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return BitmapUtil.toRoundBitmap(toTransform);
    }

    @Override
    public String getId() {
        // The class name serves as the cache id, which is enough because every instance crops the
        // same way.
        return getClass().getName();
    }
}
