/*
 * Reads the channel config asset as UTF-8 text, giving an empty string when it cannot be opened or
 * read.
 */
package com.valrira.distribute;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 读取assets中的渠道配置
 */
public final class ConfigLoader {
    private static final String CONFIG_FILE = "valrira_config.json";

    /**配置JSON文本，没有配置时为空串*/
    public static String loadConfig(Context context) {
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Copies 1 KB at a time until read returns -1, so a config of any length is read
            // whole.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // Catches a missing asset and a read failure alike; try-with-resources has already
            // closed the stream.
            return "";
        }
    }
}
