/*
 * Starts a channel login from an activity and reports through LoginCallback.
 */
package com.valrira.commonlib.interfaces;

import android.app.Activity;

/**
 * 渠道登录
 */
public interface LoginMethod {
    void login(Activity activity, LoginCallback loginCallback);
}
