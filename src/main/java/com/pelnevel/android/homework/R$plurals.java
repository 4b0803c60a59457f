/*
 * Holds a plural-string resource ID as a constant; the class cannot be instantiated.
 */
package com.pelnevel.android.homework;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0e0000;

  private R$plurals() {}
}
