/*
 * Four login outcomes; only success carries a uid, and it is a string.
 */
package com.valrira.commonlib.interfaces;

/**
 * 渠道登录结果
 */
public interface LoginCallback {
    void onLoginSuccess(String uid);

    void onLoginDoing();

    void onLoginCancel();

    void onLoginFailed();
}
