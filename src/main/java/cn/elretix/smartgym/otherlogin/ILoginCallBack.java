/*
 * Receives the outcome of a third-party login: a unified profile, an error message, or
 * cancellation.
 */
package cn.elretix.smartgym.otherlogin;

public interface ILoginCallBack {
    void onSuccess(OtherUserInfo info);

    void onError(String errorMessage);

    void onCancel();
}
