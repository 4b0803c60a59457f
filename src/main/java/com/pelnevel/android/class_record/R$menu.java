/*
 * Declares menu_catch as the compile-time int constant 2131492864, above every layout value.
 */
package com.pelnevel.android.class_record;

public final class R$menu {
    public static final int menu_catch = 2131492864;

    private R$menu() {
    }
}
