/*
 * Adds onCancel to ExitCallback; DistributeAgent.exit passes it to PayManager unchanged.
 */
package com.valrira.distribute;

import com.valrira.commonlib.interfaces.ExitCallback;

/**
 * 游戏收到的退出结果：渠道的确认退出，以及取消
 */
public interface GameExitCallback extends ExitCallback {
    void onCancel();
}
