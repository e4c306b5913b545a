/*
 * Checks that AdAgent starts both ad SDKs with the application context and passes its channel, bid
 * and key through.
 */
package com.valrira;

import android.content.Context;

import com.ruyha.viuhz.vfy.M;
import com.zyeah.game.plugin.s.GameSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdAgentTest {
    @Test
    public void adSdksAreFoundAndStarted() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(AdAgent.initZhangzhong(context));
        assertSame(context, GameSDK.context);
        // Cleared first, so the check after initUU passes only if initUU supplied a new config;
        // M.ism also throws unless M.c came first.
        M.cfg = null;
        assertTrue(AdAgent.initUU(context, "bid", "key", "cid"));
        assertEquals("cid bid key", M.cfg.mChannelID + " " + M.bid + " " + M.adKey);
    }
}
