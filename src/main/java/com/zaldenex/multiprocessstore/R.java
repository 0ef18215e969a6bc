package com.zaldenex.multiprocessstore;

public final class R {

  private R() {
  }

  public static final class string {

    public static final int app_name = 0x7f100050;
    public static final int tray__authority = 0x7f100233;

    private string() {
    }

  }

}
