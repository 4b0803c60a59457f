/*
 * Holds the constant int identifier for one menu resource.
 */
package com.pelnevel.android.home_page;

public final class R$menu {
  public static final int menu_catch = 0x7f0c0000;

  private R$menu() {
  }
}
