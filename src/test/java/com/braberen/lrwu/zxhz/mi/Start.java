package com.braberen.lrwu.zxhz.mi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import yct.game.sdk.GameJNI;
import yct.game.sdk.ShadowGameJNI;

/**
 * The start, not a test: launches the app from its manifest and plays the engine's part, paying
 * each point given in -Dpoints, then exiting. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        AppActivity activity = AppTest.startGame().get();
        for (String point : System.getProperty("points", "").trim().split("[ ,]+")) {
            if (point.isEmpty()) {
                continue;
            }
            System.out.println("engine: GameJNI.Pay(" + point + ")");
            System.out.println("toast: " + AppTest.pay(Integer.parseInt(point)));
            System.out.println("payCallBack states: " + ShadowGameJNI.states);
        }
        System.out.println("engine: GameJNI.onExit()");
        new GameJNI().onExit();
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        System.out.println("activity finishing: " + activity.isFinishing());
    }
}
