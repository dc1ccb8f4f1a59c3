/*
 * Stand-in for the Weibo SDK 3.x (com.sina.weibo.sdk), which no registry here serves:
 * a message of text and one media object.
 */
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {

    public TextObject textObject;
    public BaseMediaObject mediaObject;
}
