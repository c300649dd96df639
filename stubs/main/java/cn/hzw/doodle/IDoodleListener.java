// Stand-in for the Doodle library's IDoodleListener: onReady() when the view is laid out
// and ready, onSaved() after save() has committed the strokes into the doodle bitmap.
package cn.hzw.doodle;

import android.graphics.Bitmap;

import cn.hzw.doodle.core.IDoodle;

public interface IDoodleListener {
    void onReady(IDoodle doodle);

    void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback);
}
