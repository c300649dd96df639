/*
 * Abstract on-screen watermark item that subclasses fill in through drawContent, which both onDraw
 * (with an edit frame and delete button on top) and toBitmap (content only) call. Drawing and
 * touch hit tests use viewWidth x viewHeight, set by subclasses, not the View's measured size. A
 * down inside the item either triggers onDeleted (delete corner while in edit) or onSelected.
 * Moves past the touch slop drag the view by raw-coordinate deltas. An up with no drag on an item
 * that was already in edit calls onTapped. The time, rotation, frame and gif fields are only
 * stored here for callers.
 */
package com.jallenia.watermark.view.videopreview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A watermark item on the preview canvas. The item is drawn at the view's top-left corner in
 * viewWidth x viewHeight and moved by dragging the view, so its place on the canvas is getX()/getY().
 * It shows from startTime to endTime (ms). Export draws toBitmap() there, scaled from
 * getCanvasWidth() x getCanvasHeight() to the video size.
 */
public abstract class BaseImageView extends View {
    private long startTime;
    private long endTime;
    private long timeStamp;
    private float rotateDegree;
    /**
     * Content size in px, set by subclasses; drawContent, toBitmap, the edit frame and the touch
     * hit test all rely on it.
     */
    private int viewWidth;
    private int viewHeight;
    private int frameIndex;
    private boolean gif;
    /**
     * Size of the preview canvas the item sits on; subclasses size their content from it, so it
     * should be set before they load content.
     */
    protected int canvasWidth;
    protected int canvasHeight;
    /**
     * When true, onDraw adds the frame and delete button, and a down in the top-right corner
     * deletes instead of selecting.
     */
    protected boolean inEdit;

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius of the delete button, 10 dp; at density 3 that is 30 px, giving a 60 px square hit
     * area in the corner.
     */
    private final float deleteRadius;
    private final int touchSlop;
    private float lastRawX;
    private float lastRawY;
    /**
     * Latched true once a gesture passes the touch slop, so later small moves keep following the
     * finger.
     */
    private boolean moved;
    /**
     * inEdit as it was at the down, captured before onSelected can change it, so the up can tell a
     * tap on an already selected item from a first selecting tap.
     */
    private boolean wasInEdit;

    public BaseImageView(Context context) {
        super(context);
        deleteRadius = 10 * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Frame stroke of 1 dp; only the STROKE style uses it.
        framePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /** Draws the item at (0, 0) in viewWidth x viewHeight. */
    protected abstract void drawContent(Canvas canvas);

    /**
     * Called on every down inside the item that is not a delete hit.
     */
    protected abstract void onSelected();

    /**
     * Called on a down in the delete corner while inEdit; nothing else in this class acts on it.
     */
    protected abstract void onDeleted();

    /** A tap on the item while it is already selected. */
    protected void onTapped() {
    }

    /** The item alone, in viewWidth x viewHeight, without the edit frame. */
    public Bitmap toBitmap() {
        // Bitmap.createBitmap throws on a zero or negative size, so an item with no size yet still
        // gets a 1 x 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, viewWidth), Math.max(1, viewHeight), Bitmap.Config.ARGB_8888);
        // Only drawContent is called, so the exported bitmap has no frame or delete button.
        drawContent(new Canvas(bitmap));
        return bitmap;
    }

    public void setCanvasSize(int width, int height) {
        canvasWidth = width;
        canvasHeight = height;
    }

    public int getCanvasWidth() {
        return canvasWidth;
    }

    public int getCanvasHeight() {
        return canvasHeight;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        // Redraw so the frame and delete button appear or disappear at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawContent(canvas);
        if (inEdit) {
            // The paint is shared with the delete button, so style and colour are set again on
            // each draw; drawn after the content so it lies on top.
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setColor(Color.WHITE);
            canvas.drawRect(0, 0, viewWidth, viewHeight, framePaint);
            // delete button in the top-right corner
            float cx = viewWidth - deleteRadius;
            float cy = deleteRadius;
            framePaint.setStyle(Paint.Style.FILL);
            framePaint.setColor(0xFFFD3960);
            canvas.drawCircle(cx, cy, deleteRadius, framePaint);
            framePaint.setColor(Color.WHITE);
            // Half-length of the cross arms; each line spans a square of side deleteRadius centred
            // in the circle.
            float d = deleteRadius / 2;
            canvas.drawLine(cx - d, cy - d, cx + d, cy + d, framePaint);
            canvas.drawLine(cx - d, cy + d, cx + d, cy - d, framePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touches outside the item go to the views below.
                if (event.getX() < 0 || event.getY() < 0 || event.getX() > viewWidth || event.getY() > viewHeight) {
                    // Returning false on the down means this view gets no further events of the
                    // gesture, so the views below receive it.
                    return false;
                }
                // The delete test runs before selection, so a delete tap never selects first. Hit
                // area is the 2 * deleteRadius square at the top-right.
                if (inEdit && event.getX() >= viewWidth - 2 * deleteRadius && event.getY() <= 2 * deleteRadius) {
                    onDeleted();
                    return true;
                }
                wasInEdit = inEdit;
                moved = false;
                // Raw screen coordinates are used because the view itself moves under the finger;
                // local coordinates would shift with every setX/setY.
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                onSelected();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastRawX;
                float dy = event.getRawY() - lastRawY;
                // Example with slop 24 px: a first move of 10 px is ignored; a later one at 30 px
                // from the down moves the view 30 px, because the last position was not updated.
                if (moved || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    moved = true;
                    setX(getX() + dx);
                    setY(getY() + dy);
                    // Updated only after a move is applied, so sub-slop motion accumulates rather
                    // than being lost.
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A tap on an item that was already in edit and was not dragged calls onTapped; a
                // first tap only selects.
                if (!moved && wasInEdit) {
                    onTapped();
                }
                return true;
            // Other actions, such as cancel, are consumed and do nothing.
            default:
                return true;
        }
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public float getRotateDegree() {
        return rotateDegree;
    }

    public void setRotateDegree(float rotateDegree) {
        this.rotateDegree = rotateDegree;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public int getFrameIndex() {
        return frameIndex;
    }

    public void setFrameIndex(int frameIndex) {
        this.frameIndex = frameIndex;
    }

    public boolean isGif() {
        return gif;
    }

    public void setGif(boolean gif) {
        this.gif = gif;
    }
}
