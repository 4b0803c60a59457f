/*
 * Holds the one int resource ID for a plurals resource, text chosen by quantity.
 */
package com.pelnevel.android.teach_analyse;

public final class R$plurals {
  public static final int mtrl_badge_content_description=0x7f0e0000;

  private R$plurals() {}
}
