/*
 * Opened through display, which builds an explicit intent from any Context. onCreate only sets the
 * data-bound layout.
 */
package ru.selvetra.corpjournal.ui.vacation.mainmenu.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.databinding.ActivityVacationBinding

/**
 * Hosts the vacation screens: activity_vacation holds the nav host whose graph starts at
 * FragmentVacationMenu.
 */
class VacationActivity : AppCompatActivity() {

    companion object {
        fun display(context: Context) {
            context.startActivity(Intent(context, VacationActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The returned binding is not stored, so this activity never reads views through it.
        DataBindingUtil.setContentView<ActivityVacationBinding>(this, R.layout.activity_vacation)
    }
}
