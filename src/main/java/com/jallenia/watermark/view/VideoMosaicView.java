/*
 * Draws a movable, resizable selection rectangle with thick corner marks and a centred text label,
 * and exposes its coordinates in view pixels. initLayout, run from onMeasure while viewWidth is
 * still 0, sizes the rectangle from the measured label plus padding and places it at the top-left;
 * onDraw then enforces that size as a minimum by pushing the right and bottom edges out.
 * onTouchEvent decides on ACTION_DOWN, from where the press lands, whether later moves drag the
 * whole rectangle or move single edges, and clears every flag on ACTION_UP or ACTION_CANCEL. Moves
 * are applied as offsets from touchDownX/touchDownY, which is advanced after each applied change.
 */
package com.jallenia.watermark.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jallenia.watermark.util.PaintUtils;

public class VideoMosaicView extends View {
    private Bitmap bitmap;
    /**
     * Holds the canvas of the current onDraw call; drawLabel draws into it, so drawLabel only
     * works while onDraw is running.
     */
    private Canvas canvas;
    private Paint paint;

    //最小宽高
    private int minWidth;
    /**
     * Set once in initLayout from the label size; onDraw grows the rectangle back to at least
     * these on every frame, which overrides the smaller 2 * cornerLength floor used while
     * resizing.
     */
    private int minHeight;

    //周边实体框矩形的左上右下坐标
    private float rectLeft;
    private float rectTop;
    private float rectRight;
    private float rectBottom;

    //四个拐角的长度
    private int cornerLength;
    //四个拐角的宽度
    private int cornerWidth;

    //实体框线条的宽度
    private int strokeWidth;


    //矩形的宽高比例
    private float aspectRatio = -1;
    //提示文字大小
    private int hintTextSize = 14;

    //框的颜色
    private int frameColor = Color.parseColor("#FF0000");

    //标签文字
    private String labelText = "去水印区域";
    /**
     * Label size in pixels, measured in initLayout with the label's paint settings; used to centre
     * the text and to derive minWidth and minHeight.
     */
    private int textWidth, textHeight;
    //标签文字大小
    private int labelTextSize = 25;
    //矩形最小宽度在文字宽度之外的余量
    private int labelPaddingX = 20;
    //矩形最小高度在文字高度之外的余量
    private int labelPaddingY = 50;
    //控件的宽高
    private int viewWidth;
    /**
     * Both bound the drag and resize clamps; viewWidth also serves as the first-measure test in
     * onMeasure.
     */
    private int viewHeight;


    //是否正在拖拽移动矩形
    boolean dragging;
    //保持比例时正在拖拽的边
    boolean leftEdgeDrag;
    /**
     * Set only in the aspect-ratio branch of ACTION_MOVE; once one is set it stays set until
     * ACTION_UP or ACTION_CANCEL, so the edge chosen first keeps being driven for the whole
     * gesture.
     */
    boolean rightEdgeDrag;
    boolean topEdgeDrag;
    boolean bottomEdgeDrag;

    //按下时贴着的边
    boolean topHandle, leftHandle, rightHandle, bottomHandle;


    //用于偏移记录
    float touchDownX, touchDownY;
    /**
     * Offset of the current event from touchDownX/touchDownY; since those are advanced after each
     * applied change this is normally the step since the previous event.
     */
    float deltaX, deltaY;
    float touchX, touchY;

    /**
     * Every constructor ends in initPaint, so paint exists before onMeasure reaches initLayout.
     */
    public VideoMosaicView(Context context) {
        super(context);
        initPaint();
    }

    public VideoMosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public VideoMosaicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Each corner is two cornerLength lines along the frame edges; the horizontal ones start
     * cornerWidth / 2 (3 px with width 6) past the vertical edge so the two thick strokes fill the
     * outer square of the joint.
     */
    private void drawCorners(Canvas canvas, float left, float top, float right, float bottom) {
        // Corner strokes are drawn cornerWidth thick regardless of strokeWidth; the paint keeps this
        // width until drawLabel resets it.
        paint.setStrokeWidth(cornerWidth);

        // 左上角
        canvas.drawLine(left - cornerWidth / 2, top, left + cornerLength, top, paint);
        canvas.drawLine(left, top, left, top + cornerLength, paint);

        // 右上角
        canvas.drawLine(right + cornerWidth / 2, top, right - cornerLength, top, paint);
        canvas.drawLine(right, top, right, top + cornerLength, paint);

        // 左下角
        canvas.drawLine(left, bottom, left, bottom - cornerLength, paint);
        canvas.drawLine(left - cornerWidth / 2, bottom, left + cornerLength, bottom, paint);

        // 右下角
        canvas.drawLine(right + cornerWidth / 2, bottom, right - cornerLength, bottom, paint);
        canvas.drawLine(right, bottom, right, bottom - cornerLength, paint);
    }

    /**
     * Places the baseline so the label's measured box is centred: with rectTop 0, height 74 and
     * textHeight 24, y = 0 + 24 + 25 = 49; with rectLeft 10, width 120 and textWidth 100, x = 20.
     * Leaves paint in FILL style, which onDraw undoes next frame.
     */
    private void drawLabel() {
        paint.setStrokeWidth(1);
        paint.setTextSize(labelTextSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        float x = rectLeft + (rectRight - rectLeft - textWidth) / 2;
        //垂直方向居中
        float y = rectTop +
                textHeight +
                (rectBottom - rectTop - textHeight) / 2;
        canvas.drawText(labelText, x, y, paint);
    }

    //初始化画笔和线宽
    private void initPaint() {
        // The 6 px width applies to the corner marks and the 1 px width to the frame line; white
        // is used for the frame, the corners and the label.
        cornerWidth = 6;
        strokeWidth = 1;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Must run after measurement because it reads the measured size; each run resets the rectangle
     * to the top-left at its minimum size.
     */
    private void initLayout() {
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        //初始化文字宽高
        paint.setStrokeWidth(1);
        // The label paint settings are applied before measuring so textWidth and textHeight match
        // what drawLabel draws.
        paint.setTextSize(labelTextSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        textWidth = PaintUtils.getTextWidth(paint, labelText);
        textHeight = PaintUtils.getTextHeight(paint, labelText);

        //初始化矩形宽高
        minWidth = textWidth + labelPaddingX;
        // Example: a 100 x 24 label gives a 120 x 74 minimum rectangle.
        minHeight = textHeight + labelPaddingY;
        //初始化对角线顶点坐标
        rectLeft = 0;
        rectRight = minWidth;
        rectTop = 0;
        rectBottom = minHeight;
        // A sixth of the initial width (20 for width 120) and never recomputed; twice this, a
        // third of minWidth, is the smallest size touch resizing allows.
        cornerLength = (int) ((rectRight - rectLeft) / 6);
    }

    private void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }


    /**
     * 返回矩形的左上右下坐标
     *
     * @return 返回动态调整大小后的矩形左上右下坐标
     */
    public float[] getCutArr() {
        // A fresh array on each call, in the order left, top, right, bottom.
        return new float[]{rectLeft, rectTop, rectRight, rectBottom};
    }

    public float getRectBottom() {
        return rectBottom;
    }

    public int getRectHeight() {
        // The cast truncates, so a height of 74.8 reports 74.
        return (int) (rectBottom - rectTop);
    }

    public float getRectLeft() {
        return rectLeft;
    }

    public float getRectRight() {
        return rectRight;
    }

    public float getRectTop() {
        return rectTop;
    }

    public int getRectWidth() {
        return (int) (rectRight - rectLeft);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.canvas=canvas;
        // Reset every frame because drawCorners and drawLabel leave the shared paint with another
        // width and style.
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        //动态调整矩阵大小
        if (rectRight - rectLeft < minWidth) {
            // This changes the stored coordinates, not just the drawing, so the getters report the
            // enlarged rectangle after a frame; only right and bottom move.
            rectRight = rectLeft + minWidth;
        }

        if (rectBottom - rectTop < minHeight) {
            rectBottom = rectTop + minHeight;
        }
        // Frame first, then corners, then label, so the later two are painted over the frame line.
        canvas.drawRect(rectLeft, rectTop, rectRight, rectBottom, paint);
        drawCorners(canvas, rectLeft, rectTop, rectRight, rectBottom);
        drawLabel();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //只在首次测量时初始化布局
        if (viewWidth == 0) {
            // viewWidth stays 0 until a measure reports a nonzero width, so every measure before
            // that reruns initLayout and puts the rectangle back at the top-left.
            initLayout();
        } else {
            // later measures only move the bounds the rect is clamped to
            viewWidth = getMeasuredWidth();
            viewHeight = getMeasuredHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getX();
                touchDownY = event.getY();
                // A press outside the rectangle sets no flag, so the moves of that gesture change
                // nothing.
                if (touchDownX >= rectLeft && touchDownX <= rectRight &&
                        touchDownY >= rectTop && touchDownY <= rectBottom) {
                    // 如果落在右边或下边的附近，记录贴着哪条边
                    int edgeThreshold = (int) ((rectRight - rectLeft) / 3);
                    // The threshold is a third of the width: with width 120, a press within 40 px
                    // of rectRight marks rightHandle. Flags are only set here; clearing them is
                    // left to ACTION_UP and ACTION_CANCEL.
                    if (touchDownX >= rectLeft && touchDownX <= rectLeft + edgeThreshold) {
                    } else if (touchDownX <= rectRight && touchDownX >= rectRight - edgeThreshold) {
                        rightHandle = true;
                    }

                    // Same split vertically: a press in the bottom third of the height marks
                    // bottomHandle.
                    edgeThreshold = (int) ((rectBottom - rectTop) / 3);
                    if (touchDownY >= rectTop && touchDownY <= rectTop + edgeThreshold) {
                    } else if (touchDownY <= rectBottom && touchDownY >= rectBottom - edgeThreshold) {
                        bottomHandle = true;
                    }

                    // 没有贴着任何边时才整体拖拽
                    if (!leftHandle && !topHandle && !rightHandle && !bottomHandle) {
                        // 开始拖拽
                        dragging = true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                touchY = event.getY();
                // In the corner case below the reference point is not advanced until an edge is
                // chosen, so the delta keeps growing from the press point until then.
                deltaX = touchX - touchDownX;
                deltaY = touchY - touchDownY;

                if (dragging) {
                    // 拖拽中，移动实体框
                    rectLeft = rectLeft + deltaX;
                    rectRight = rectRight + deltaX;
                    rectTop = rectTop + deltaY;
                    rectBottom = rectBottom + deltaY;

                    //若矩阵的实体框超出控件，就停止移动
                    if (rectLeft < 0 || rectRight > viewWidth) {
                        // Only the axis that left the view is undone, so a diagonal drag against
                        // the left wall still slides vertically: rectLeft 5 with deltaX -8 gives
                        // -3, which is reverted to 5.
                        rectLeft = rectLeft - deltaX;
                        rectRight = rectRight - deltaX;
                    }

                    if (rectTop < 0 || rectBottom > viewHeight) {
                        rectTop = rectTop - deltaY;
                        rectBottom = rectBottom - deltaY;
                    }

                    invalidate();

                    touchDownX = touchX;
                    touchDownY = touchY;
                } else {
                    //保持矩阵的宽高比例不变，拉动角落放大缩小
                    if (aspectRatio != -1) {//相当于锁住了 aspectRatio 的值
                        // aspectRatio is width over height here: widths become heights by dividing
                        // and heights become widths by multiplying. A corner grab first picks one
                        // edge to drive: the axis whose accumulated movement is larger and over 10
                        // px wins, e.g. deltas (12, 5) pick the horizontal edge and apply all 12
                        // px at once.
                        if (leftHandle && (topHandle || bottomHandle)) {
                            // 左上或左下角
                            //按移动方向决定拖拽哪条边
                            if (!leftEdgeDrag && !topEdgeDrag && !bottomEdgeDrag) {
                                float ax = Math.abs(deltaX);
                                float ay = Math.abs(deltaY);
                                if (ax > ay && ax > 10) {
                                    leftEdgeDrag = true;
                                } else if (ax < ay && ay > 10) {
                                    if (topHandle) {
                                        topEdgeDrag = true;
                                    } else {
                                        bottomEdgeDrag = true;
                                    }
                                }

                            }
                        } else if (rightHandle && (topHandle || bottomHandle)) {
                            // 右上或右下角
                            if (!rightEdgeDrag && !topEdgeDrag && !bottomEdgeDrag) {
                                float ax = Math.abs(deltaX);
                                float ay = Math.abs(deltaY);
                                if (ax > ay && ax > 10) {
                                    rightEdgeDrag = true;
                                } else if (ax < ay && ay > 10) {
                                    if (topHandle) {
                                        topEdgeDrag = true;
                                    } else {
                                        bottomEdgeDrag = true;
                                    }
                                }

                            }
                        } else if (leftHandle && !leftEdgeDrag) {
                            // 左侧中
                            leftEdgeDrag = true;
                        } else if (rightHandle && !leftEdgeDrag) {
                            // 右侧中
                            rightEdgeDrag = true;
                        } else if (topHandle && !topEdgeDrag) {
                            // 顶部中
                            topEdgeDrag = true;
                        } else if (bottomHandle && !bottomEdgeDrag) {
                            // 底部中
                            bottomEdgeDrag = true;
                        }
                        // The driven edge moves and the other sizes follow so the ratio holds; the
                        // edge opposite the driven one stays fixed.
                        if (leftEdgeDrag) {
                            //固定右侧，改变左侧
                            rectLeft += deltaX;
                            if (rectLeft < 0) {
                                rectLeft = 0;
                            }

                            float imgRectWidth = rectRight - rectLeft;

                            if (imgRectWidth < cornerLength * 2) {
                                imgRectWidth = cornerLength * 2;
                                //通过这个限定宽度，拉动变化的时候，就是固定另一侧，让其到限定的长度
                                rectLeft = rectRight - imgRectWidth;
                            }
                            // Width is floored at 2 * cornerLength, then the derived height is
                            // floored too and the width re-derived from it: ratio 2, cornerLength
                            // 20 and width 60 give height 30, raised to 40, so rectLeft =
                            // rectRight - 80.
                            float imgRectHeight = imgRectWidth / aspectRatio;//通过宽比例，减少相应的高度
                            if (imgRectHeight < cornerLength * 2) {
                                imgRectHeight = cornerLength * 2;
                                rectLeft = rectRight - imgRectHeight * aspectRatio;//通过高比例，减少相应的宽度
                            }
                            // The vertical anchor comes from the handle: a top handle keeps
                            // rectTop, a bottom handle keeps rectBottom.
                            if (topHandle) {
                                //固定上侧，调整底侧
                                rectBottom = rectTop + imgRectHeight;
                            } else if (bottomHandle) {
                                //固定底侧，调整上侧
                                rectTop = rectBottom - imgRectHeight;
                            } else {
                                // A plain side grab splits the height change evenly: height 100 to
                                // 80 moves the top down 10 and the bottom up 10.
                                float v = rectBottom - rectTop - imgRectHeight;
                                float v1 = v / 2;
                                rectTop += v1;
                                rectBottom -= v1;
                            }
                            // If the new height crosses the top or bottom of the view it is pinned
                            // there and rectLeft is recomputed from the clamped height times
                            // aspectRatio, so the ratio still holds.
                            if (rectTop < 0) {
                                rectTop = 0;
                                rectBottom = imgRectHeight;
                                if (imgRectHeight > viewHeight) {
                                    rectBottom = viewHeight;
                                }
                                //通过这个限定高度，拉动变化的时候，就是固定另一侧，让其到限定的长度
                                rectLeft = rectRight - rectBottom * aspectRatio;
                            } else if (rectBottom > viewHeight) {
                                rectBottom = viewHeight;
                                rectTop = rectBottom - imgRectHeight;
                                if (rectTop < 0) {
                                    rectTop = 0;
                                }
                                //通过这个限定高度，拉动变化的时候，就是固定另一侧，让其到限定的长度
                                rectLeft = rectRight - (rectBottom - rectTop) * aspectRatio;
                            }
                            invalidate();

                            touchDownX = touchX;
                            touchDownY = touchY;
                        } else if (rightEdgeDrag) {
                            // Mirror of the left-edge case with rectLeft fixed; the right edge is
                            // clamped to viewWidth and the same floors, anchoring and vertical
                            // clamps apply.
                            rectRight += deltaX;
                            if (rectRight > viewWidth) {
                                rectRight = viewWidth;
                            }
                            float imgRectWidth = rectRight - rectLeft;
                            if (imgRectWidth < cornerLength * 2) {
                                imgRectWidth = cornerLength * 2;
                                rectRight = imgRectWidth + rectLeft;
                            }
                            float imgRectHeight = imgRectWidth / aspectRatio;//通过宽比例，减少相应的高度
                            if (imgRectHeight < cornerLength * 2) {
                                imgRectHeight = cornerLength * 2;
                                rectRight = imgRectHeight * aspectRatio + rectLeft;
                            }
                            if (topHandle) {
                                rectBottom = rectTop + imgRectHeight;
                            } else if (bottomHandle) {
                                rectTop = rectBottom - imgRectHeight;
                            } else {
                                float v = rectBottom - rectTop - imgRectHeight;
                                float v1 = v / 2;
                                rectTop += v1;
                                rectBottom -= v1;
                            }
                            if (rectTop < 0) {
                                rectTop = 0;
                                rectBottom = imgRectHeight;
                                if (imgRectHeight > viewHeight) {
                                    rectBottom = viewHeight;
                                }
                                rectRight = rectLeft + rectBottom * aspectRatio;
                            } else if (rectBottom > viewHeight) {
                                rectBottom = viewHeight;
                                rectTop = rectBottom - imgRectHeight;
                                if (rectTop < 0) {
                                    rectTop = 0;
                                }
                                rectRight = rectLeft + (rectBottom - rectTop) * aspectRatio;
                            }
                            invalidate();

                            touchDownX = touchX;
                            touchDownY = touchY;
                        } else if (topEdgeDrag) {
                            // Top-edge drive keeps rectBottom fixed and derives width as height *
                            // aspectRatio (height 50 with ratio 2 gives 100), anchored by a left
                            // or right handle or split evenly otherwise.
                            rectTop += deltaY;
                            if (rectTop < 0) {
                                rectTop = 0;
                            }
                            float imgRectHeight = rectBottom - rectTop;
                            if (imgRectHeight < cornerLength * 2) {
                                imgRectHeight = cornerLength * 2;
                                rectTop = rectBottom - imgRectHeight;

                            }
                            float imgRectWidth = imgRectHeight * aspectRatio;//通过高比例，减少相应的宽度
                            if (imgRectWidth < cornerLength * 2) {
                                imgRectWidth = cornerLength * 2;
                                rectTop = rectBottom - imgRectWidth / aspectRatio;
                            }
                            if (leftHandle) {
                                rectRight = rectLeft + imgRectWidth;
                            } else if (rightHandle) {
                                rectLeft = rectRight - imgRectWidth;
                            } else {
                                float v = rectRight - rectLeft - imgRectWidth;
                                float v1 = v / 2;
                                rectLeft += v1;
                                rectRight -= v1;
                            }
                            if (rectLeft < 0) {
                                rectLeft = 0;
                                rectRight = imgRectWidth;
                                if (imgRectWidth > viewWidth) {
                                    rectRight = viewWidth;
                                }
                                // Pinned at the left wall, the width becomes the smaller of the
                                // wanted width and viewWidth, and rectTop is re-derived from it to
                                // keep the ratio.
                                rectTop = rectBottom - rectRight / aspectRatio;
                            } else if (rectRight > viewWidth) {
                                rectRight = viewWidth;
                                rectLeft = rectRight - imgRectWidth;
                                if (rectLeft < 0) {
                                    // If the view is narrower than the wanted width, the width is
                                    // taken as viewWidth before rectTop is re-derived.
                                    rectLeft = 0;
                                    imgRectWidth = viewWidth;
                                }
                                rectTop = rectBottom - imgRectWidth / aspectRatio;
                            }
                            invalidate();

                            touchDownX = touchX;
                            touchDownY = touchY;
                        } else if (bottomEdgeDrag) {
                            // Bottom-edge drive mirrors the top case with rectTop fixed;
                            // rectBottom is clamped to viewHeight first.
                            rectBottom += deltaY;
                            if (rectBottom > viewHeight) {
                                rectBottom = viewHeight;
                            }
                            float imgRectHeight = rectBottom - rectTop;
                            if (imgRectHeight < cornerLength * 2) {
                                imgRectHeight = cornerLength * 2;
                                rectBottom = rectTop + imgRectHeight;
                            }
                            float imgRectWidth = imgRectHeight * aspectRatio;//通过高比例，减少相应的宽度
                            if (imgRectWidth < cornerLength * 2) {
                                imgRectWidth = cornerLength * 2;
                                rectBottom = imgRectWidth / aspectRatio + rectTop;
                            }
                            if (leftHandle) {
                                rectRight = rectLeft + imgRectWidth;
                            } else if (rightHandle) {
                                rectLeft = rectRight - imgRectWidth;
                            } else {
                                float v = rectRight - rectLeft - imgRectWidth;
                                float v1 = v / 2;
                                rectLeft += v1;
                                rectRight -= v1;
                            }
                            if (rectLeft < 0) {
                                rectLeft = 0;
                                rectRight = imgRectWidth;
                                if (imgRectWidth > viewWidth) {
                                    rectRight = viewWidth;
                                }
                                rectBottom = rectTop + rectRight / aspectRatio;
                            } else if (rectRight > viewWidth) {
                                rectRight = viewWidth;
                                rectLeft = rectRight - imgRectWidth;
                                if (rectLeft < 0) {
                                    rectLeft = 0;
                                    imgRectWidth = viewWidth;
                                }
                                rectBottom = rectTop + imgRectWidth / aspectRatio;
                            }
                            invalidate();

                            touchDownX = touchX;
                            touchDownY = touchY;
                        }
                    }else{
                        // Without a kept ratio, one horizontal and one vertical edge can move in
                        // the same event; each is clamped to the view and kept at least 2 *
                        // cornerLength from its opposite edge: with cornerLength 20 and rectRight
                        // 200, rectLeft dragged to 170 is held at 160.
                        if(leftHandle){
                            rectLeft+=deltaX;
                            if (rectLeft<0){
                                rectLeft=0;
                            }
                            if (rectLeft>rectRight -  cornerLength*2){
                                rectLeft = rectRight -  cornerLength*2;
                            }
                        }else if(rightHandle){
                            rectRight+=deltaX;
                            if (rectRight>viewWidth){
                                rectRight=viewWidth;
                            }
                            if (rectRight<  rectLeft + cornerLength*2){
                                rectRight =   rectLeft + cornerLength*2;
                            }
                        }
                        if (topHandle) {
                            rectTop+=deltaY;
                            if (rectTop<0){
                                rectTop=0;
                            }
                            if (rectTop>rectBottom - cornerLength*2){
                                rectTop = rectBottom -  cornerLength*2;
                            }
                        }else if(bottomHandle){
                            rectBottom+=deltaY;
                            if (rectBottom>viewHeight){
                                rectBottom=viewHeight;
                            }
                            if (rectBottom<rectTop + cornerLength*2){
                                rectBottom =  rectTop + cornerLength*2;
                            }

                        }
                        // Runs even when no handle is set, so such moves only redraw and advance
                        // the reference point.
                        invalidate();

                        touchDownX = touchX;
                        touchDownY = touchY;
                    }

                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing every flag here lets the next ACTION_DOWN choose afresh, since the down
                // handler never clears them itself.
                leftHandle = false;
                rightHandle = false;
                topHandle = false;
                bottomHandle = false;
                dragging = false;
                rightEdgeDrag = false;
                topEdgeDrag = false;
                bottomEdgeDrag = false;
                leftEdgeDrag = false;
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view, even after a
        // press outside the rectangle.
        return true;
    }

}
