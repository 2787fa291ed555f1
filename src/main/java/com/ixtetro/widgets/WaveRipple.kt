/*
 * Draws concentric stroked circles around the view's center, one stroke width apart, fading as
 * they grow. An infinite linear animator is started on attach and cancelled on detach. It moves
 * every ring outward by 0 to one stroke width and then restarts, so the rings seem to flow outward
 * without end.
 */
package com.ixtetro.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import com.ixtetro.R

class WaveRipple @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var animator: ValueAnimator? = null
    private var waveRadiusOffset: Float = 0.0f
        set(value) {
            field = value
            postInvalidateOnAnimation()
        }

    private var maxRadius = 0f
    private var startRadius = 0f
    private var center = PointF(0f, 0f)

    private var paint = Paint()
    private @ColorInt var strokeColor = 0
    private var strokeWidth = 0f

    init {
        // Color and width are read by styleable index, with defaults of blue and 20 pixels, and
        // are not changed after construction.
        val a = context.obtainStyledAttributes(attrs, R.styleable.WaveRipple)

        strokeColor = a.getColor(0, Color.BLUE)
        strokeWidth = a.getDimension(1, 20.0f)

        a.recycle()

        paint.color = strokeColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
    }

    private fun alphaForRadius(radius: Float): Int {
        // Fades linearly from 255 at the center to 0 at maxRadius. For example, maxRadius 100 and
        // radius 50 give 255 - 127 = 128.
        return 255 - ((255 / maxRadius) * radius).toInt()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A new animator is made on every attach.
        this.animator = ValueAnimator.ofFloat(0.0f, strokeWidth).apply {
            addUpdateListener { waveRadiusOffset = it.animatedValue as Float }
            duration = 1500
            repeatMode = ValueAnimator.RESTART
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun onDetachedFromWindow() {
        this.animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        var radius = startRadius + waveRadiusOffset
        // Before the first size change, maxRadius is 0, so no circle is drawn and alphaForRadius
        // never divides by it.
        while (radius < maxRadius) {
            paint.alpha = alphaForRadius(radius)
            canvas?.drawCircle(center.x, center.y, radius, paint)
            radius += strokeWidth
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        center.set(w / 2.0f, h / 2.0f)
        maxRadius = (h / 2).toFloat()
        startRadius = w / strokeWidth
    }
}
