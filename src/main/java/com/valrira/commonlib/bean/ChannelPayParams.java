package com.valrira.commonlib.bean;

/**
 * 渠道支付参数
 */
public class ChannelPayParams {
    /**计费点*/
    public String pointNumber;

    /**订单号*/
    public String orderId;

    /**透传参数*/
    public String extend;

    /**数量*/
    public int count;
}
