/*
 * Loads images into ImageView targets through Glide, always binding each request to the
 * application context from SmartGymApplication.get(). Both string overloads pass the request
 * through one shared circle transform, while the resource-id overload loads the drawable
 * unchanged.
 */
package cn.elretix.smartgym.utils;

import android.widget.ImageView;

import cn.elretix.smartgym.SmartGymApplication;
import cn.elretix.utils.img.GlideCircleTransform;

import com.bumptech.glide.Glide;

public class ImageLoader {

    /**
     * Created once when the class loads and reused by every circular request.
     */
    private static GlideCircleTransform glideCircleTransform = new GlideCircleTransform(SmartGymApplication.get());

    public static void showRoundToIv(String imgUrl, ImageView imageView) {
        Glide.with(SmartGymApplication.get())
                .load(imgUrl)
                .transform(glideCircleTransform)
                .into(imageView);
    }

    public static void showToIv(int resId, ImageView imageView) {
        Glide.with(SmartGymApplication.get())
                .load(resId)
                .into(imageView);
    }

    public static void showToIv(String resUrl, ImageView imageView) {
        Glide.with(SmartGymApplication.get())
                .load(resUrl)
                .transform(glideCircleTransform)
                .into(imageView);
    }

}
