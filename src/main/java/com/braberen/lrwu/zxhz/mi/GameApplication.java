/*
 * Starts the distribution agent once per process, before any activity is created, and logs the
 * outcome reported by its init callback.
 */
package com.braberen.lrwu.zxhz.mi;

import android.app.Application;
import android.util.Log;

import com.valrira.commonlib.interfaces.InitCallback;
import com.valrira.distribute.DistributeAgent;

public class GameApplication extends Application{
    @Override
    public void onCreate() {
        super.onCreate();
        DistributeAgent.onApplicationCreate();
        DistributeAgent.init(this, new InitCallback() {
            @Override
            public void result(int code) {
                // Code 1 logs success and 2 logs failure; any other code is ignored without a log
                // line.
                switch (code) {
                    case 1:
                        Log.i("pay", "初始化成功");
                        break;

                    case 2:
                        Log.i("pay", "初始化失败");
                        break;
                }
            }
        });
    }
}
