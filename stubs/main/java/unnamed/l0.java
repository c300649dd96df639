// Stand-in for the Doodle library's IDoodleItem (obfuscated l0): one stroke on the doodle.
package unnamed;

public interface l0 {
    j0 getDoodle();
}
