// Stand-in for the Doodle library's DoodleTouchDetector: hands one finger's
// down/move/up to the gesture listener.
package cn.hzw.doodle;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Only one finger is followed; there is no two-finger zoom or pan as in the library.
 */
public class DoodleTouchDetector {
    private final DoodleOnTouchGestureListener listener;

    public DoodleTouchDetector(Context context, DoodleOnTouchGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                listener.onDown(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                listener.onMove(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onUp();
                break;
        }
        return true;
    }
}
