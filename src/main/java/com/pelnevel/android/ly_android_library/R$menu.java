/*
 * Holds the one menu resource identifier as an inlined compile-time constant.
 */
package com.pelnevel.android.ly_android_library;

public final class R$menu {
  public static final int menu_catch = 0x7f0c0000;

  private R$menu() {}
}
