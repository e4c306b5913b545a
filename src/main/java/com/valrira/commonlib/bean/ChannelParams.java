/*
 * One channel's section of the config; DistributeAgent passes only appId and appKey on.
 */
package com.valrira.commonlib.bean;

/**
 * 渠道参数
 */
public class ChannelParams {
    public String appId;

    public String appKey;

    public String appSecret;

    public String notifyUrl;
}
