/*
 * Draws a round check box whose look is driven by one progress value between 0 and 1, which onDraw
 * reads. setChecked stores the new state, tells the listener at once through onCheckChanged, then
 * either snaps progress or starts a ValueAnimator whose updates redraw the view. onChecked follows
 * only once a checked state is fully reached. A tap goes through toggle, which animates; the
 * Checkable setChecked does not. Every setChecked call cancels the running animator first, so only
 * the latest change can finish.
 */
package com.jallenia.watermark.view.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * Round check box that fills and draws a tick with a short animation. A tap toggles it with the
 * animation; onChecked is called when a change to checked has finished.
 */
public class SmoothCheckBox extends View implements Checkable {

    public interface OnCheckedChangeListener {
        void onCheckChanged(SmoothCheckBox box, boolean isChecked);

        void onChecked();
    }

    private static final long DURATION = 250;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private boolean checked;
    // 0 = empty, 1 = fully filled with the tick drawn
    private float progress;
    /**
     * The current transition, kept so that the next setChecked can cancel it.
     */
    private ValueAnimator animator;
    private OnCheckedChangeListener listener;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(1.5f * density);
        ringPaint.setColor(Color.parseColor("#BBBBBB"));
        fillPaint.setColor(Color.parseColor("#FFB300"));
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(2 * density);
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(Color.WHITE);
        setOnClickListener(v -> toggle());
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener l) {
        listener = l;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    public void setChecked(boolean checked, boolean animate) {
        // Cancelling first stops an older run from overwriting progress, and that run's cancel
        // flag keeps it from firing onChecked.
        if (animator != null) animator.cancel();
        // Same state means no callbacks, but progress is snapped to the end value, which also
        // completes a run cancelled just above.
        if (this.checked == checked) {
            progress = checked ? 1f : 0f;
            invalidate();
            return;
        }
        this.checked = checked;
        // Fires before any drawing or animation, with the new state already stored.
        if (listener != null) listener.onCheckChanged(this, checked);
        if (!animate) {
            progress = checked ? 1f : 0f;
            invalidate();
            if (checked && listener != null) listener.onChecked();
            return;
        }
        // Starts from the current progress, so reversing mid-run goes from 0.4 back to 0 instead
        // of jumping. It still takes the full 250 ms.
        animator = ValueAnimator.ofFloat(progress, checked ? 1f : 0f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Each run has its own flag. cancel() also calls onAnimationEnd, so without this flag
            // a cancelled run would report onChecked.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && SmoothCheckBox.this.checked && listener != null) listener.onChecked();
            }
        });
        animator.start();
    }

    @Override
    public void toggle() {
        setChecked(!checked, true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 22 dp square; resolveSize lets an exact or smaller parent size win.
        int size = (int) (22 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // Insets by the stroke width so the ring stays inside the view. At density 2, a 44 px view
        // gives r = 22 - 3 = 19.
        float r = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, r, ringPaint);
        if (progress > 0) {
            canvas.drawCircle(cx, cy, r * progress, fillPaint);
            tick.reset();
            tick.moveTo(cx - r * 0.45f, cy);
            tick.lineTo(cx - r * 0.1f, cy + r * 0.35f);
            tick.lineTo(cx + r * 0.45f, cy - r * 0.3f);
            // The tick fades in with the fill, for example alpha 255 * 0.5 = 127 at half progress.
            tickPaint.setAlpha((int) (255 * progress));
            canvas.drawPath(tick, tickPaint);
        }
    }
}
