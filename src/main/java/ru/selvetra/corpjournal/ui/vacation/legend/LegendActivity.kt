/*
 * Builds the legend screen in code without a layout file. A padded vertical list sits inside a
 * ScrollView, and each entry is a row holding a 32 dp swatch followed by its caption.
 */
package ru.selvetra.corpjournal.ui.vacation.legend

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import ru.selvetra.corpjournal.R

/**
 * Colour legend of the vacation Gantt chart: one row per cell colour used by GanttChartAdapter.
 */
class LegendActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Легенда"
        // Sizes below are in dp, multiplied by the density to get pixels. For example, 16 dp at
        // density 2.0 gives 32 px.
        val density = resources.displayMetrics.density
        val list = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding((16 * density).toInt(), (16 * density).toInt(), (16 * density).toInt(), (16 * density).toInt())
        }
        // Each entry holds a background resource for the swatch, a short mark drawn on it and the
        // caption. Most marks are empty.
        listOf(
            Triple(R.color.holiday_yellow, "", "Отпуск не согласован"),
            Triple(R.color.holiday_active, "", "Отпуск согласован"),
            Triple(R.color.bookmarked, "", "Пересечение отпусков"),
            Triple(R.drawable.delete, "", "Отпуск удаляется"),
            Triple(R.color.accent_color, "", "Отпуск оформлен"),
            Triple(R.color.fontWhite, "БС", "Отпуск без сохранения заработной платы"),
            Triple(R.color.fontWhite, "Сб", "Выходные и праздничные дни (красным)")
        ).forEach { (background, mark, text) ->
            val row = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(0, (6 * density).toInt(), 0, (6 * density).toInt())
            }
            row.addView(TextView(this).apply {
                // Accepts both colour and drawable resources, since the delete entry uses a
                // drawable.
                setBackgroundResource(background)
                this.text = mark
                gravity = Gravity.CENTER
                // Only the entry whose mark is "Сб" gets red text.
                if (mark == "Сб") setTextColor(ContextCompat.getColor(context, R.color.red_color))
            }, LinearLayout.LayoutParams((32 * density).toInt(), (32 * density).toInt()))
            row.addView(TextView(this).apply {
                this.text = text
                textSize = 16f
                setTextColor(ContextCompat.getColor(context, R.color.fontBlack))
                setPadding((12 * density).toInt(), 0, 0, 0)
            })
            list.addView(row)
        }
        // The ScrollView keeps every row reachable on short screens.
        setContentView(ScrollView(this).apply { addView(list) })
    }
}
