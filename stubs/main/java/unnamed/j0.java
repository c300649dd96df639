// Stand-in for the Doodle library's IDoodle (obfuscated j0): the drawing surface handed to the
// listener and the pen. size is the brush width in bitmap pixels; unitSize is one dp of the
// screen in bitmap pixels.
package unnamed;

public interface j0 {
    float getSize();

    void setSize(float size);

    float getUnitSize();
}
