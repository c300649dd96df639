/*
 * Gives each raw resource a fixed int identifier, from aini = 2132672512 to zeus_keep_res_live =
 * 2132672551, which makes 40 consecutive values in character-code order of name. Like the other
 * resource classes here, it has a private constructor and static final constants only, so every
 * reader gets an inlined literal. Its range sits above the plurals values and below the xml
 * values.
 */
package com.jallenia.watermark;

public final class R$raw {
  private R$raw() {
  }

  public static final int aini = 2132672512;

  public static final int antique = 2132672513;

  public static final int baituole = 2132672514;

  public static final int beauty = 2132672515;

  public static final int brannan = 2132672516;

  public static final int bufuhanzhe = 2132672517;

  public static final int burangwo = 2132672518;

  public static final int buyue = 2132672519;

  public static final int buyuebuyue = 2132672520;

  public static final int cool = 2132672521;

  public static final int def_vertext = 2132672522;

  public static final int default_fragment = 2132672523;

  public static final int default_vertex = 2132672524;

  public static final int dengliao = 2132672525;

  public static final int fragment_canying = 2132672526;

  public static final int fragment_flash = 2132672527;

  public static final int fragment_itch = 2132672528;

  public static final int fragment_scale = 2132672529;

  public static final int fragment_shake = 2132672530;

  public static final int fragment_sharder = 2132672531;

  public static final int fragment_soulout = 2132672532;

  public static final int fragment_split4 = 2132672533;

  public static final int freud = 2132672534;

  public static final int gandepiaoliang = 2132672535;

  public static final int hefe = 2132672536;

  public static final int hudson = 2132672537;

  public static final int inkwell = 2132672538;

  public static final int keep = 2132672539;

  public static final int loading = 2132672540;

  /**
   * n1977 (2132672541) sorts between loading and nashville because the digit 1 (49) is below the
   * letter a (97).
   */
  public static final int n1977 = 2132672541;

  public static final int nashville = 2132672542;

  public static final int nizabushagntian = 2132672543;

  /**
   * nizabushagntian and nizabushangtian are separate entries with separate values, 2132672543 and
   * 2132672544.
   */
  public static final int nizabushangtian = 2132672544;

  public static final int nizaidouwo = 2132672545;

  public static final int ps_click_music = 2132672546;

  public static final int vetext_sharder = 2132672547;

  public static final int xiase = 2132672548;

  public static final int xiasebaobao = 2132672549;

  public static final int zan = 2132672550;

  /**
   * This is the last and highest raw value, 2132672512 + 39.
   */
  public static final int zeus_keep_res_live = 2132672551;
}
