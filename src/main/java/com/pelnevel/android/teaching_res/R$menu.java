/*
 * Holds the integer ID of one menu resource as a constant.
 */
package com.pelnevel.android.teaching_res;

public final class R$menu {
  public static final int menu_catch = 0x7f0c0000;

  private R$menu() {}
}
