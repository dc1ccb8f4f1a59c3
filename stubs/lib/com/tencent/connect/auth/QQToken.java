/*
 * Stand-in for the QQ open SDK (com.tencent.tauth, com.tencent.connect), which no registry here
 * serves: the token of a QQ sign-in.
 */
package com.tencent.connect.auth;

/**
 * Stores its values but, unlike QQ's token, offers no getters.
 */
public class QQToken {

    private String accessToken;
    private String expiresIn;
    private String openId;

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
