/*
 * Exposes integer IDs for XML resources as static constants, so code can refer to each resource by
 * name.
 */
package com.pelnevel.android.class_manage;

public final class R$xml {
  public static final int leak_canary_file_paths=0x7f120001;

  public static final int network_config=0x7f120002;

  public static final int standalone_badge=0x7f120003;

  public static final int standalone_badge_gravity_bottom_end=0x7f120004;

  public static final int standalone_badge_gravity_bottom_start=0x7f120005;

  public static final int standalone_badge_gravity_top_start=0x7f120006;

  public static final int standalone_badge_offset=0x7f120007;

  /**
   * The private constructor keeps this constants-only class from being instantiated.
   */
  private R$xml() {
  }
}
