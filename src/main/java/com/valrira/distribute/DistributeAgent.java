/*
 * Static entry points the game calls, each forwarding to PayManager.getInstance(). init reads the
 * config section for CHANNEL and turns it into an AppConfig before the channel SDK starts. pay
 * builds a ChannelPayParams for every request. The lifecycle methods pass their activity through
 * unchanged.
 */
package com.valrira.distribute;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.valrira.PayManager;
import com.valrira.commonlib.bean.AppConfig;
import com.valrira.commonlib.bean.ChannelParams;
import com.valrira.commonlib.bean.ChannelPayParams;
import com.valrira.commonlib.interfaces.InitCallback;
import com.valrira.commonlib.util.LogUtil;
import com.valrira.distribute.config.ChannelConfig;

import java.util.UUID;

/**
 * 游戏与渠道SDK（PayManager）之间的分发层
 */
public class DistributeAgent {
    /**本工程接入的渠道*/
    private static final String CHANNEL = "mi";

    /**
     * Only logs the channel; it touches neither the config nor PayManager.
     */
    public static void onApplicationCreate() {
        LogUtil.log("onApplicationCreate: channel = " + CHANNEL);
    }

    /**读取渠道配置并初始化渠道SDK；没有配置或没有该渠道的参数时回调2*/
    public static void init(Application app, InitCallback initCallback) {
        // parseChannel gives null when the config is missing or is not valid JSON. It gives a
        // config whose channelParams is null when the JSON has no "mi" section. ChannelConfigTest
        // checks both cases.
        ChannelConfig config = ChannelConfig.parseChannel(app, CHANNEL);
        if (config == null || config.channelParams == null) {
            LogUtil.log("init failed: no config for channel " + CHANNEL);
            initCallback.result(2);
            return;
        }
        ChannelParams params = config.channelParams;
        // Only appId and appKey reach the SDK; appSecret and notifyUrl stay in ChannelParams.
        AppConfig appConfig = new AppConfig();
        appConfig.appId = params.appId;
        appConfig.appKey = params.appKey;
        // The same initCallback is handed on, so success or failure after this point is reported
        // by PayManager.
        PayManager.getInstance().init(app, appConfig, initCallback);
    }

    public static void onCreate(Activity activity) {
        PayManager.getInstance().onCreate(activity);
    }

    public static void onResume(Activity activity) {
        PayManager.getInstance().onResume(activity);
    }

    public static void onPause(Activity activity) {
        PayManager.getInstance().onPause(activity);
    }

    public static void onStop(Activity activity) {
        PayManager.getInstance().onStop(activity);
    }

    public static void onRestart(Activity activity) {
        PayManager.getInstance().onRestart(activity);
    }

    public static void onDestroy(Activity activity) {
        PayManager.getInstance().onDestroy(activity);
    }

    public static void onNewIntent(Activity activity, Intent intent) {
        PayManager.getInstance().onNewIntent(activity, intent);
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // The activity is not passed on, matching ActivityLifeCycle.onActivityResult.
        PayManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**每次支付一个新订单号，数量为1；渠道的成功、取消、失败交给payCallback*/
    public static void pay(Activity activity, String pointNumber, int price, String extend, PayCallback payCallback) {
        ChannelPayParams params = new ChannelPayParams();
        params.pointNumber = pointNumber;
        // A UUID string is 36 characters with 4 hyphens, so the order id is 32 hex characters;
        // AppTest extracts it with the pattern \w+.
        params.orderId = UUID.randomUUID().toString().replace("-", "");
        params.extend = extend;
        params.count = 1;
        // price appears only in this log line, which AppTest matches, and never reaches
        // ChannelPayParams.
        LogUtil.log("pay: pointNumber = " + pointNumber + ", price = " + price);
        // payCallback is a ChannelPayCallback, so the channel's success, cancel and failure reach
        // the game directly.
        PayManager.getInstance().pay(activity, params, payCallback);
    }

    public static void exit(Activity activity, GameExitCallback exitCallback) {
        // GameExitCallback extends ExitCallback, so the game's callback goes straight to the
        // channel exit.
        PayManager.getInstance().exit(activity, exitCallback);
    }
}
