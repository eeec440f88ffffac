/*
 * Hosts a profile screen for the account id passed in by display, placing a ProfileFragment into
 * the layout's container.
 */
package ru.selvetra.corpjournal.ui.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import ru.selvetra.corpjournal.R

class ProfileActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)

        var accountId = intent.getStringExtra("accountId")

        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores it. With no accountId the container stays empty.
        if(accountId != null && savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(ru.dranerex.auth.R.id.container, ProfileFragment.newInstance(accountId), "ProfileFragment")
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    /**
     * Finishes directly, so the back-stack entry added in onCreate is never popped first.
     */
    override fun onBackPressed() {
        finish()
    }

    companion object {
        fun display(accountId: String, context: Context) {
            val i = Intent(context, ProfileActivity::class.java)
            // Needed so that callers may pass a non-Activity context.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            i.putExtra("accountId", accountId)
            context.startActivity(i)
        }
    }
}
