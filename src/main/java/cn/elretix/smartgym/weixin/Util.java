/*
 * Scales, encodes and optionally frees a bitmap in one call.
 */
package cn.elretix.smartgym.weixin;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Turns a bitmap into the PNG bytes of a WeChat thumb. WeChat refuses a thumb over 32 KB, so the
 * image is first scaled to 100 pixels wide.
 */
public class Util {

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        // Height keeps the aspect ratio in integer math: 400×300 gives 100×75, while 1000×5 gives
        // 0, which is raised to 1.
        Bitmap thumb = Bitmap.createScaledBitmap(bmp, 100, Math.max(1, 100 * bmp.getHeight() / bmp.getWidth()), true);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.PNG, 100, output);
        // createScaledBitmap can return the source itself when no scaling is needed; recycling it
        // here would free the caller's bitmap.
        if (thumb != bmp) {
            thumb.recycle();
        }
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
