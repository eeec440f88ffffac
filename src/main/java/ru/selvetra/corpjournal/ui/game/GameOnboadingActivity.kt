/*
 * Shows a scrolling onboarding screen for the game. On creation it logs a select-content analytics
 * event, sets the game flag in preferences, makes both play and cancel close the screen, and loads
 * sixteen screenshot drawables into image views. The next button steps through a fixed list of
 * anchor views, scrolling to the top of each one. currentPage is the shared cursor: scrollToPage
 * advances it after each lookup, and getViewForPage resets it to 0 once it runs past the last
 * anchor. onResume reports the screen name to FirebaseScreens every time the activity returns to
 * the foreground.
 */
package ru.selvetra.corpjournal.ui.game

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView

import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.picasso.Picasso

import ru.selvetra.corpjournal.R
import ru.selvetra.corpjournal.utils.PrefsUtil
import ru.dranerex.auth.FirebaseScreens

class GameOnboadingActivity : AppCompatActivity() {
    /**
     * Index of the next anchor to scroll to, from 0 to 9 while it is in range.
     */
    private var currentPage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_onboarding)

        val aContext: Context = this@GameOnboadingActivity
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "Game")
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Инструкция Game")
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(aContext)
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)

        // The flag is set as soon as the screen opens, before the user presses any button.
        PrefsUtil.setGameFlag(aContext, true)

        // Both buttons only call finish() and set no result, so the caller sees the same outcome
        // for either one.
        findViewById<View>(R.id.playButton).setOnClickListener { finish() }
        findViewById<View>(R.id.cancelButton).setOnClickListener { finish() }

        val scroll = findViewById<NestedScrollView>(R.id.scroll)

        findViewById<View>(R.id.nextButton).setOnClickListener { scrollToPage(scroll) }

        // fit() scales each image to its view's measured size, so the load waits for layout. Each
        // image id must be an ImageView, or the cast throws ClassCastException.
        Picasso.with(aContext).load(R.drawable.screenshot_1).fit().into(findViewById<View>(R.id.image_1) as ImageView)
        Picasso.with(aContext).load(R.drawable.screenshot_2).fit().into(findViewById<View>(R.id.image_2) as ImageView)
        Picasso.with(aContext).load(R.drawable.screenshot_3).fit().into(findViewById<View>(R.id.image_3) as ImageView)
        Picasso.with(aContext).load(R.drawable.screenshot_4).fit().into(findViewById<View>(R.id.image_4) as ImageView)
        Picasso.with(aContext).load(R.drawable.screenshot_5).fit().into(findViewById<View>(R.id.image_5) as ImageView)
        Picasso.with(aContext).load(R.drawable.screenshot_6).fit().into(findViewById<View>(R.id.image_6) as ImageView)
        Picasso.with(aContext).load(R.drawable.screenshot_7).fit().into(findViewById<View>(R.id.image_7) as ImageView)
        Picasso.with(aContext).load(R.drawable.screenshot_8).fit().into(findViewById<View>(R.id.image_8) as ImageView)
        Picasso.with(aContext).load(R.drawable.screenshot_9).fit().into(findViewById<View>(R.id.image_9) as ImageView)
        Picasso.with(aContext).load(R.drawable.screenshot_10).fit().into(findViewById<View>(R.id.image_10) as ImageView)
        Picasso.with(aContext).load(R.drawable.screenshot_11).fit().into(findViewById<View>(R.id.image_11) as ImageView)
        Picasso.with(aContext).load(R.drawable.screenshot_12).fit().into(findViewById<View>(R.id.image_12) as ImageView)
        Picasso.with(aContext).load(R.drawable.screenshot_13).fit().into(findViewById<View>(R.id.image_13) as ImageView)
        Picasso.with(aContext).load(R.drawable.screenshot_14).fit().into(findViewById<View>(R.id.image_14) as ImageView)
        Picasso.with(aContext).load(R.drawable.screenshot_15).fit().into(findViewById<View>(R.id.image_15) as ImageView)
        Picasso.with(aContext).load(R.drawable.screenshot_16).fit().into(findViewById<View>(R.id.image_16) as ImageView)

    }

    private fun scrollToPage(scroll: NestedScrollView){
        // The post-increment passes the old value. On the first tap, page 0 maps to image_1 and
        // currentPage becomes 1. top is measured from the view's parent, so the scroll lands on
        // the anchor only when that parent is the scroll's content.
        scroll.smoothScrollTo(0, getViewForPage(currentPage++).top)
    }

    private fun getViewForPage(page: Int): View {
        // Pages 0 through 9 map to ten anchor views. The mapping skips from image_1 to title2 and
        // then to image_5, so several screenshots share one step.
        when (page) {
            0 -> return findViewById<View>(R.id.image_1)
            1 -> return findViewById(R.id.title2)
            2 -> return findViewById(R.id.image_5)
            3 -> return findViewById(R.id.title3)
            4 -> return findViewById(R.id.title4)
            5 -> return findViewById(R.id.text5)
            6 -> return findViewById(R.id.title6)
            7 -> return findViewById(R.id.title7)
            8 -> return findViewById(R.id.title8)
            9 -> return findViewById(R.id.title9)
        }
        // On the eleventh tap, the ++ first makes currentPage 11, and then this line sets it to 0.
        // The view scrolls back to image_1, and the next tap, now page 0, scrolls to image_1
        // again.
        currentPage = 0
        return findViewById<View>(R.id.image_1)
    }

    override fun onResume() {
        super.onResume()
        FirebaseScreens.getInstance().putScreen("GameOfHomes_Инструкция")
    }
}
