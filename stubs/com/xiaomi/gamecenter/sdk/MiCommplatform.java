// Stand-in for the Xiaomi game-centre SDK: no account service or billing behind it. Init makes a
// new platform, logged out. It answers login with success and a new account, pay with unpaid
// (-18003) and exit with 10001; only a test's own call sets another code.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.Random;
import java.util.UUID;

public class MiCommplatform {
    private static MiCommplatform instance;

    public int loginCode = 0;
    public int payCode = -18003;
    public int exitCode = 10001;
    private MiAccountInfo account;

    public static void Init(Context context, MiAppInfo info) {
        instance = new MiCommplatform();
    }

    public static MiCommplatform getInstance() {
        return instance;
    }

    public boolean isMiAccountLogin() {
        return account != null;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        if (loginCode == 0) {
            account = new MiAccountInfo(1 + new Random().nextInt(Integer.MAX_VALUE), UUID.randomUUID().toString());
        }
        listener.finishLoginProcess(loginCode, account);
    }

    public void miUniPay(Activity activity, MiBuyInfo info, OnPayProcessListener listener) {
        listener.finishPayProcess(payCode);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        listener.onExit(exitCode);
    }
}
