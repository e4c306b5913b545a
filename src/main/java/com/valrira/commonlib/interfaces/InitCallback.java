package com.valrira.commonlib.interfaces;

/**
 * 初始化结果：1 成功，2 失败
 */
public interface InitCallback {
    void result(int code);
}
