/*
 * Holds the one menu resource id, 0x7f0c0000, as a compile-time int constant.
 */
package com.pelnevel.android.classtest;

public final class R$menu {
  public static final int menu_catch=0x7f0c0000;
  private R$menu() {}
}
