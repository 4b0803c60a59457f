/*
 * Holds a single menu resource id as a compile-time int constant.
 */
package com.pelnevel.android.interact;

public final class R$menu {
  public static final int menu_catch = 0x7f0c0000;

  private R$menu() {}
}
