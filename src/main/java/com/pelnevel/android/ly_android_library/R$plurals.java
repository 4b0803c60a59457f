/*
 * Holds one plurals resource identifier as an inlined compile-time constant.
 */
package com.pelnevel.android.ly_android_library;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0e0000;

  private R$plurals() {}
}
