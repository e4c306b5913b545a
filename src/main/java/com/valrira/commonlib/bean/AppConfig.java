/*
 * Holds the appId and appKey that DistributeAgent.init copies from ChannelParams.
 */
package com.valrira.commonlib.bean;

/**
 * 渠道SDK初始化参数
 */
public class AppConfig {
    public String appId;

    public String appKey;
}
