/*
 * Lifecycle calls a channel SDK receives from the game's activity.
 */
package com.valrira.commonlib.interfaces;

import android.app.Activity;
import android.content.Intent;

/**
 * 渠道SDK接收的Activity生命周期
 */
public interface ActivityLifeCycle {
    void onCreate(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onRestart(Activity activity);

    void onNewIntent(Activity activity, Intent intent);

    /**
     * Unlike the other calls it takes no Activity, so DistributeAgent.onActivityResult drops its
     * activity argument.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
