/*
 * A ConstraintLayout that paints a filled bar across its top, with a bottom edge that dips toward
 * the middle. The constructor reads the color and curve radius from XML attributes, onSizeChanged
 * rebuilds the path for the new size, and onDraw fills it.
 */
package com.ixtetro.widgets.curvedtopbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixtetro.R

class CurvedTopBar @JvmOverloads constructor(
        context: Context,
        set: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, set, defStyle) {

    private var viewHeight: Int = 0
    private var curveOffset: Int = 0
    private var viewWidth: Int = 0
    private val path: Path = Path()
    private val paint: Paint = Paint()
    private var curveRadius: Float = 0F
    private var barColor: Int = 0

    init {
        val array = context.obtainStyledAttributes(set, R.styleable.CurvedTopBar)
        // styleable index 1 holds the curve radius, index 0 the bar color
        curveRadius = array.getDimension(1, 0F)
        barColor = array.getInt(0, 0)
        paint.apply {
            style = Paint.Style.FILL_AND_STROKE
            // A value of 0, which is also what an absent attribute gives, falls back to blue.
            color = if (barColor == 0) Color.BLUE else barColor
        }
        // A background, even a transparent one, makes the framework call onDraw for this
        // ViewGroup.
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawPath(path, paint)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (measuredHeight < this.curveRadius.toInt())
            throw IllegalStateException("Height needs to larger than Curved Radius")

        viewHeight = height
        viewWidth = width
        // Integer division truncates first: width 1080 gives 10*20 = 200, width 150 gives 20, and
        // width 99 gives 0.
        curveOffset = viewWidth.div(100).times(20)

        path.reset()
        // With width 1080, height 300 and radius 60, the path starts at (0, 240) and curves toward
        // (340, 300) and (740, 300) to end at (1080, 240). It then runs up the right edge and
        // across the top before closing.
        path.moveTo(0F, viewHeight.minus(curveRadius))
        path.cubicTo(
                viewWidth.div(2).minus(curveOffset).toFloat(),
                viewHeight.toFloat(),
                viewWidth.div(2).plus(curveOffset).toFloat(),
                viewHeight.toFloat(),
                viewWidth.toFloat(),
                viewHeight.minus(curveRadius)
        )
        path.lineTo(viewWidth.toFloat(), 0F)
        path.lineTo(0F, 0F)
        path.close()
    }
}
