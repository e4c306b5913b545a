// Stand-in for the Zhangzhong ad SDK that AdAgent loads by reflection: it shows no ads and keeps
// the context it was started with.
package com.zyeah.game.plugin.s;

import android.content.Context;

public class GameSDK {
    public static Context context;

    public static void init(Context context) {
        GameSDK.context = context;
    }
}
