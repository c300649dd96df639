/*
 * Gives each XML resource a fixed int identifier, from backup_descriptor = 2132934656 to
 * util_code_provider_paths = 2132934673. That makes 18 consecutive values, sorted by name. The
 * constants are compile-time literals in a class that cannot be instantiated.
 */
package com.jallenia.watermark;

public final class R$xml {
  private R$xml() {
  }

  public static final int backup_descriptor = 2132934656;

  public static final int bd_file_paths = 2132934657;

  public static final int beizi_file_path = 2132934658;

  public static final int csj_file_path = 2132934659;

  public static final int dokit_debug_provider_paths = 2132934660;

  public static final int dokit_network_config = 2132934661;

  public static final int file_paths = 2132934662;

  public static final int gdt_file_path = 2132934663;

  public static final int ksad_file_paths = 2132934664;

  public static final int network_security_config = 2132934665;

  public static final int pangle_file_paths = 2132934666;

  public static final int ps_file_paths = 2132934667;

  public static final int standalone_badge = 2132934668;

  /**
   * The four standalone_badge_ variants follow the plain standalone_badge (2132934668) on
   * 2132934669 to 2132934672, ordered by their suffix letters.
   */
  public static final int standalone_badge_gravity_bottom_end = 2132934669;

  public static final int standalone_badge_gravity_bottom_start = 2132934670;

  public static final int standalone_badge_gravity_top_start = 2132934671;

  public static final int standalone_badge_offset = 2132934672;

  public static final int util_code_provider_paths = 2132934673;
}
