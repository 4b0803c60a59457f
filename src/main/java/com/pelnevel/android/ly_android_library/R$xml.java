/*
 * Holds the int IDs of XML resources, each marked @XmlRes so lint accepts it where an XML resource
 * ID is expected. Every field is literal-initialized and inlined into callers, and the private
 * constructor blocks instantiation.
 */
package com.pelnevel.android.ly_android_library;

import androidx.annotation.XmlRes;

public final class R$xml {
  @XmlRes
  public static final int leak_canary_file_paths = 2131886081;

  @XmlRes
  public static final int network_config = 2131886082;

  @XmlRes
  public static final int standalone_badge = 2131886083;

  @XmlRes
  public static final int standalone_badge_gravity_bottom_end = 2131886084;

  @XmlRes
  public static final int standalone_badge_gravity_bottom_start = 2131886085;

  @XmlRes
  public static final int standalone_badge_gravity_top_start = 2131886086;

  @XmlRes
  public static final int standalone_badge_offset = 2131886087;

  private R$xml() {
  }
}
