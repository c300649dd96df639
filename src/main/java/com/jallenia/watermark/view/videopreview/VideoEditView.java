/*
 * LinearLayout that, once inflated, rebuilds itself as a header row (play button, time text, then
 * its inflated children) above a TrackView filling the rest. It holds totalTime and currentTime in
 * ms. The play button toggles editing, which posts a ticker every 100 ms that advances currentTime
 * by real elapsed uptime until the end. TrackView draws the frame strip, one range bar per item,
 * the selected item's handles and the play head, and turns touches into either a seek or a new
 * range for the selected item. Ranges are only reported through the listener; the caller updates
 * the item and calls refreshTrack or updateTrack so the drawing follows.
 */
package com.jallenia.watermark.view.videopreview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Time line of the watermark screen: the frame strip with the play head, each item's time range
 * below it and the selected item's range with two handles. Dragging the strip moves the play head;
 * dragging a handle changes the selected range. "播放" plays the track (edit mode) from the play
 * head and the play head follows the clock until "暂停" or the end.
 */
public class VideoEditView extends LinearLayout {

    public interface SelectTimeChangeListener {
        /**
         * playing is true for ticker updates and false for seeks by drag or the rewind when play
         * starts at the end.
         */
        void onCurrentTimeChanged(long time, boolean playing);

        /**
         * Values are clamped to 0..totalTime after being kept at least MIN_RANGE apart, so near
         * the clip's edges the reported range can be shorter than MIN_RANGE.
         */
        void onTimeRangeChanged(long startTime, long endTime);

        void onEditModeChanged(boolean editing);
    }

    /**
     * Smallest selected range in ms a handle drag produces before clamping.
     */
    private static final long MIN_RANGE = 1000;

    private SelectTimeChangeListener listener;
    private final TrackView trackView;
    private final TextView playButton;
    private final TextView timeText;
    private long totalTime;
    private long currentTime;
    /**
     * True while the ticker plays; toggled by the play button, cleared by seeking or reaching the
     * end.
     */
    private boolean editing;
    /**
     * Uptime of the previous tick, so each step adds the real elapsed time instead of assuming 100
     * ms.
     */
    private long lastTick;
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            // Example: lastTick 5000, now 5103 and currentTime 2000 give 2103.
            setCurrentTime(currentTime + now - lastTick, true);
            lastTick = now;
            // At the end playback stops and reports; otherwise the next tick is posted.
            if (currentTime >= totalTime) {
                setEditing(false);
            } else {
                postDelayed(this, 100);
            }
        }
    };

    public VideoEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        playButton = new TextView(context);
        playButton.setText("播放");
        playButton.setTextColor(Color.WHITE);
        playButton.setTextSize(14);
        playButton.setGravity(Gravity.CENTER);
        playButton.setOnClickListener(v -> setEditing(!editing));
        timeText = new TextView(context);
        timeText.setTextColor(Color.WHITE);
        timeText.setTextSize(12);
        // Created here but added to the layout only in onFinishInflate, after the XML children
        // exist.
        trackView = new TrackView(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // header row: play button, time, then the layout's own children (the reset button)
        LinearLayout header = new LinearLayout(getContext());
        header.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        playButton.setPadding(pad, 0, pad, 0);
        header.addView(playButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(36)));
        header.addView(timeText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // Always takes index 0 because each removal shifts the rest down; the header and track are
        // added afterwards, so only the inflated children move, keeping their layout params.
        while (getChildCount() > 0) {
            View child = getChildAt(0);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            removeViewAt(0);
            header.addView(child, params);
        }
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the track all remaining height.
        LayoutParams trackParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
        trackParams.setMargins(pad, pad, pad, pad);
        addView(trackView, trackParams);
        updateTimeText();
    }

    public void setOnSelectTimeChangeListener(SelectTimeChangeListener listener) {
        this.listener = listener;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
        updateTimeText();
        trackView.invalidate();
    }

    public void setFrameBitmaps(ArrayList<Bitmap> frameBitmaps) {
        // The list is copied, so later changes to the caller's list do not change the strip; the
        // bitmaps themselves are shared.
        trackView.frames = new ArrayList<>(frameBitmaps);
        trackView.invalidate();
    }

    /** Shows the ranges of items. */
    public void refreshTrack(ArrayList<BaseImageView> items) {
        trackView.items = new ArrayList<>(items);
        trackView.invalidate();
    }

    /** Shows the ranges of items, with selected's range editable. */
    public void updateTrack(ArrayList<BaseImageView> items, BaseImageView selected, boolean existing) {
        // selected is set before refreshTrack so the same redraw shows its handles.
        trackView.selected = selected;
        refreshTrack(items);
    }

    public void clearSelection() {
        trackView.selected = null;
        trackView.invalidate();
    }

    private void setEditing(boolean editing) {
        // Repeating the current state returns early, so no second ticker and no duplicate
        // callback.
        if (this.editing == editing) {
            return;
        }
        this.editing = editing;
        playButton.setText(editing ? "暂停" : "播放");
        // Always removed first so pausing stops the ticker and starting cannot stack two tickers.
        removeCallbacks(ticker);
        if (editing) {
            // Starting from the end rewinds to 0 rather than stopping on the first tick.
            if (currentTime >= totalTime) {
                setCurrentTime(0, false);
            }
            lastTick = SystemClock.uptimeMillis();
            postDelayed(ticker, 100);
        }
        if (listener != null) {
            listener.onEditModeChanged(editing);
        }
    }

    private void setCurrentTime(long time, boolean playing) {
        // Clamped to 0..totalTime; with totalTime 10000 a tick landing at 10050 gives 10000.
        currentTime = Math.max(0, Math.min(totalTime, time));
        updateTimeText();
        trackView.invalidate();
        if (listener != null) {
            listener.onCurrentTimeChanged(currentTime, playing);
        }
    }

    private void updateTimeText() {
        timeText.setText(format(currentTime) + " / " + format(totalTime));
    }

    private static String format(long ms) {
        // Minutes are not wrapped into hours: 75500 ms gives "01:15" and 3723000 ms gives "62:03".
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticker so it does not keep reposting after the view leaves the window.
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    private class TrackView extends View {
        /**
         * Package-level fields written directly by the outer view before it invalidates.
         */
        ArrayList<Bitmap> frames = new ArrayList<>();
        ArrayList<BaseImageView> items = new ArrayList<>();
        BaseImageView selected;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int stripHeight = dp(48);
        private final int rowHeight = dp(6);
        private final int handleWidth = dp(12);
        // 0 = play head, 1 = range start, 2 = range end
        private int dragging;

        TrackView(Context context) {
            super(context);
        }

        private float xOf(long time) {
            // Linear time-to-x map; with width 1000 and totalTime 20000, 5000 ms maps to 250. Zero
            // totalTime maps everything to 0, avoiding a division by zero.
            return totalTime > 0 ? getWidth() * (float) time / totalTime : 0;
        }

        private long timeOf(float x) {
            // Inverse of xOf with x clamped to the view, so x 250 gives 5000 and x -30 gives 0;
            // Math.max guards a zero width.
            return (long) (Math.max(0, Math.min(getWidth(), x)) / Math.max(1, getWidth()) * totalTime);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int width = getWidth();
            paint.setColor(Color.parseColor("#333333"));
            canvas.drawRect(0, 0, width, stripHeight, paint);
            if (!frames.isEmpty()) {
                // Frames share the width in equal cells; null or recycled frames leave their cell
                // as the background.
                float cell = (float) width / frames.size();
                for (int i = 0; i < frames.size(); i++) {
                    Bitmap frame = frames.get(i);
                    if (frame != null && !frame.isRecycled()) {
                        canvas.drawBitmap(frame, null, new RectF(i * cell, 0, (i + 1) * cell, stripHeight), null);
                    }
                }
            }
            // one row per item, squeezed to fit the height
            float step = Math.min(rowHeight * 2, (getHeight() - stripHeight) / (float) Math.max(1, items.size()));
            float top = stripHeight + step / 2;
            for (BaseImageView item : items) {
                paint.setColor(item == selected ? Color.parseColor("#FD3960") : Color.parseColor("#888888"));
                canvas.drawRect(xOf(item.getStartTime()), top, xOf(item.getEndTime()), top + step / 2, paint);
                top += step;
            }
            if (selected != null) {
                // handles of the selected range, drawn over the strip
                paint.setColor(Color.parseColor("#FD3960"));
                float start = xOf(selected.getStartTime());
                float end = xOf(selected.getEndTime());
                canvas.drawRect(start, 0, start + handleWidth / 2f, stripHeight, paint);
                canvas.drawRect(end - handleWidth / 2f, 0, end, stripHeight, paint);
                // The paint is shared, so stroke style is set for the outline and FILL restored
                // for the next draw.
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(2));
                canvas.drawRect(start, 0, end, stripHeight, paint);
                paint.setStyle(Paint.Style.FILL);
            }
            paint.setColor(Color.WHITE);
            float head = xOf(currentTime);
            // The play head runs from the top to the last drawn row, or to the strip bottom when
            // there are no items.
            canvas.drawRect(head - dp(1), 0, head + dp(1), Math.max(top, stripHeight), paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Keeps scrolling parents from taking over the gesture while dragging along
                    // the track.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    dragging = 0;
                    // Handles are grabbable only on a selected item while not playing, within
                    // handleWidth of an edge; the start is tested first, so it wins when both
                    // edges are that close.
                    if (selected != null && !editing) {
                        if (Math.abs(x - xOf(selected.getStartTime())) < handleWidth) {
                            dragging = 1;
                        } else if (Math.abs(x - xOf(selected.getEndTime())) < handleWidth) {
                            dragging = 2;
                        }
                    }
                    // fall through to move
                case MotionEvent.ACTION_MOVE:
                    // The down falls through to here, so a touch seeks or moves an edge at once.
                    long time = timeOf(x);
                    if (dragging == 0) {
                        // Seeking stops playback before the new time is reported.
                        setEditing(false);
                        setCurrentTime(time, false);
                    } else {
                        long start = selected.getStartTime();
                        long end = selected.getEndTime();
                        if (dragging == 1) {
                            // Example: end 8000 and a drag to 7500 give start min(7500, 7000) =
                            // 7000.
                            start = Math.min(time, end - MIN_RANGE);
                        } else {
                            end = Math.max(time, start + MIN_RANGE);
                        }
                        start = Math.max(0, start);
                        end = Math.min(totalTime, end);
                        if (listener != null) {
                            // The range is not stored here; the caller updates the selected item
                            // and invalidate shows it once that is done.
                            listener.onTimeRangeChanged(start, end);
                        }
                        invalidate();
                    }
                    return true;
                // Up, cancel and other actions are consumed without change.
                default:
                    return true;
            }
        }
    }
}
