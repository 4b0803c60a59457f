/*
 * Holds the integer ID of one plural string resource as a constant.
 */
package com.pelnevel.android.class_manage;

public final class R$plurals {
  public static final int mtrl_badge_content_description=0x7f0e0000;

  private R$plurals() {
  }
}
