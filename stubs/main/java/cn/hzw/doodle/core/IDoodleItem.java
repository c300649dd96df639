// Stand-in for the Doodle library's IDoodleItem: one stroke on the doodle.
package cn.hzw.doodle.core;

public interface IDoodleItem {
    IDoodle getDoodle();
}
