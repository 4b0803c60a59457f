/*
 * Holds the ID of one plurals resource, used for quantity strings.
 */
package com.pelnevel.android.teaching_res;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0e0000;

  private R$plurals() {}
}
