// Stand-in for the Doodle library's DoodleOnTouchGestureListener: turns touches on
// the doodle view into strokes. Selecting and moving items is not part of this stand-in, so the
// selection listener is only accepted.
package cn.hzw.doodle;

public class DoodleOnTouchGestureListener {
    private final DoodleView doodleView;

    public DoodleOnTouchGestureListener(DoodleView doodleView, Object selectionListener) {
        this.doodleView = doodleView;
    }

    void onDown(float x, float y) {
        doodleView.startStroke(x, y);
    }

    void onMove(float x, float y) {
        doodleView.moveStroke(x, y);
    }

    void onUp() {
        doodleView.endStroke();
    }
}
