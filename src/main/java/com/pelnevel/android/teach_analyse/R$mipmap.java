/*
 * Holds fixed int resource IDs for the app's mipmap images as static constants, so code can refer
 * to each image by field name rather than by file.
 */
package com.pelnevel.android.teach_analyse;

public final class R$mipmap {
  public static final int cw_ic_woodpecker=0x7f0d0000;
  public static final int default_image_placeholder=0x7f0d0001;
  public static final int leak_canary_icon=0x7f0d0004;
  public static final int qrcode_default_grid_scan_line=0x7f0d0007;
  public static final int qrcode_default_scan_line=0x7f0d0008;
  public static final int right_arrow=0x7f0d0009;
  public static final int search_del=0x7f0d000a;
  public static final int toast_negative=0x7f0d000b;
  public static final int toast_positive=0x7f0d000c;
  public static final int xsearch_loading=0x7f0d000d;

  /**
   * The private constructor blocks instances, since the class only carries static constants.
   */
  private R$mipmap() {}
}
