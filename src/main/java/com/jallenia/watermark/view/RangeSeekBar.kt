package com.jallenia.watermark.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Two-thumb range bar over the thumbnail strip. Values run from absoluteMinMs to absoluteMaxMs
 * across the width less a 56dp margin on each side (the strip's padding); the thumbs sit just
 * outside the selected range.
 */
@SuppressLint("ViewConstructor")
class RangeSeekBar(context: Context, private val absoluteMinMs: Long, private val absoluteMaxMs: Long) : View(context) {

    enum class Thumb { MIN, MAX }

    fun interface OnRangeSeekBarChangeListener {
        fun onRangeSeekBarValuesChanged(
            bar: RangeSeekBar, minValue: Long, maxValue: Long, action: Int, isMin: Boolean, pressedThumb: Thumb
        )
    }

    private val density = resources.displayMetrics.density
    private val margin = 56 * density
    private val thumbWidth = 12 * density
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val shadePaint = Paint().apply { color = Color.parseColor("#99000000") }
    private val linePaint = Paint().apply { color = Color.WHITE; strokeWidth = 2 * density }

    private var minNorm = 0.0
    private var maxNorm = 1.0
    private var minGapNorm = 0.0
    private var notifyWhileDragging = false
    private var pressedThumb: Thumb? = null
    private var listener: OnRangeSeekBarChangeListener? = null

    private val span: Long get() = (absoluteMaxMs - absoluteMinMs).coerceAtLeast(1)

    fun setSelectedMinValue(value: Long) {
        minNorm = toNorm(value).coerceAtMost(maxNorm)
        invalidate()
    }

    fun setSelectedMaxValue(value: Long) {
        maxNorm = toNorm(value).coerceAtLeast(minNorm)
        invalidate()
    }

    fun getSelectedMinValue(): Long = toValue(minNorm)

    fun getSelectedMaxValue(): Long = toValue(maxNorm)

    fun setMin_cut_time(ms: Long) {
        minGapNorm = (ms.toDouble() / span).coerceIn(0.0, 1.0)
    }

    fun setNotifyWhileDragging(flag: Boolean) {
        notifyWhileDragging = flag
    }

    fun setOnRangeSeekBarChangeListener(l: OnRangeSeekBarChangeListener?) {
        listener = l
    }

    private fun toNorm(value: Long) = ((value - absoluteMinMs).toDouble() / span).coerceIn(0.0, 1.0)

    private fun toValue(norm: Double) = absoluteMinMs + Math.round(norm * span)

    private fun normToX(norm: Double) = (margin + norm * (width - 2 * margin)).toFloat()

    private fun xToNorm(x: Float): Double {
        val range = width - 2 * margin
        return if (range <= 0) 0.0 else ((x - margin) / range).toDouble().coerceIn(0.0, 1.0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec).takeIf { MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED }
            ?: resources.displayMetrics.widthPixels
        setMeasuredDimension(w, resolveSize((62 * density).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val h = height.toFloat()
        val minX = normToX(minNorm)
        val maxX = normToX(maxNorm)
        canvas.drawRect(margin, 0f, minX, h, shadePaint)
        canvas.drawRect(maxX, 0f, width - margin, h, shadePaint)
        canvas.drawLine(minX, density, maxX, density, linePaint)
        canvas.drawLine(minX, h - density, maxX, h - density, linePaint)
        val r = 3 * density
        canvas.drawRoundRect(RectF(minX - thumbWidth, 0f, minX, h), r, r, thumbPaint)
        canvas.drawRoundRect(RectF(maxX, 0f, maxX + thumbWidth, h), r, r, thumbPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                pressedThumb = thumbAt(event.x) ?: return false
                parent?.requestDisallowInterceptTouchEvent(true)
                notifyChange(MotionEvent.ACTION_DOWN)
            }
            MotionEvent.ACTION_MOVE -> {
                val thumb = pressedThumb ?: return false
                // Each edge of the thumb's width is the range edge: the min thumb is left of it, the max right.
                if (thumb == Thumb.MIN) {
                    minNorm = xToNorm(event.x + thumbWidth / 2).coerceAtMost(maxNorm - minGapNorm).coerceAtLeast(0.0)
                } else {
                    maxNorm = xToNorm(event.x - thumbWidth / 2).coerceAtLeast(minNorm + minGapNorm).coerceAtMost(1.0)
                }
                invalidate()
                if (notifyWhileDragging) notifyChange(MotionEvent.ACTION_MOVE)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (pressedThumb == null) return false
                notifyChange(MotionEvent.ACTION_UP)
                pressedThumb = null
                invalidate()
            }
        }
        return true
    }

    // The thumb under x, within a finger's reach; the nearer one when both are.
    private fun thumbAt(x: Float): Thumb? {
        val reach = 24 * density
        val dMin = abs(x - (normToX(minNorm) - thumbWidth / 2))
        val dMax = abs(x - (normToX(maxNorm) + thumbWidth / 2))
        return when {
            dMin > reach && dMax > reach -> null
            dMin <= dMax -> Thumb.MIN
            else -> Thumb.MAX
        }
    }

    private fun notifyChange(action: Int) {
        val thumb = pressedThumb ?: return
        listener?.onRangeSeekBarValuesChanged(
            this, getSelectedMinValue(), getSelectedMaxValue(), action, thumb == Thumb.MIN, thumb
        )
    }
}
