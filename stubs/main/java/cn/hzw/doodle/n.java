// Stand-in for the Doodle library's IDoodleListener (obfuscated n): a() when the view is laid out
// and ready, b() after c() has committed the strokes into the doodle bitmap.
package cn.hzw.doodle;

import android.graphics.Bitmap;

import unnamed.j0;

public interface n {
    void a(j0 doodle);

    void b(j0 doodle, Bitmap bitmap, Runnable callback);
}
