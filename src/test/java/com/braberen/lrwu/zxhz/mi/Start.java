package com.braberen.lrwu.zxhz.mi;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import yct.game.sdk.GameJNI;
import yct.game.sdk.ShadowGameJNI;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test: launches the app from its manifest and plays the engine's part, paying
 * each point given in -Dpoints, then exiting. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        for (String point : System.getProperty("points", "").trim().split("[ ,]+")) {
            if (point.isEmpty()) {
                continue;
            }
            System.out.println("engine: GameJNI.Pay(" + point + ")");
            ShadowToast.reset();
            GameJNI.Pay(Integer.parseInt(point));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            System.out.println("payCallBack states: " + ShadowGameJNI.states);
        }
        System.out.println("engine: GameJNI.onExit()");
        new GameJNI().onExit();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("activity finishing: " + activity.isFinishing());
    }
}
