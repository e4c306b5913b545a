/*
 * Feeds ChannelConfig.parseChannel JSON through mocked assets to check the shared fields, how each
 * channel's params are built, and the null results.
 */
package com.valrira.distribute.config;

import android.content.Context;
import android.content.res.AssetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;

@RunWith(RobolectricTestRunner.class)
public class ChannelConfigTest {
    /**
     * The huawei and m360 sections each carry a channel-specific secret key (merchantName and
     * privateKey) next to or instead of appSecret; valriraAppKey feeds config.appKey.
     */
    private static final String CONFIG = "{\"appName\":\"game\",\"valriraAppKey\":\"vk\",\"packageNamePrefix\":\"com.game\","
            + "\"mi\":{\"appId\":\"1\",\"appKey\":\"k\",\"appSecret\":\"s\",\"notifyUrl\":\"http://n\"},"
            + "\"huawei\":{\"appSecret\":\"s\",\"merchantName\":\"merchant\"},"
            + "\"m360\":{\"appSecret\":\"s\",\"privateKey\":\"private\"}}";

    /** An AssetManager whose config holds the given JSON, or none when it is null. */
    public static AssetManager assets(String json) throws IOException {
        AssetManager assets = mock(AssetManager.class);
        if (json == null) {
            doThrow(new IOException()).when(assets).open(anyString());
        } else {
            doReturn(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8))).when(assets).open(anyString());
        }
        return assets;
    }

    private static ChannelConfig parse(String json, String channel) throws IOException {
        Context context = mock(Context.class);
        // getAssets is the only Context method that is mocked, so the context is used only to
        // reach the assets.
        doReturn(assets(json)).when(context).getAssets();
        return ChannelConfig.parseChannel(context, channel);
    }

    @Test
    public void parsesSharedFieldsAndTheChannelsParams() throws IOException {
        ChannelConfig config = parse(CONFIG, "mi");
        assertEquals("game vk com.game", config.appName + " " + config.appKey + " " + config.packageNamePrefix);
        assertEquals("1 k s http://n", config.channelParams.appId + " " + config.channelParams.appKey + " "
                + config.channelParams.appSecret + " " + config.channelParams.notifyUrl);
    }

    @Test
    public void secretComesFromTheChannelsOwnKey() throws IOException {
        // huawei has appSecret "s" as well, yet merchantName wins; in m360, privateKey fills
        // appSecret.
        assertEquals("merchant", parse(CONFIG, "huawei").channelParams.appSecret);
        assertEquals("private", parse(CONFIG, "m360").channelParams.appSecret);
    }

    @Test
    public void missingChannelOrConfig() throws IOException {
        // An unknown channel still gives the shared fields, with null channelParams.
        ChannelConfig config = parse(CONFIG, "oppo");
        assertEquals("game", config.appName);
        assertNull(config.channelParams);
        assertNull(parse(null, "mi"));
        // No config and malformed JSON both give a null config rather than an exception.
        assertNull(parse("{not json", "mi"));
    }
}
