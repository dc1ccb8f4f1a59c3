/*
 * Stand-in for the QQ open SDK (com.tencent.tauth, com.tencent.connect), which no registry here
 * serves: the listener of a QQ request.
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
