/*
 * Adds paying, which carries only the pay point, to the channel results.
 */
package com.valrira.distribute;

import com.valrira.commonlib.interfaces.ChannelPayCallback;

/**
 * 游戏收到的支付结果：渠道的成功、取消、失败，以及支付中
 */
public interface PayCallback extends ChannelPayCallback {
    void paying(String pointNumber);
}
