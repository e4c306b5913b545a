/*
 * Adapts the Xiaomi game-center SDK to the common channel interfaces for init, login, payment,
 * exit and activity lifecycle, through one eagerly created instance. Login and pay translate the
 * SDK's integer result codes into the matching callback methods. pay checks for a logged-in
 * account first; without one it logs in and re-enters itself on success, so the flow is init, then
 * login, then pay. onCreate starts a login whose outcome is only logged.
 */
package com.valrira;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;
import com.valrira.commonlib.bean.AppConfig;
import com.valrira.commonlib.bean.ChannelPayParams;
import com.valrira.commonlib.util.LogUtil;
import com.valrira.commonlib.interfaces.ActivityLifeCycle;
import com.valrira.commonlib.interfaces.ChannelPayCallback;
import com.valrira.commonlib.interfaces.ExitCallback;
import com.valrira.commonlib.interfaces.InitCallback;
import com.valrira.commonlib.interfaces.LoginCallback;
import com.valrira.commonlib.interfaces.LoginMethod;
import com.valrira.commonlib.interfaces.SdkCommonMethods;

public class PayManager implements ActivityLifeCycle, LoginMethod, SdkCommonMethods {
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static PayManager instance = new PayManager();

    private PayManager() {
    }

    public static PayManager getInstance() {
        return instance;
    }

    @Override
    public void init(Application app, AppConfig infoData, final InitCallback initCallback) {
        // infoData must be non-null; its appId and appKey are logged and then copied into the
        // SDK's app info.
        LogUtil.log("init start: appId = " + infoData.appId + "\tappKey = " + infoData.appKey);
        MiAppInfo info = new MiAppInfo();
        info.setAppId(infoData.appId);
        info.setAppKey(infoData.appKey);
        MiCommplatform.Init(app, info);
        // Code 1 is reported as soon as Init returns; nothing here inspects Init's outcome.
        initCallback.result(1);
    }

    @Override
    public void login(Activity activity, final LoginCallback loginCallback) {
        MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {
            @Override
            public void finishLoginProcess(int resultCode, MiAccountInfo userInfo) {
                // Code 0 succeeds with the numeric uid as text, for example uid 12345 becomes
                // "12345". -102 fails, -12 cancels, -18006 reports a login in progress, and any
                // other code is treated as a failure.
                switch (resultCode) {
                    case 0:
                        // 登录成功
                        long uid = userInfo.getUid();
                        userInfo.getSessionId();
                        LogUtil.trace("login success: uid = " + uid);
                        loginCallback.onLoginSuccess(String.valueOf(uid));
                        break;
                    case -102:
                        //登录失败
                        loginCallback.onLoginFailed();
                        LogUtil.trace("login failed");
                        break;
                    case -12:
                        loginCallback.onLoginCancel();
                        LogUtil.trace("login cancel");
                        break;
                    case -18006:
                        // 登录操作正在进行中
                        loginCallback.onLoginDoing();
                        LogUtil.trace("login doing");
                        break;
                    default:
                        loginCallback.onLoginFailed();
                        LogUtil.trace("login failed");
                        break;
                }
            }
        });
    }

    @Override
    public boolean isSelfPay() {
        return false;
    }

    @Override
    public void pay(final Activity activity, ChannelPayParams proBean, final ChannelPayCallback chargeCallback) {
        // Kept final so the listener and login callbacks can echo pointNumber and orderId back
        // with every outcome.
        final String pointNumber = proBean.pointNumber;
        final String orderId = proBean.orderId;
        String extend = proBean.extend;
        int count = proBean.count;
        LogUtil.log("pay start：pointNumber = " + pointNumber + "，orderId = " + orderId + "，extend = " + extend + "，count = " + count);
        // Only an already logged-in account pays directly; otherwise the else branch logs in
        // first.
        if (MiCommplatform.getInstance().isMiAccountLogin()) {
            MiBuyInfo miBuyInfo = new MiBuyInfo();
            miBuyInfo.setCpOrderId(orderId);
            // pointNumber becomes the SDK product code, and extend travels as the cp user info.
            miBuyInfo.setProductCode(pointNumber);
            miBuyInfo.setCount(count);
            miBuyInfo.setCpUserInfo(extend);

            MiCommplatform.getInstance().miUniPay(activity, miBuyInfo, new OnPayProcessListener() {
                @Override
                public void finishPayProcess(int code) {
                    // Code 0 succeeds, -18004 cancels, -18005 fails as already purchased, and
                    // -18003 plus any unlisted code fail with a generic message. -18006, payment
                    // in progress, calls nothing on chargeCallback.
                    switch (code) {
                        case 0:
                            //充值成功
                            chargeCallback.success(pointNumber, orderId);
                            LogUtil.log("pay success");
                            break;
                        case -18004:
                            //取消充值
                            chargeCallback.cancel(pointNumber, orderId);
                            LogUtil.log("pay cancel");
                            break;
                        case -18005:
                            //无需重复充值
                            chargeCallback.failed(pointNumber, orderId, "无需重复购买");
                            LogUtil.log("pay failed");
                            break;
                        case -18006:
                            //支付操作正在进行中
                            break;
                        case -18003:
                            //小米渠道购买失败
                            chargeCallback.failed(pointNumber, orderId, "小米渠道购买失败");
                            LogUtil.log("pay failed");
                            break;
                        default:
                            //小米渠道购买失败
                            chargeCallback.failed(pointNumber, orderId, "小米渠道购买失败");
                            LogUtil.log("pay failed");
                            break;
                    }
                }
            });
        } else {
            login(activity, new LoginCallback() {
                @Override
                public void onLoginSuccess(String uid) {
                    // Re-entering pay repeats the login check; with the account now logged in, it
                    // proceeds to miUniPay with the same parameters.
                    pay(activity, proBean, chargeCallback);
                }

                @Override
                public void onLoginDoing() {
                    // Only logs, so chargeCallback gets no result while the login is still in
                    // progress.
                    LogUtil.trace("onLoginDoing");
                    //登录中
                }

                @Override
                public void onLoginCancel() {
                    // A cancelled or failed login is reported as a failed payment, each with its
                    // own message.
                    LogUtil.trace("onLoginCancel");
                    //登录取消
                    chargeCallback.failed(pointNumber, orderId, "小米用户登录取消");
                }

                @Override
                public void onLoginFailed() {
                    LogUtil.trace("onLoginFailed");
                    //登录失败
                    chargeCallback.failed(pointNumber, orderId, "小米用户登录失败");
                }

            });
        }
    }

    @Override
    public void exit(final Activity activity, final ExitCallback exitCallback) {
        MiCommplatform.getInstance().miAppExit(activity, new OnExitListner() {
            @Override
            public void onExit(int code) {
                // Only 10001 confirms the exit; any other code leaves the activity running and
                // calls nothing.
                if (code == 10001) {
                    // 确定退出游戏并结束当前Activity
                    LogUtil.log("game exit");
                    // Posted to the UI thread because finish and any UI work in onConfirm belong
                    // there. If onExit already runs on that thread, runOnUiThread executes the
                    // runnable immediately. onConfirm runs before finish.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            exitCallback.onConfirm();
                            activity.finish();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onCreate(Activity activity) {
        //初始化登陆
        login(activity, new LoginCallback() {
            @Override
            public void onLoginSuccess(String uid) {
                LogUtil.log("小米登录成功：uid = " + uid);
            }

            @Override
            public void onLoginDoing() {
                LogUtil.log("小米onLoginDoing");
                //登录中
            }

            @Override
            public void onLoginCancel() {
                LogUtil.log("小米登录取消");
                //登录取消
            }

            @Override
            public void onLoginFailed() {
                LogUtil.log("小米登录失败");
                //登录失败
            }
        });
    }

    /**
     * These hooks are required by ActivityLifeCycle but do no work for this channel.
     */
    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onRestart(Activity activity) {

    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


}
