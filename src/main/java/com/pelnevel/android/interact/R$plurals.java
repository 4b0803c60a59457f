/*
 * Holds a single plurals resource id as a compile-time int constant.
 */
package com.pelnevel.android.interact;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0e0000;

  private R$plurals() {}
}
