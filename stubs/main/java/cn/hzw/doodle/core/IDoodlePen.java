// Stand-in for the Doodle library's IDoodlePen: copy() copies the pen, config() adjusts the
// paint of a stroke, drawHelpers() draws the pen's helpers over the doodle.
package cn.hzw.doodle.core;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface IDoodlePen {
    IDoodlePen copy();

    void config(IDoodleItem item, Paint paint);

    void drawHelpers(Canvas canvas, IDoodle doodle);
}
