package com.jallenia.watermark.view.videopreview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

/**
 * An image watermark. The shown bitmap is the picked image scaled to fit a third of the canvas.
 * bitmaps holds all frames of a gif-style sticker; updateBitmap shows one of them.
 */
public class StickerView extends BaseImageView {

    public interface StickerOperationListener {
        void onSelect(StickerView view);

        void onDelete();
    }

    private ArrayList<Bitmap> bitmaps = new ArrayList<>();
    private Bitmap bitmap;
    private StickerOperationListener listener;

    public StickerView(Context context) {
        super(context);
    }

    public void setBitmaps(ArrayList<Bitmap> bitmaps) {
        // Keeps the caller's list itself, so later changes to it show here.
        this.bitmaps = bitmaps;
    }

    public List<Bitmap> getBitmaps() {
        return bitmaps;
    }

    public void setBitmap(Bitmap source) {
        updateBitmap(source);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void updateBitmap(Bitmap source) {
        // The longest side is at most a third of the shorter canvas side, or 120 dp before the
        // canvas size is set. For example, a 1080 x 1920 canvas gives 360, so a 720 x 480 image
        // becomes 360 x 240. Images are never scaled up.
        int max = canvasWidth > 0 && canvasHeight > 0 ? Math.min(canvasWidth, canvasHeight) / 3
                : (int) (120 * getResources().getDisplayMetrics().density);
        float scale = Math.min(1f, (float) max / Math.max(source.getWidth(), source.getHeight()));
        bitmap = scale < 1f ? Bitmap.createScaledBitmap(source, Math.max(1, (int) (source.getWidth() * scale)),
                Math.max(1, (int) (source.getHeight() * scale)), true) : source;
        // The view size follows the shown bitmap, so touch bounds, frame and toBitmap match it.
        setViewWidth(bitmap.getWidth());
        setViewHeight(bitmap.getHeight());
        invalidate();
    }

    /** Left edge that, with half the bitmap width added by the caller, centres the sticker. */
    public float getPosX() {
        return canvasWidth / 2f - bitmap.getWidth();
    }

    /** Top edge that, with half the bitmap height added by the caller, centres the sticker. */
    public float getPosY() {
        return canvasHeight / 2f - bitmap.getHeight();
    }

    public void setOperationListener(StickerOperationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    protected void onSelected() {
        bringToFront();
        if (listener != null) {
            listener.onSelect(this);
        }
    }

    @Override
    protected void onDeleted() {
        if (listener != null) {
            listener.onDelete();
        }
    }
}
