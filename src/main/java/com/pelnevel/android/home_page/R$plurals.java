/*
 * Holds the int identifier for one plurals (quantity-dependent string) resource.
 */
package com.pelnevel.android.home_page;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0e0000;

  private R$plurals() {
  }
}
