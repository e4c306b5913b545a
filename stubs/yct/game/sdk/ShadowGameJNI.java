// Stand-in for the game's native side: a Robolectric shadow of GameJNI's native payCallBack that
// keeps each state it is given.
package yct.game.sdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(GameJNI.class)
public class ShadowGameJNI {
    public static final List<Integer> states = new ArrayList<>();

    @Implementation
    public static void payCallBack(int state) {
        states.add(state);
    }
}
