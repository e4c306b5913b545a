/*
 * A single callback for a confirmed exit; GameExitCallback adds the cancel case.
 */
package com.valrira.commonlib.interfaces;

/**
 * 渠道退出确认
 */
public interface ExitCallback {
    void onConfirm();
}
