/*
 * Declares one plurals name as the compile-time int constant 2131623936.
 */
package com.pelnevel.android.class_record;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131623936;

    private R$plurals() {
    }
}
