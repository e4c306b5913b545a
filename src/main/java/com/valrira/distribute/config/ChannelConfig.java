/*
 * Builds a ChannelConfig from the JSON text that ConfigLoader returns. App-wide fields come from
 * top-level keys, and ChannelParams comes from the object stored under the given channel name. The
 * method returns null when the text is empty or when parsing throws.
 */
package com.valrira.distribute.config;

import android.content.Context;
import android.text.TextUtils;

import com.valrira.commonlib.bean.ChannelParams;
import com.valrira.commonlib.util.LogUtil;
import com.valrira.distribute.ConfigLoader;

import org.json.JSONObject;

/**
 * 渠道配置
 */
public final class ChannelConfig{
	
	/**应用名*/
	public String appName;
	
	/**接入标识*/
	public String appKey;
	
	/**应用包名前缀*/
	public String packageNamePrefix;
	
	/**渠道参数*/
	public ChannelParams channelParams;

	/**读取配置并解析出指定渠道的ChannelConfig对象*/
	public static ChannelConfig parseChannel(Context context, String channel) {
		try {
			String configJson = ConfigLoader.loadConfig(context);
			if (!TextUtils.isEmpty(configJson)) {
				// 解析配置JSON
				JSONObject jsonObject = new JSONObject(configJson);
				
				ChannelConfig channelConfig = new ChannelConfig();
				// optString yields an empty string, not null, when a key is missing.
				channelConfig.appName = jsonObject.optString("appName");
				channelConfig.appKey = jsonObject.optString("valriraAppKey");
				channelConfig.packageNamePrefix = jsonObject.optString("packageNamePrefix");
				
				// When there is no object under the channel key, channelParams stays null while
				// the top-level fields are still returned.
				JSONObject json = jsonObject.optJSONObject(channel);
				if (json != null) {
					ChannelParams channelParam = new ChannelParams();
					channelParam.appId = json.optString("appId");
					//渠道标识
					channelParam.appKey = json.optString("appKey");
					// 渠道密钥
					channelParam.appSecret = json.optString("appSecret");
					// For "huawei" the appSecret field is filled from merchantName, and for "m360"
					// from privateKey, replacing the value read just above.
					if ("huawei".equals(channel)) {
						channelParam.appSecret = json.optString("merchantName");
					}

					if ("m360".equals(channel)) {
						channelParam.appSecret = json.optString("privateKey");
					}
					// 支付回调url
					channelParam.notifyUrl = json.optString("notifyUrl");

					channelConfig.channelParams = channelParam;
				}
				return channelConfig;
			}
		} catch (Exception e) {
			LogUtil.logError("parseChannelParams", e);
		}
		return null;
	}
}
