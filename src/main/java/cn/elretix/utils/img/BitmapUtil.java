/*
 * Bitmap helpers: a circular crop and a plain resize.
 */
package cn.elretix.utils.img;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public class BitmapUtil {

    /**
     * The centre square of the bitmap, cut to a circle.
     */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        // The circle's diameter is the shorter side; e.g. a 200×100 bitmap gives a 100×100 result.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        Canvas canvas = new Canvas(result);
        // Shifts the drawing so the source's centre lands on the result's centre. For 200×100 the
        // shift is (−50, 0), so the circle at (100, 50) with radius 50 fills the result and the
        // shader paints the source's middle square.
        canvas.translate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
        canvas.drawCircle(bitmap.getWidth() / 2f, bitmap.getHeight() / 2f, size / 2f, paint);
        return result;
    }

    public static Bitmap zoomImage(Bitmap bitmap, double width, double height) {
        // The doubles are truncated to int, and filtering smooths the scaled pixels.
        return Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, true);
    }
}
