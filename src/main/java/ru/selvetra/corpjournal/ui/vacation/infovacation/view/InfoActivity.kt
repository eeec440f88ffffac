/*
 * Shows a vertical list of vacation figures that arrive as intent extras, and offers a button that
 * opens a calculation dialog. Callers start the screen through open, which stores four nullable
 * strings and an integer holiday type under the companion keys. onCreate reads the same keys back,
 * turns them into InfoVacation rows according to the holiday type, and gives the rows to
 * InfoAdapter. For type 1 the calc button is hidden and only the planned figure is listed. For
 * type 0 each extra that is present becomes a row. The back button finishes the activity.
 */
package ru.selvetra.corpjournal.ui.vacation.infovacation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView
import ru.selvetra.corpjournal.ui.vacation.infovacation.adapter.InfoAdapter
import ru.selvetra.corpjournal.ui.vacation.infovacation.calc.CalcFragment
import ru.selvetra.corpjournal.ui.vacation.infovacation.model.InfoVacation

class InfoActivity : AppCompatActivity() {

    companion object {
        const val QUOTA = "quota"
        const val PLANNED = "planned"
        const val TYPE_HOLIDAY = "typeHoliday"
        const val RECOMMENDED = "recommended"
        const val REQUIRED = "required"

        /**
         * The extra keys here must match the ones onCreate reads. Null strings are stored as null
         * extras; for type 0 such an extra adds no row.
         */
        fun open(context: Context, quota: String?, planned: String?, required: String?, recommended: String?, typeHoliday: Int) {
            val intent = Intent(context, InfoActivity::class.java).apply {
                putExtra(QUOTA, quota)
                putExtra(PLANNED, planned)
                putExtra(TYPE_HOLIDAY, typeHoliday)
                putExtra(RECOMMENDED, recommended)
                putExtra(REQUIRED, required)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info)


        // planned is read before the when because both branches use it.
        val planned = intent.getStringExtra(PLANNED)
        // If the TYPE_HOLIDAY extra is missing, getIntExtra returns 0, so the full type-0 list is
        // built.
        val listInfo: ArrayList<InfoVacation> = arrayListOf()
        // Other holiday types show an empty list
        when (intent.getIntExtra(TYPE_HOLIDAY, 0)) {
            1 -> {
                // The button is only hidden; its click listener is still attached further down.
                findViewById<Button>(R.id.buttonCalc).visibility = View.GONE
                // For type 1, planned must be present, because the !! throws when the extra is
                // null.
                listInfo.add(InfoVacation("Использовано в 2020 году", planned!!, 1))
            }
            0 -> {
                val quota = intent.getStringExtra(QUOTA)
                val recommend = intent.getStringExtra(RECOMMENDED)
                val required = intent.getStringExtra(REQUIRED)

                // Rows keep this fixed order: planned, year-end remainder, required, recommended.
                // For example, a null quota leaves three rows.
                planned?.let {
                    listInfo.add(InfoVacation("Запланировано", planned, 0))
                }
                quota?.let {
                    listInfo.add(InfoVacation("Остаток на конец года", quota, 0))
                }
                required?.let {
                    listInfo.add(InfoVacation("Обязательно", required, 0))
                }
                recommend?.let {
                    listInfo.add(InfoVacation("Рекомендовано", recommend, 0))
                }
            }
        }

        // The list is vertical and not reversed, so rows appear in the order they were added.
        findViewById<RecyclerView>(R.id.listInfo).layoutManager = LinearLayoutManager(this,  LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.listInfo).adapter = InfoAdapter(listInfo)

        findViewById<NORImageView>(R.id.backButton).setOnClickListener {
            finish()
        }
        findViewById<Button>(R.id.buttonCalc).setOnClickListener{
            openCalcVacationDay()
        }
    }

    private fun openCalcVacationDay(){
        // Shows CalcFragment as a dialog on the activity's fragment manager under the tag
        // "calcFragment".
        CalcFragment().show(supportFragmentManager, "calcFragment")
    }
}
