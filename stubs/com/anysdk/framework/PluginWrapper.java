// Stand-in for AnySDK's PluginWrapper: it loads no plug-ins and only keeps the names of the calls
// it gets, in order.
package com.anysdk.framework;

import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;

import java.util.ArrayList;
import java.util.List;

public class PluginWrapper {
    public static final List<String> calls = new ArrayList<>();

    public static void init(Context context) {
        calls.add("init");
    }

    public static void setGLSurfaceView(GLSurfaceView view) {
        calls.add("setGLSurfaceView");
    }

    public static void onResume() {
        calls.add("onResume");
    }

    public static void onPause() {
        calls.add("onPause");
    }

    public static void onStop() {
        calls.add("onStop");
    }

    public static void onRestart() {
        calls.add("onRestart");
    }

    public static void onDestroy() {
        calls.add("onDestroy");
    }

    public static void onNewIntent(Intent intent) {
        calls.add("onNewIntent");
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        calls.add("onActivityResult");
    }
}
