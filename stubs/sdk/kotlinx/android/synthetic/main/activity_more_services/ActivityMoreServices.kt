// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_more_services
// (the plugin can't run under Maven): looks the view up by its id.
package kotlinx.android.synthetic.main.activity_more_services

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import ru.selvetra.corpjournal.R

val Activity.list: RecyclerView
    get() = findViewById(R.id.list)
