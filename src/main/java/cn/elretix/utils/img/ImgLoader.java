/*
 * Static wrappers around Picasso for putting images into an ImageView from a URL, file or content
 * Uri, or fetching a Bitmap directly.
 */
package cn.elretix.utils.img;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;

public class ImgLoader {
    public static void load(Context context, ImageView iv, String url){
        // url must be non-null because trim is called on it; a blank or whitespace-only url skips
        // the request and leaves iv unchanged.
        if(!TextUtils.isEmpty(url.trim()))
        Picasso.with(context).load(url).into(iv);
    }

    public static void load(Context context, ImageView iv,File f){
        Picasso.with(context).load(f).into(iv);
    }

    public static void load(Context context, ImageView iv,Uri uri){
        // Uri loads are always scaled and center-cropped to 200 by 200 pixels.
        Picasso.with(context).load(uri).resize(200,200).centerCrop().into(iv);
    }
    public static void load(Context context, ImageView iv,Uri uri,boolean resizeable){
        // With resizeable false the image is loaded at its own size.
        if(resizeable){
            Picasso.with(context).load(uri).resize(200,200).centerCrop().into(iv);
        }else{
            Picasso.with(context).load(uri).into(iv);
        }
    }

    /**
     * Picasso's get() loads synchronously and throws IOException on failure, so it must be called
     * off the main thread.
     */
    public static Bitmap getBitmap(Context context,String url)throws IOException {
        return Picasso.with(context).load(url).get();
    }
    public static Bitmap getBitmap(Context context,Uri uri)throws IOException {
        return Picasso.with(context).load(uri).get();
    }
}
