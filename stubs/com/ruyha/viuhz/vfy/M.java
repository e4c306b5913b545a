// Stand-in for the UU ad SDK's entry, which AdAgent calls by reflection: it shows no ads, keeps
// what it is given, and refuses ism before c has given it a config.
package com.ruyha.viuhz.vfy;

import android.content.Context;

public class M {
    public static Cfg cfg;
    public static String bid;
    public static String adKey;

    public static void c(Context context, Cfg cfg) {
        M.cfg = cfg;
    }

    public static void ism(Context context, String bid, String adKey) {
        if (cfg == null) {
            throw new IllegalStateException("c must come first");
        }
        M.bid = bid;
        M.adKey = adKey;
    }
}
