/*
 * Shows a fixed menu of thirteen information rows and, on creation, fetches a document list into
 * shared static state. onCreate inflates the layout and injects dependencies through a
 * subcomponent built with HrInfoModule. It then wires the back button, starts the fetch and
 * attaches one click listener per row. Each row listener takes the same three steps: it hands a
 * UsefulInfoModel for one UsefulInfoDetailsType to InfoDetailsActivity, starts that activity, and
 * records a screen name with FirebaseScreens.
 */
package ru.selvetra.corpjournal.ui.hrinformation.list

import android.os.Bundle
import android.content.Intent
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonArray

import javax.inject.Inject

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.base.App
import ru.selvetra.corpjournal.ui.custom.ui.NORImageView
import ru.selvetra.corpjournal.ui.hrinformation.InfoService
import ru.selvetra.corpjournal.ui.hrinformation.UsefulInfoDetailsType
import ru.selvetra.corpjournal.ui.hrinformation.UsefulInfoModel
import ru.selvetra.corpjournal.ui.hrinformation.details.InfoDetailsActivity
import ru.dranerex.auth.FirebaseScreens

class InformationListActivity : AppCompatActivity() {
    companion object{
        /**
         * Companion state is shared by every instance and outlives any single activity. Whatever
         * reads it sees the most recent successful fetch, or null if none has succeeded yet.
         */
        var infoDocuments: JsonArray? = null
    }

    /**
     * Filled by the inject call in onCreate. Because it is lateinit, reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var hrInfoService: InfoService



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the findViewById calls below; otherwise the lookups return
        // null and calling setOnClickListener on them throws.
        setContentView(R.layout.layout_information_list)

        (application as App).getMainComponent().plus(HrInfoModule()).inject(this)

        // Tapping this view closes the activity with finish, which returns to the previous screen
        // on the back stack.
        var backButton = findViewById<NORImageView>(R.id.backButton)
        backButton.setOnClickListener {
            finish()
        }


        // The service is usable here only because the inject call above has already run. Only the
        // success callback stores the result. The error callback is empty, so on failure
        // infoDocuments keeps its previous value, which may be null or a list left by an earlier
        // instance.
        hrInfoService.getHrDocumentsNew(0,20).subscribe({ it ->
            infoDocuments=it
        }, { })


        // Every row listener calls setBlock before startActivity, so the chosen model is already
        // stored on InfoDetailsActivity when the new screen is launched. Each row differs only in
        // its view id, its UsefulInfoDetailsType and its screen name.
        findViewById<LinearLayout>(R.id.info1).setOnClickListener {
            InfoDetailsActivity.setBlock(UsefulInfoModel.model(UsefulInfoDetailsType.RESOURCES_ACCESS,this))
            startActivity(Intent(this,InfoDetailsActivity::class.java))
            // The screen name is assembled from chars and strings. For example, 'П' + 'И' + '_' +
            // "ДоступКРесурсам" yields "ПИ_ДоступКРесурсам", and every row in this file reports a
            // name with the same ПИ_ prefix.
            FirebaseScreens.instance.putScreen(
                'П'.toString() +
                        'И'.toString() + '_' +
                        "ДоступКРесурсам"
            )

        }

        findViewById<LinearLayout>(R.id.info2).setOnClickListener {
            InfoDetailsActivity.setBlock(UsefulInfoModel.model(UsefulInfoDetailsType.MEETING_ROOM_BOOKING,this))
            startActivity(Intent(this,InfoDetailsActivity::class.java))
            FirebaseScreens.instance.putScreen(
                'П'.toString() +
                        'И'.toString() + '_' +
                        "БроньПереговорной"
            )

        }

        findViewById<LinearLayout>(R.id.info3).setOnClickListener {
            InfoDetailsActivity.setBlock(UsefulInfoModel.model(UsefulInfoDetailsType.MISSION,this))
            startActivity(Intent(this,InfoDetailsActivity::class.java))
            FirebaseScreens.instance.putScreen(
                'П'.toString() +
                        "И_Командировка"
            )

        }

        findViewById<LinearLayout>(R.id.info4).setOnClickListener {
            InfoDetailsActivity.setBlock(UsefulInfoModel.model(UsefulInfoDetailsType.SUBSCRIPTION,this))
            startActivity(Intent(this,InfoDetailsActivity::class.java))
            FirebaseScreens.instance.putScreen(
                'П'.toString() +
                        'И'.toString() + '_' +
                        "ПодписьНаПериодику"
            )

        }

        findViewById<LinearLayout>(R.id.info5).setOnClickListener {
            InfoDetailsActivity.setBlock(UsefulInfoModel.model(UsefulInfoDetailsType.ILLNESS,this))
            startActivity(Intent(this,InfoDetailsActivity::class.java))
            FirebaseScreens.instance.putScreen(
                'П'.toString() +
                        'И'.toString() + '_' +
                        "ОформитьБольничный"
            )

        }

        findViewById<LinearLayout>(R.id.info6).setOnClickListener {
            InfoDetailsActivity.setBlock(UsefulInfoModel.model(UsefulInfoDetailsType.PREGNANCY_VACATION,this))
            startActivity(Intent(this,InfoDetailsActivity::class.java))
            FirebaseScreens.instance.putScreen(
                'П'.toString() +
                        "И_Декрет"
            )

        }

        findViewById<LinearLayout>(R.id.info7).setOnClickListener {
            InfoDetailsActivity.setBlock(UsefulInfoModel.model(UsefulInfoDetailsType.ONE_TIME_MEETING,this))
            startActivity(Intent(this,InfoDetailsActivity::class.java))
            // Written as a single literal, this name still carries the same ПИ_ prefix that the
            // concatenated forms in other rows produce.
            FirebaseScreens.instance.putScreen(
                "ПИ_ПособиеРождениеРебенка"
            )

        }

        findViewById<LinearLayout>(R.id.info8).setOnClickListener {
            InfoDetailsActivity.setBlock(UsefulInfoModel.model(UsefulInfoDetailsType.CHILD_CARE_VACATION,this))
            startActivity(Intent(this,InfoDetailsActivity::class.java))
            FirebaseScreens.instance.putScreen(
                'П'.toString() +
                        "И_ОтпускУходЗаРебенком"
            )

        }

        findViewById<LinearLayout>(R.id.info9).setOnClickListener {
            InfoDetailsActivity.setBlock(UsefulInfoModel.model(UsefulInfoDetailsType.MONTHLY_BENEFITS,this))
            startActivity(Intent(this,InfoDetailsActivity::class.java))
            FirebaseScreens.instance.putScreen(
                "ПИ_ЕжемесячноеПособиеНаРебенка"
            )

        }


        findViewById<LinearLayout>(R.id.info10).setOnClickListener {
            InfoDetailsActivity.setBlock(UsefulInfoModel.model(UsefulInfoDetailsType.ONE_TIME_FAMILY_BENEFIT,this))
            startActivity(Intent(this,InfoDetailsActivity::class.java))
            FirebaseScreens.instance.putScreen(
                'П'.toString() +
                        "И_ПособиеПередачаРебёнкавСемью"
            )

        }

        findViewById<LinearLayout>(R.id.info11).setOnClickListener {
            InfoDetailsActivity.setBlock(UsefulInfoModel.model(UsefulInfoDetailsType.MATERNITY_CAPITAL,this))
            startActivity(Intent(this,InfoDetailsActivity::class.java))
            FirebaseScreens.instance.putScreen(
                "ПИ_МатеринскийКапитал"
            )

        }



        findViewById<LinearLayout>(R.id.info12).setOnClickListener {
            InfoDetailsActivity.setBlock(UsefulInfoModel.model(UsefulInfoDetailsType.BENEFITS_HELP,this))
            startActivity(Intent(this,InfoDetailsActivity::class.java))
            FirebaseScreens.instance.putScreen(
                "ПИ_СправкаРазмерПособия"
            )

        }

        // Last row. Adding a row needs a matching LinearLayout id in layout_information_list and a
        // listener here that follows the same three steps in the same order.
        findViewById<LinearLayout>(R.id.info13).setOnClickListener {
            InfoDetailsActivity.setBlock(UsefulInfoModel.model(UsefulInfoDetailsType.DISSMISAL,this))
            startActivity(Intent(this,InfoDetailsActivity::class.java))
            FirebaseScreens.instance.putScreen(
                'П'.toString() +
                        'И'.toString() + '_' +
                        "ОформитьУвольнение"
            )

        }


    }
}
