// Stand-in for the Doodle library's DoodleShape; only free-hand strokes are drawn.
package cn.hzw.doodle;

public enum DoodleShape {
    HAND_WRITE
}
