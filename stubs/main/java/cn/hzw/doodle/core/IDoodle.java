// Stand-in for the Doodle library's IDoodle: the drawing surface handed to the
// listener and the pen. size is the brush width in bitmap pixels; unitSize is one dp of the
// screen in bitmap pixels.
package cn.hzw.doodle.core;

public interface IDoodle {
    float getSize();

    void setSize(float size);

    float getUnitSize();
}
