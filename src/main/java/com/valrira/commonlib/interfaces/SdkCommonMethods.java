/*
 * The channel SDK contract for init, payment and exit. Init reports through InitCallback, pay
 * reports its result through ChannelPayCallback, and exit reports through ExitCallback.
 */
package com.valrira.commonlib.interfaces;

import android.app.Activity;
import android.app.Application;

import com.valrira.commonlib.bean.AppConfig;
import com.valrira.commonlib.bean.ChannelPayParams;

/**
 * 渠道SDK的初始化、支付与退出
 */
public interface SdkCommonMethods {
    void init(Application app, AppConfig infoData, InitCallback initCallback);

    boolean isSelfPay();

    void pay(Activity activity, ChannelPayParams proBean, ChannelPayCallback chargeCallback);

    void exit(Activity activity, ExitCallback exitCallback);
}
