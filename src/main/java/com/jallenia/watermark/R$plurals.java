/*
 * Declares three int identifiers for plural-string resources, consecutive from 2132606976 in name
 * order.
 */
package com.jallenia.watermark;

public final class R$plurals {
  private R$plurals() {
  }

  public static final int exo_controls_fastforward_by_amount_description = 2132606976;

  public static final int exo_controls_rewind_by_amount_description = 2132606977;

  public static final int mtrl_badge_content_description = 2132606978;
}
