/*
 * Robolectric tests that drive the whole app: the activity lifecycle, GameJNI calls acting as the
 * engine, and MiCommplatform acting as the channel. Tests set MiCommplatform's loginCode, payCode
 * or exitCode before acting, then check the logs, toasts, PluginWrapper calls and the states
 * recorded by ShadowGameJNI. Unless a test sets them, the codes are login 0, pay -18003 and exit
 * 10001.
 */
package com.braberen.lrwu.zxhz.mi;

import android.content.Intent;
import android.os.Looper;

import com.anysdk.framework.PluginWrapper;
import com.valrira.PayManager;
import com.valrira.commonlib.interfaces.LoginCallback;
import com.valrira.distribute.config.ChannelConfigTest;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import yct.game.sdk.GameJNI;
import yct.game.sdk.ShadowGameJNI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.spy;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private MiCommplatform mi;

    @Before
    public void setUp() {
        // Both lists are static, so they are emptied here so that each test sees only its own
        // entries.
        PluginWrapper.calls.clear();
        ShadowGameJNI.states.clear();
        mi = MiCommplatform.getInstance();
    }

    private static String logs() {
        // Joins every log message with newlines so one contains or matches call can search them
        // all; the matches calls use (?s) so that . also crosses the newlines.
        return ShadowLog.getLogs().stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    static ActivityController<AppActivity> startGame() {
        // setup() runs the activity through create, start and resume. Start also uses this method.
        return Robolectric.buildActivity(AppActivity.class).setup();
    }

    /** Pays a point as the engine does and returns the toast it gave, or null. */
    static String pay(int point) {
        // The reset makes a null result mean that this pay showed no toast, rather than returning
        // an earlier test's toast.
        ShadowToast.reset();
        GameJNI.Pay(point);
        // Runs the main-thread tasks that are due within 100 ms, so callbacks and toasts posted by
        // the pay have run before the toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void appStartInitialisesTheChannelFromTheConfig() {
        // The init log separates appId and appKey with a tab; both values come from the app's
        // config asset.
        assertTrue(logs().contains("init start: appId = placeholder-mi-app-id\tappKey = placeholder-mi-app-key"));
        assertTrue(logs().contains("初始化成功"));
    }

    @Test
    public void appStartFailsWithoutTheChannelInTheConfig() throws Exception {
        GameApplication app = spy(new GameApplication());
        // The config has no "mi" section, so the channel params are null and app start must log
        // the failure.
        doReturn(ChannelConfigTest.assets("{\"appName\":\"game\",\"huawei\":{}}")).when(app).getAssets();
        app.onCreate();
        assertTrue(logs().contains("初始化失败"));
    }

    @Test
    public void gameScreenStartLogsIn() {
        startGame();
        assertTrue(mi.isMiAccountLogin());
        assertTrue(logs().matches("(?s).*小米登录成功：uid = \\d+.*"));
        // PluginWrapper records names in call order, so this fixes the startup order as well as
        // the set of calls.
        assertEquals(Arrays.asList("init", "setGLSurfaceView", "onResume"), PluginWrapper.calls);
    }

    @Test
    public void lifecycleReachesThePlugins() {
        ActivityController<AppActivity> game = startGame();
        // The controller drives each lifecycle step; onActivityResult is called on the activity
        // directly, and the expected list follows the same order.
        game.pause().stop().restart().newIntent(new Intent());
        game.get().onActivityResult(1, 2, null);
        game.destroy();
        assertEquals(Arrays.asList("init", "setGLSurfaceView", "onResume", "onPause", "onStop",
                "onRestart", "onNewIntent", "onActivityResult", "onDestroy"), PluginWrapper.calls);
    }

    @Test
    public void purchaseReportsTheChannelResult() {
        startGame();
        // With the default payCode of -18003 the purchase fails with state -1. Point 13 is logged
        // as lrwy_002 at price 3000.
        assertEquals("小米渠道购买失败", pay(13));
        assertTrue(logs().contains("pointNumber = lrwy_002, price = 3000"));
        mi.payCode = 0;
        assertEquals("支付成功", pay(13));
        // payCode 0 gives the success toast and state 0, after the earlier failure's -1.
        assertEquals(Arrays.asList(-1, 0), ShadowGameJNI.states);
    }

    @Test
    public void payCodesGiveStatesAndToasts() {
        startGame();
        // Codes -18004, -18005 and -7 each give their own toast but the same state, -1.
        int[] codes = {-18004, -18005, -7};
        String[] toasts = {"支付取消", "无需重复购买", "小米渠道购买失败"};
        for (int i = 0; i < codes.length; i++) {
            mi.payCode = codes[i];
            assertEquals(toasts[i], pay(3));
        }
        assertEquals(Arrays.asList(-1, -1, -1), ShadowGameJNI.states);
        mi.payCode = -18006;
        // -18006 shows no toast and records no state, so the list still holds three.
        assertNull(pay(3));
        assertEquals(3, ShadowGameJNI.states.size());
    }

    @Test
    public void eachPayHasANewOrder() {
        startGame();
        pay(3);
        pay(3);
        // Keeps only the "pay start" lines and cuts each down to its orderId value.
        List<String> orders = ShadowLog.getLogs().stream().filter(item -> item.msg.startsWith("pay start"))
                .map(item -> item.msg.replaceAll(".*orderId = (\\w+).*", "$1")).collect(Collectors.toList());
        assertEquals(2, orders.size());
        assertNotEquals(orders.get(0), orders.get(1));
    }

    @Test
    public void pointsMapToProducts() {
        startGame();
        int[] points = {1, 3, 19, 9};
        String[] products = {"lrwy_017, price = 6000", "lrwy_001, price = 600", "lrwy_013, price = 600", "lrwy_009, price = 600"};
        for (int i = 0; i < points.length; i++) {
            pay(points[i]);
            // The trailing newline stops a price from matching a longer one; for example,
            // expecting 600 must not pass on a line that says 6000.
            assertTrue(products[i], logs().contains("pay: pointNumber = " + products[i] + "\n"));
        }
        // Point 30 adds no state, so the count stays at the four points above.
        pay(30);
        assertEquals(points.length, ShadowGameJNI.states.size());
    }

    @Test
    public void payLogsInFirst() {
        // Login fails during startup, so the account stays logged out, and each pay below must try
        // login first.
        mi.loginCode = -12;
        startGame();
        assertFalse(mi.isMiAccountLogin());
        assertEquals("小米用户登录取消", pay(3));
        mi.loginCode = -102;
        assertEquals("小米用户登录失败", pay(3));
        mi.loginCode = 0;
        // Login code 0 succeeds, and the pay then fails with the default payCode; all three
        // attempts record -1.
        assertEquals("小米渠道购买失败", pay(3));
        assertTrue(mi.isMiAccountLogin());
        assertEquals(Arrays.asList(-1, -1, -1), ShadowGameJNI.states);
    }

    @Test
    public void channelLoginCodes() {
        AppActivity activity = startGame().get();
        List<String> results = new ArrayList<>();
        LoginCallback callback = new LoginCallback() {
            public void onLoginSuccess(String uid) {
                results.add("success " + uid.matches("\\d+"));
            }

            public void onLoginDoing() {
                results.add("doing");
            }

            public void onLoginCancel() {
                results.add("cancel");
            }

            public void onLoginFailed() {
                results.add("failed");
            }
        };
        // In order: 0 succeeds with a numeric uid, -12 cancels, -18006 is still in progress, -102
        // fails, and the unlisted code -1 also fails.
        for (int code : new int[]{0, -12, -18006, -102, -1}) {
            mi.loginCode = code;
            PayManager.getInstance().login(activity, callback);
        }
        assertEquals(Arrays.asList("success true", "cancel", "doing", "failed", "failed"), results);
    }

    @Test
    public void exitConfirmedFinishesTheGame() {
        AppActivity activity = startGame().get();
        new GameJNI().onExit();
        // The default exitCode of 10001 shows the confirm toast and finishes the activity.
        assertEquals("确认退出", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitOtherCodeKeepsTheGame() {
        AppActivity activity = startGame().get();
        // Exit code 10002 gives neither a toast nor a finish.
        mi.exitCode = 10002;
        new GameJNI().onExit();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
