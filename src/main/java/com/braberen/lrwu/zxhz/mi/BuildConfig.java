package com.braberen.lrwu.zxhz.mi;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
