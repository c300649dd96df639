/*
 * Holds the one plurals resource ID as an int constant.
 */
package com.didichuxing.doraemonkit;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2132606978;

    private R$plurals() {
    }
}
