/*
 * Stand-in for the Weibo SDK 3.x (com.sina.weibo.sdk), which no registry here serves:
 * a shared image.
 */
package com.sina.weibo.sdk.api;

public class ImageObject extends BaseMediaObject {

    public String imagePath;
}
