// Stand-in for the Doodle library's DoodleView: shows the bitmap fitted and centred, and paints the
// chosen brush along the finger into a copy of the bitmap (getDoodleBitmap); getBitmap stays the
// untouched original.
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodlePen;

public class DoodleView extends View implements IDoodle {
    private final Bitmap bitmap;
    private final Bitmap doodleBitmap;
    private final Canvas doodleCanvas;
    private final IDoodleListener listener;
    private final Matrix fitMatrix = new Matrix();
    private final Matrix touchMatrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private float fitScale = 1f;
    private boolean ready;
    private float size;
    private DoodleTouchDetector detector;
    private IDoodlePen pen;
    private DoodleShape shape = DoodleShape.HAND_WRITE;
    private DoodleColor color;
    private Stroke stroke;

    public DoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        super(context);
        this.bitmap = bitmap;
        this.listener = listener;
        doodleBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        doodleCanvas = new Canvas(doodleBitmap);
    }

    /** One free-hand stroke, in doodle bitmap coordinates. */
    private class Stroke implements IDoodleItem {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Stroke(float x, float y) {
            path.moveTo(x, y);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(size);
            if (color != null) color.config(paint);
            if (pen != null) pen.config(this, paint);
        }

        @Override
        public IDoodle getDoodle() {
            return DoodleView.this;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w == 0 || h == 0) return;
        fitScale = Math.min(1f * w / bitmap.getWidth(), 1f * h / bitmap.getHeight());
        fitMatrix.setScale(fitScale, fitScale);
        fitMatrix.postTranslate((w - bitmap.getWidth() * fitScale) / 2, (h - bitmap.getHeight() * fitScale) / 2);
        fitMatrix.invert(touchMatrix);
        if (!ready) {
            ready = true;
            if (listener != null) listener.onReady(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.concat(fitMatrix);
        canvas.drawBitmap(doodleBitmap, 0, 0, bitmapPaint);
        if (stroke != null) canvas.drawPath(stroke.path, stroke.paint);
        if (pen != null) pen.drawHelpers(canvas, this);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector != null ? detector.onTouchEvent(event) : super.onTouchEvent(event);
    }

    private float[] toBitmap(float x, float y) {
        float[] p = {x, y};
        touchMatrix.mapPoints(p);
        return p;
    }

    void startStroke(float x, float y) {
        endStroke();
        float[] p = toBitmap(x, y);
        stroke = new Stroke(p[0], p[1]);
        // A tap without a move still leaves a dot.
        stroke.path.lineTo(p[0] + 0.1f, p[1]);
        invalidate();
    }

    void moveStroke(float x, float y) {
        if (stroke == null) return;
        float[] p = toBitmap(x, y);
        stroke.path.lineTo(p[0], p[1]);
        invalidate();
    }

    void endStroke() {
        if (stroke == null) return;
        doodleCanvas.drawPath(stroke.path, stroke.paint);
        stroke = null;
        invalidate();
    }

    /** Commits the stroke in progress into the doodle bitmap. */
    public void save() {
        endStroke();
        if (listener != null) listener.onSaved(this, doodleBitmap, null);
    }

    public Bitmap getDoodleBitmap() {
        return doodleBitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setDefaultTouchDetector(DoodleTouchDetector detector) {
        this.detector = detector;
    }

    public void setPen(IDoodlePen pen) {
        this.pen = pen == null ? null : pen.copy();
    }

    /**
     * The shape is stored but never read, so every stroke stays free-hand, whereas the library
     * draws lines, arrows and other shapes by it.
     */
    public void setShape(DoodleShape shape) {
        this.shape = shape;
    }

    public void setColor(DoodleColor color) {
        this.color = color;
    }

    @Override
    public float getSize() {
        return size;
    }

    @Override
    public void setSize(float size) {
        this.size = size;
    }

    @Override
    public float getUnitSize() {
        return getResources().getDisplayMetrics().density / fitScale;
    }
}
