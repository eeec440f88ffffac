/*
 * A Drawable that paints a filled circle with up to the first two characters of `symbols` in white
 * monospace text across its middle. Construction runs `prepare` once, which sets up the text
 * paints, picks a pixel size by `Type` and derives the fill color from the characters. `draw` then
 * reads those fields. `setAlpha` and `setColorFilter` reach only the circle paint, so the letters
 * are never faded or tinted.
 */
package ru.selvetra.corpjournal.ui.custom.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.StaticLayout
import android.text.TextPaint

import androidx.core.content.ContextCompat

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.utils.ColorScheme
import ru.selvetra.corpjournal.utils.dpToPxAsFloat
import ru.selvetra.corpjournal.utils.dpToPxAsInt
import ru.selvetra.corpjournal.utils.spToPxAsFloat

class AvatarView(
    context: Context,
    val symbols: String,
    type: Type
) : Drawable() {

    enum class Type {
        BIG, MEDIUM, SMALL
    }

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var namePaint: TextPaint? = null
    private var textLayout: StaticLayout? = null
    private lateinit var avatarLettersPaint: Paint
    private var textWidth: Float = 0f
    private var textHeight: Float = 0f
    private var textLeft: Float = 0f
    private var size = 0
    private var radius = 0f
    private var color = 0

    init {
        // `symbols` must not be empty, since `setColor` reads its first character; an empty string
        // throws here, while building the drawable.
        prepare(context, symbols, type)
    }

    private fun initPaint(context: Context) {
        namePaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        namePaint!!.color = ContextCompat.getColor(context, R.color.fontWhite)
        val font = Typeface.createFromAsset(context.assets, "fonts/medium.ttf")
        namePaint!!.typeface = font
        // буквы в центре аватара
        avatarLettersPaint = Paint().apply {
            color = Color.WHITE
            textSize = 40f
            typeface = Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL)
        }
    }

    private fun initPaintSize(context: Context, type: Type) {
        when (type) {
            Type.BIG -> setTextSize(context, 20.0f)
            Type.MEDIUM -> setTextSize(context, 14.0f)
            Type.SMALL -> setTextSize(context, 16.0f)
        }
    }

    private fun setTextSize(context: Context, size: Float) {
        namePaint!!.textSize = spToPxAsFloat(context, size)
        radius = dpToPxAsFloat(context, 4f)
    }


    private fun setText(symbols: String) {
        setColor(symbols)
    }

    private fun setColor(text: String) {
        color = if (text.length > 1) {
            // The color index is the sum of the first two character codes, wrapped by the palette
            // size. For "AB" that is (65 + 66) % AVATAR_COLORS_COUNT; a one-character string uses
            // only its own code.
            ColorScheme.AVATAR_COLORS[(text[0].code + text[1].code) % ColorScheme.AVATAR_COLORS_COUNT]
        } else {
            ColorScheme.AVATAR_COLORS[text[0].code % ColorScheme.AVATAR_COLORS_COUNT]
        }
    }

    private fun initSize(context: Context, type: Type) {
        size = when (type) {
            Type.BIG -> getSize(context, 44f)
            Type.MEDIUM -> getSize(context, 26f)
            Type.SMALL -> getSize(context, 32f)
        }
    }

    private fun getSize(context: Context, value: Float): Int {
        // The dp value is cut to an Int before conversion, so only whole dp reach `dpToPxAsInt`.
        return dpToPxAsInt(context, value.toInt())
    }

    private fun prepare(context: Context, symbols: String, type: Type) {
        initPaint(context)
        initPaintSize(context, type)
        initSize(context, type)
        setText(symbols)
    }

    override fun draw(canvas: Canvas) {
        paint.color = color
        canvas.apply {
            // The saved state is restored at the end, so the translations below do not carry over
            // to the caller's canvas.
            val saveCount = save()
            translate(bounds.left.toFloat(), bounds.top.toFloat())
            // The circle's diameter is the larger of the bounds width and the type's minimum
            // `size`, so on narrow bounds the circle spills past the edges.
            val width = if (bounds.width() > size) {
                bounds.width()
            } else {
                size
            }
            drawCircle(((bounds.right - bounds.left) / 2).toFloat(),
                ((bounds.bottom - bounds.top) / 2).toFloat(),
                width.toFloat() / 2,
                paint
            )
            // `textHeight` stays 0, so this moves the origin down by half the diameter. For 100 px
            // bounds the shift is 50, and the baseline lands at 50 + 100/6 ≈ 66.7 px below the
            // top.
            translate(0f, (width - textHeight) / 2)
            // первые два символа по центру аватара
            canvas.drawText(symbols.take(2), (bounds.width() - avatarLettersPaint.measureText(symbols.take(2))) / 2, bounds.height().toFloat() / 6, avatarLettersPaint)
            restoreToCount(saveCount)
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    /**
     * Reported as translucent because the area outside the circle stays transparent.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
