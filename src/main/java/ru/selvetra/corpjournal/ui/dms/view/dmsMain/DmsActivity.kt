/*
 * Inflates the activity_dms layout as its content and adds no other behaviour.
 */
package ru.selvetra.corpjournal.ui.dms.view.dmsMain

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import ru.selvetra.corpjournal.R

class DmsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dms)
    }
}
