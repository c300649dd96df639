// Stand-in for the Doodle library's DoodleShape (obfuscated k); only free-hand strokes are drawn.
package cn.hzw.doodle;

public enum k {
    HAND_WRITE
}
