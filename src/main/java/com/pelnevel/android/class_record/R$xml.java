/*
 * Assigns seven xml resource names fixed int identifiers that ascend with the names, from
 * 2131886081 to 2131886087 without a gap, as compile-time constants.
 */
package com.pelnevel.android.class_record;

public final class R$xml {
    public static final int leak_canary_file_paths = 2131886081;
    public static final int network_config = 2131886082;
    public static final int standalone_badge = 2131886083;
    public static final int standalone_badge_gravity_bottom_end = 2131886084;
    public static final int standalone_badge_gravity_bottom_start = 2131886085;
    public static final int standalone_badge_gravity_top_start = 2131886086;
    public static final int standalone_badge_offset = 2131886087;

    private R$xml() {
    }
}
