/*
 * Each pay outcome carries the request's pay point and order id; only failure adds a message.
 */
package com.valrira.commonlib.interfaces;

/**
 * 渠道支付结果
 */
public interface ChannelPayCallback {
    void success(String pointNumber, String orderId);

    void cancel(String pointNumber, String orderId);

    void failed(String pointNumber, String orderId, String message);
}
