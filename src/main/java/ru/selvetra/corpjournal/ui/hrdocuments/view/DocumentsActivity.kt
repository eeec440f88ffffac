/*
 * Hosts the HR documents screens and owns the activity-scoped DocumentsViewModel that its
 * fragments fetch through requireActivity(). initComponent obtains and injects the model and binds
 * the layout. onStart then wires the model's callbacks (closing, back navigation, text and error
 * dialogs) to this activity and calls init(). Because this happens on every start, the callbacks
 * are set again and init() runs again each time the activity returns to the foreground.
 */
package ru.selvetra.corpjournal.ui.hrdocuments.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.databinding.ActivityDocumentsBinding
import ru.selvetra.corpjournal.ui.hrdocuments.custom_view.DialogTextMessage
import ru.selvetra.corpjournal.ui.hrdocuments.viewmodel.DocumentsViewModel
import ru.dranerex.auth.custom_view.DialogTopMessage

class DocumentsActivity : AppCompatActivity() {

    companion object {
        fun display(context: Context, title: String) {
            val intent = Intent(context, DocumentsActivity::class.java)
            // NEW_TASK lets callers start this from a non-activity Context such as the
            // application, which Android otherwise rejects.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityDocumentsBinding
    private lateinit var viewModel: DocumentsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initComponent()
    }

    override fun onStart() {
        // Falls back to an empty title when the extra is absent.
        viewModel.title = intent?.getStringExtra("title") ?: ""
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
        viewModel.closeActivity = {
            finish()
        }
        viewModel.showMessage = {
            val dialog = DialogTextMessage.newInstance(it)
            dialog.show(supportFragmentManager, "0")
        }
        viewModel.showError = { message, type ->
            showError(message, type)
        }
        viewModel.onBack = {
            onBackPressed()
        }
        viewModel.init()
        super.onStart()
    }

    /**
     * Public so hosted fragments can raise the top error dialog by casting their activity to this
     * class.
     */
    fun showError(message: String, type: String) {
        val dialog = DialogTopMessage.newInstance(message = message, type = type)
        dialog.show(supportFragmentManager, "0")
    }

    private fun initComponent() {
        val mainComponent = (application as App).getMainComponent()
        // Scoped to this activity, so fragments asking with requireActivity() share this same
        // instance.
        viewModel = ViewModelProviders.of(this).get(DocumentsViewModel::class.java)
        mainComponent.inject(viewModel)
        mainComponent.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_documents)
        binding.viewModel = viewModel
        // Set here as well so the error callback exists before onStart reassigns it.
        viewModel.showError = { message, type ->
            showError(message, type)
        }
    }
}
