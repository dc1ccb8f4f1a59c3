/*
 * Stand-in for the Weibo SDK 3.x (com.sina.weibo.sdk), which no registry here serves:
 * the common part of shared objects.
 */
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public abstract class BaseMediaObject {

    public String actionUrl;
    public String identify;
    public String title;
    public String description;
    public Bitmap thumbImage;

    /**
     * Keeps the bitmap itself, where the Weibo SDK compresses it into thumbData bytes.
     */
    public void setThumbImage(Bitmap bitmap) {
        thumbImage = bitmap;
    }
}
