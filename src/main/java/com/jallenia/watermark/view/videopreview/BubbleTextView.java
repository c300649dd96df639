package com.jallenia.watermark.view.videopreview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * A text watermark: the bubble image with one line of text fitted inside it. A tap on the selected
 * bubble asks for new text (onEdit).
 */
public class BubbleTextView extends BaseImageView {

    public interface BubbleOperationListener {
        void onSelect(BubbleTextView view);

        void onDelete();

        void onEdit(BubbleTextView view);

        void onReorder(BubbleTextView view);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bubble;
    private String mStr = "点击输入文字";
    private BubbleOperationListener listener;
    private boolean placed;

    /** id and styleIndex name the item and its bubble style; the image comes from setImageResource. */
    public BubbleTextView(Context context, int textColor, long id, int styleIndex) {
        super(context);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setImageResource(int resId) {
        bubble = BitmapFactory.decodeResource(getResources(), resId);
        // A third of the canvas width, or 120 dp before setCanvasSize. Height keeps the bubble's
        // ratio, e.g. canvas 900 gives width 300, and a 200 x 100 bubble gives height 150. Without
        // an image the height is half the width.
        int width = canvasWidth > 0 ? canvasWidth / 3 : (int) (120 * getResources().getDisplayMetrics().density);
        int height = bubble != null ? width * bubble.getHeight() / Math.max(1, bubble.getWidth()) : width / 2;
        setViewWidth(width);
        setViewHeight(height);
        // Only the first call centres the item, so a later style change keeps where it was
        // dragged.
        if (!placed) {
            // starts in the middle of the canvas
            placed = true;
            setX((canvasWidth - width) / 2f);
            setY((canvasHeight - height) / 2f);
        }
        invalidate();
    }

    public void setText(String text) {
        mStr = text;
        invalidate();
    }

    public String getmStr() {
        return mStr;
    }

    public void setOperationListener(BubbleOperationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        int width = getViewWidth();
        int height = getViewHeight();
        if (bubble != null) {
            canvas.drawBitmap(bubble, null, new Rect(0, 0, width, height), null);
        }
        // Largest size up to a third of the height at which the line fits in 85% of the width.
        float size = height / 3f;
        textPaint.setTextSize(size);
        // Steps down 1 px at a time and stops at 8 px, where long text can still overflow.
        while (size > 8 && textPaint.measureText(mStr) > width * 0.85f) {
            size -= 1;
            textPaint.setTextSize(size);
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // ascent is negative, so this baseline puts the middle of the glyphs at the middle of the
        // bubble.
        canvas.drawText(mStr, width / 2f, height / 2f - (metrics.ascent + metrics.descent) / 2, textPaint);
    }

    @Override
    protected void onSelected() {
        // Brought to the front so the selected item draws and takes touches above the others.
        bringToFront();
        if (listener != null) {
            listener.onSelect(this);
            listener.onReorder(this);
        }
    }

    @Override
    protected void onDeleted() {
        if (listener != null) {
            listener.onDelete();
        }
    }

    @Override
    protected void onTapped() {
        if (listener != null) {
            listener.onEdit(this);
        }
    }
}
