// Stand-in for the Doodle library's IDoodlePen (obfuscated m0): a() copies the pen, b() adjusts the
// paint of a stroke, c() draws the pen's helpers over the doodle.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface m0 {
    m0 a();

    void b(l0 item, Paint paint);

    void c(Canvas canvas, j0 doodle);
}
