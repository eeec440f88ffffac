/*
 * Checks that signing in schedules an alarm for the next 11:30 on the user's start-of-work date,
 * and that handing that alarm's intent to AnniversaryNotificationReceiver posts one notification.
 * The notification's title depends on how many whole years have passed since 2015.
 */
package ru.selvetra.corpjournal.base

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.selvetra.corpjournal.testing.TestServer
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AnniversaryReminderTest {
    /**
     * A getter, so each use reads the Application of the test now running rather than one captured
     * earlier.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() = TestServer.reset()

    @Test
    fun signInSetsTheAlarmForTheNextWorkAnniversaryAndItShowsTheReminder() {
        TestServer.signIn("ivanov") // started work on 2015-03-10
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        val now = Calendar.getInstance()
        // `set` changes only year, month, day, hour and minute, so `expected` keeps the current
        // seconds and milliseconds.
        val expected = Calendar.getInstance().apply { set(now.get(Calendar.YEAR), Calendar.MARCH, 10, 11, 30) }
        // If this year's date has already passed, it rolls to next year. For example, run on
        // 2025-06-01, the expected date becomes 2026-03-10.
        if (expected.before(now)) expected.add(Calendar.YEAR, 1)
        // Both times are compared in whole minutes, because `expected` still carries the current
        // seconds and milliseconds.
        assertEquals(expected.timeInMillis / 60000, alarm.triggerAtTime / 60000)

        // the alarm goes off: the system hands the receiver the alarm's intent
        AnniversaryNotificationReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // For example, 2030 gives 15 years, which is a multiple of five and picks the first title;
        // 2026 gives 11 and picks the second.
        val years = expected.get(Calendar.YEAR) - 2015
        assertEquals(if (years % 5 == 0) "Поздравляем с юбилеем!" else "Поздравляем с годовщиной!", shadowOf(shown).contentTitle)
    }
}
