/*
 * Hosts the Cocos2d-x game screen and forwards the Android lifecycle callbacks to the plugin
 * wrapper and the distribution agent. The game JNI layer is also forwarded create, resume and
 * pause. onCreate runs super first, so the GL surface view that Cocos2d-x creates there can be
 * fetched and handed to PluginWrapper. The static ac field exposes this activity to code that has
 * no reference of its own.
 */
package com.braberen.lrwu.zxhz.mi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.anysdk.framework.PluginWrapper;
import com.valrira.distribute.DistributeAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import yct.game.sdk.GameJNI;

public class AppActivity extends Cocos2dxActivity{
    /**
     * Null until onCreate runs. onDestroy here does not reset it, so it keeps pointing at the last
     * created instance.
     */
    public static Activity ac = null;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Stored before the SDK calls below, and GameJNI.init receives this same reference.
        ac = this;
        PluginWrapper.init(this);
        // Must follow PluginWrapper.init and super.onCreate, because getInstance returns the view
        // created during the Cocos2d-x setup.
        PluginWrapper.setGLSurfaceView(Cocos2dxGLSurfaceView.getInstance());
        DistributeAgent.onCreate(this);
        //游戏平台
        GameJNI.init(ac);
    }

    @Override
    protected void onResume(){
        super.onResume();
        DistributeAgent.onResume(this);
        PluginWrapper.onResume();
        // GameJNI is told about resume and pause only; the other callbacks reach just the agent
        // and the wrapper.
        GameJNI.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        DistributeAgent.onPause(this);
        PluginWrapper.onPause();
        GameJNI.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DistributeAgent.onDestroy(this);
        PluginWrapper.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DistributeAgent.onActivityResult(this, requestCode, resultCode, data);
        PluginWrapper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        DistributeAgent.onNewIntent(this, intent);
        PluginWrapper.onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        DistributeAgent.onRestart(this);
        PluginWrapper.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        DistributeAgent.onStop(this);
        PluginWrapper.onStop();
    }
}
