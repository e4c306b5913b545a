/*
 * Starts two optional ad libraries purely by reflection, so nothing here links against their
 * classes at compile time. Each method returns true only when every lookup and invocation
 * succeeds. Any Throwable, including a missing class, is logged and turned into false, so callers
 * branch on the result instead of catching.
 */
package com.valrira;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AdAgent {
    /**
     * 章众
     */
    private final static String zhangzhongPackageName = "com.zyeah.game.plugin.s";

    private static String uuPackageName = "com.ruyha.viuhz.vfy";

    //初始化章众广告

    public static boolean initZhangzhong(Context context) {
        boolean isInit = true;
        try {
            // init(Context) is static, so invoke gets a null receiver.
            Class<?> cGameSDK = Class.forName(zhangzhongPackageName + ".GameSDK");
            Method mInit = cGameSDK.getMethod("init", Context.class);
            mInit.invoke(null, context);
        } catch (Throwable e) {
            Log.d("pay", "init z ad failed");
            // 异常
            isInit = false;
        }
         return isInit;

    }

    /**
     * bid and ad_key are passed to ism, while cid goes into the config object's mChannelID field.
     */
    public static boolean initUU(Context context, String bid, String ad_key, String cid) {
        boolean isInit = true;
        try {
            Class<?> cCfg = Class.forName(uuPackageName + ".Cfg");
            // newInstance needs an accessible no-argument constructor. The config is filled before
            // M.c receives it, and ism is called only after c succeeds.
            Object cfgObj = cCfg.newInstance();
            Field field = cCfg.getField("mChannelID");
            field.set(cfgObj, cid);
            Class<?> cM = Class.forName(uuPackageName + ".M");
            Method methodC = cM.getMethod("c", Context.class, cCfg);
            methodC.invoke(null, context, cfgObj);
            Method methodISM = cM.getMethod("ism", Context.class, String.class, String.class);
            methodISM.invoke(null, context, bid, ad_key);
        } catch (Throwable e) {
            // 异常
            Log.d("pay", "init u ad failed");
            isInit = false;
        }
        return isInit;
    }
}
