/*
 * Draws a square progress ring whose progress arc starts at the top (270°) and sweeps clockwise by
 * progress/total of a full turn, with the rest of the circle drawn in the background colour.
 * onMeasure insets the arc box by the stroke width that line sets, so the line setter triggers a
 * relayout before the redraw. Changes to total and progress invalidate the view so that onDraw
 * recomputes the angle.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import ru.selvetra.corpjournal.R

class CustomProgressBar(context: Context, attributeSet: AttributeSet): View(context, attributeSet) {

    val TAG = "CustomView"

    val paint = Paint()

    //border boxes
    val mRectF = RectF(0f,0f,100f,100f)
    val innerRectF = RectF(0f,0f,100f,100f)
    val innerRect2F = RectF(0f,0f,100f,100f)

    val mPaintBackground = Paint()
    /**
     * These paints get a stroke width only from the line setter. The 25.5 initializer writes the
     * backing field directly, so until line is assigned the paints keep Paint's default width.
     */
    val mPaintProgress = Paint()
    val mPaintProgressInner = Paint()
    val mPaintProgressInner2 = Paint()

    init {
        paint.color = Color.RED
        paint.strokeWidth = 10f
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomProgressBar)

        // The indices are positions in the R.styleable.CustomProgressBar array: position 2 gives
        // the background colour (default blue) and position 1 gives the progress colour (default
        // red).
        val colorBind = typedArray.getColor(2, Color.BLUE)
        val colorProgress = typedArray.getColor(1, Color.RED)

        mPaintBackground.color = colorBind
        mPaintProgress.color = colorProgress

        typedArray.recycle()

        mPaintBackground.style = Paint.Style.STROKE
        mPaintBackground.isAntiAlias = true

        mPaintProgress.isAntiAlias = true
        mPaintProgress.style = Paint.Style.STROKE
    }

    //дефолтный метод для измерения
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //получить ширину
        val desideredWidth = suggestedMinimumWidth
        val widthSize = android.view.View.getDefaultSize(desideredWidth,widthMeasureSpec)

        val desideredHeight = suggestedMinimumHeight
        val heightSize = android.view.View.getDefaultSize(desideredHeight, heightMeasureSpec)

        //устанавливаем минимум
        val size = Math.min(widthSize, heightSize)
        // A square keeps the arc circular, so a 300×200 slot gives 200×200. The arc box is then
        // inset by half the stroke, so with a width of 20 it spans 10..190 and the stroke stays
        // inside the view.
        setMeasuredDimension(size, size)

        //границы дуги с учетом толщины линии
        mRectF.set(0f + mPaintProgress.strokeWidth/2,
            0f + mPaintProgress.strokeWidth/2,
            size.toFloat() - mPaintProgress.strokeWidth/2,
            size.toFloat() - mPaintProgress.strokeWidth/2)
    }

    //стандартный метод для рисования
    override fun onDraw(canvas: Canvas?) {
        //создаем угол отрисовки
        val angle = 360f / total * progress

        //логи
        Log.i("customprogress", "drawing progress $angle color ${mPaintProgress.color}")

        //рисуем
        canvas?.drawArc(mRectF, 270f, angle, false, mPaintProgress)
        // With total 100 and progress 25 the angle is 90°, so the background starts at 360° and
        // sweeps the remaining 270°. At a full 360° no background is drawn.
        if (angle < 360f) {
            val angleBg = 360f - angle
            Log.i("customprogress", "drawing background $angleBg color ${mPaintBackground.color}")
            canvas?.drawArc(mRectF, 270f + angle, angleBg, false, mPaintBackground)
        }
    }

    var line = 25.5f
        set(value) {
            mPaintProgress.strokeWidth = value
            mPaintBackground.strokeWidth = value
            mPaintProgressInner.strokeWidth = value
            mPaintProgressInner2.strokeWidth = value
            requestLayout() //пересчитать размеры
            invalidate()    //перерисовать
            field = value
        }

    var total = 100f
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var progress = 0f
        set(value) {
            // Values wrap modulo total, except a value exactly equal to total, which is kept so a
            // full ring can show. With total 100, a value of 100 stays 100, 150 becomes 50 and 200
            // becomes 0.
            field = if (value == total) {
                value
            }
            else {
                value.rem(total)
            }
            requestLayout()
            invalidate()
        }

    fun setProgress1(value: Float) {
        setProgressWithAnimation(value)
    }

    fun setProgressWithAnimation(progress: Float)
    {
        // Given one value, ObjectAnimator reads the start value from the progress getter and calls
        // setProgress on each frame, so every step passes through the wrap rule.
        val animator = ObjectAnimator.ofFloat(this, "progress", progress).apply {

            duration = 1000
            interpolator = AccelerateInterpolator()
        }
        animator.start()
    }
}
