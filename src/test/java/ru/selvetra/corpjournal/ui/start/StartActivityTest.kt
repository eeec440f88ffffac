package ru.selvetra.corpjournal.ui.start

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dranerex.auth.login.LoginActivity
import ru.selvetra.corpjournal.testing.TestServer

@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    @Before
    fun setUp() = TestServer.reset()

    @Test
    fun splashLeadsToLoginWhenNoOneIsSignedIn() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        TestServer.idleFor(1100)
        assertEquals(LoginActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
    }
}
