/*
 * Shows the credit groups in an expandable list, with a back button that closes the screen and a
 * button that opens the online credit page through ACTION_VIEW. The adapter, built in onCreate,
 * keeps track of which groups are open and copies that to and from the saved-state Bundle.
 */
package ru.selvetra.corpjournal.ui.hrservices

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView

class ExpandActivity : AppCompatActivity() {
    var adapter: CreditTypesAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_expand)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        val layoutManager = LinearLayoutManager(this)
        (recyclerView.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations =
            false
        findViewById<NORImageView>(R.id.backButton).setOnClickListener { finish() }
        adapter = CreditTypesAdapter(generateData())
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        val button = findViewById<Button>(R.id.toggle_button)
        button.setOnClickListener {
            // If no app can handle the link, startActivity throws.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://bank.example/online/credit?fid=0")
                )
            )
        }
    }
    // save expanded state
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        adapter?.onSaveInstanceState(outState)
    }

    /**
     * Runs after onCreate, so the adapter already exists and the restore reopens the groups that
     * were expanded.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        adapter?.onRestoreInstanceState(savedInstanceState)
    }
}
