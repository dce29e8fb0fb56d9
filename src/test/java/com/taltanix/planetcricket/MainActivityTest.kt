/*
 * Checks MainActivity's start screen. This covers the header icons, the seven day tabs with today
 * selected, today's matches grouped by stage, the calendar and picked-day bar, pull to refresh,
 * the no-connection message, and how back moves between tabs and the drawer before the activity
 * finishes. Tests reach views through the activity's binding and Screen. The companion object
 * holds assertInOrder and offline, which MatchTabsTest imports as well. offline swaps the server
 * system property only while its block runs, so the offline test calls launch inside the block.
 */
package com.taltanix.planetcricket

import android.view.View
import android.widget.GridView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mivenix.favourites.api.retrofit.RetrofitClient
import com.taltanix.planetcricket.start.Screen
import com.taltanix.planetcricket.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * The start: MainActivity with its header, tabs and drawer, and the Matches tab with its
 * seven day pages and the calendar, against the stand-in server. A tall screen lays out every row.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1200dp")
class MainActivityTest {

    @Test
    fun startShowsHeaderTabsAndTodaysMatchesByStage() = launch { a ->
        assertTrue(Screen.waitFor { "Ambermoor Park" in Screen.text(a) })
        val bar = a.binding.appBarLayout
        assertEquals("Matches", bar.tvTitle.text)
        // On the Matches tab the calendar, search and drawer icons show and the back arrow does
        // not.
        assertTrue(bar.ivCalendar.isShown && bar.ivSearch.isShown && bar.ivLeft.isShown && !bar.ivBack.isShown)
        val tabs = Screen.views(a).filterIsInstance<com.google.android.material.tabs.TabLayout>().single()
        assertEquals(7, tabs.tabCount)
        // With seven tabs and today at index 3, the week runs from three days before today to
        // three days after.
        assertEquals(3, tabs.selectedTabPosition)
        assertTrue(tabs.getTabAt(3)!!.text!!.startsWith("Today"))
        // today: the live match under its league, the fixture under its cup group, nothing else
        assertInOrder(Screen.text(a), "Varenland Premier League", "184/3(20)", "Caldera Cup, Group A", "Ambermoor Park",
            "Matches", "Live", "My games", "Leagues", "Media")
        assertFalse("Kestrel Ridge Falcons" in Screen.text(a))
        // With no starred matches the My games badge is empty, not 0.
        assertEquals("", a.binding.tvMyGamesSum.text.toString())
        // another day's page asks for its own day: tomorrow, Kestrel Ridge Falcons v Saltcombe Tides
        Screen.tap(tabs.getTabAt(4)!!.view)
        Screen.frames(a)
        assertTrue(Screen.waitFor { "Saltcombe Tides" in Screen.text(a) })
        assertFalse("184/3(20)" in Screen.text(a))
    }

    @Test
    fun pickingADayInTheCalendarShowsThatDaysMatches() = launch { a ->
        Screen.tap(a.binding.appBarLayout.ivCalendar)
        // Opening the calendar changes the header title and shows the calendar panel. Close undoes
        // both.
        assertEquals("Calendar", a.binding.appBarLayout.tvTitle.text)
        assertTrue(a.binding.llCalendar.isShown)
        Screen.tap(a.binding.appBarLayout.ivClose)
        assertEquals("Matches", a.binding.appBarLayout.tvTitle.text)
        assertFalse(a.binding.llCalendar.isShown)

        Screen.tap(a.binding.appBarLayout.ivCalendar)
        Screen.settle(a)
        val day = LocalDate.now().plusDays(3)
        // The cell is three days ahead, found in the month grid by dayCell.
        Screen.tap(dayCell(a, day))
        assertTrue(Screen.waitFor { "Saltcombe Bay Ground" in Screen.text(a) })
        // The picked-day bar formats the date as weekday, day and month, an order that differs
        // from the day tabs' labels.
        assertEquals(day.format(DateTimeFormatter.ofPattern("EEE d MMM", Locale.ENGLISH)), a.binding.tvDate.text.toString())
        // The picked-day bar replaces the calendar panel.
        assertTrue(a.binding.llDate.isShown && !a.binding.llCalendar.isShown)
        assertInOrder(Screen.text(a), "Caldera Cup, Group B", "Kestrel Ridge Falcons", "Saltcombe Tides")
        assertFalse("184/3(20)" in Screen.text(a))

        // clearing the day goes back to the week, on today
        Screen.tap(a.binding.ivCloseDate)
        // Today's live score returning shows the week pages are back in place of the picked day.
        assertTrue(Screen.waitFor { "184/3(20)" in Screen.text(a) })
        assertFalse(a.binding.llDate.isShown)
    }

    @Test
    fun pullToRefreshReloadsTheDayAndStops() = launch { a ->
        assertTrue(Screen.waitFor { "184/3(20)" in Screen.text(a) })
        val swipe = Screen.views(a).filterIsInstance<SwipeRefreshLayout>().single()
        // what a pull does once the spinner is let go
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Calling the listener directly does not turn the spinner on, so its being on shows the
        // app's listener sets it itself.
        assertTrue(swipe.isRefreshing)
        // The spinner turns off once the reload completes, and the rows are still in order
        // afterwards.
        assertTrue(Screen.waitFor { !swipe.isRefreshing })
        assertInOrder(Screen.text(a), "184/3(20)", "Ambermoor Park")
    }

    @Test
    fun withoutTheServerTheDaySaysNoInternet() = offline {
        launch { a ->
            assertTrue(Screen.waitFor { "No internet connection. Pull down to try again." in Screen.text(a) })
            assertFalse("Port Vessa Mariners" in Screen.text(a))
        }
    }

    @Test
    fun tabsSetTheHeaderAndBackLeadsToMatchesThenOut() = launch { a ->
        val bar = a.binding.appBarLayout
        // The Live tab is tapped through its bottom navigation label.
        Screen.tap(Screen.find(a, "Live")!!)
        Screen.settle(a)
        assertEquals("Live", bar.tvTitle.text)
        assertFalse(bar.ivCalendar.isShown)
        // Back from another tab returns to Matches instead of leaving the app.
        a.onBackPressed()
        Screen.settle(a)
        assertEquals("Matches", bar.tvTitle.text)
        assertTrue(bar.ivCalendar.isShown && "184/3(20)" in Screen.text(a))

        Screen.tap(bar.ivLeft)
        Screen.frames(a)
        assertTrue(a.binding.drawerLayout.isDrawerOpen(a.binding.navigationView))
        // The drawer shows the about entry and the app's version name.
        assertTrue("About us" in Screen.text(a) && "1.8.4" in Screen.text(a))
        // The first back only closes the open drawer. The next back on the Matches tab finishes
        // the activity.
        a.onBackPressed()
        Screen.frames(a)
        assertFalse(a.binding.drawerLayout.isDrawerOpen(a.binding.navigationView))
        assertFalse(a.isFinishing)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    /**
     * Unlike LeaguesTest's launch, this does not settle before the block. The tests wait for the
     * text they need themselves.
     */
    private fun launch(block: (MainActivity) -> Unit) {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { block(it.get()) }
    }

    /** The day's cell in the calendar's month grid. */
    private fun dayCell(a: MainActivity, day: LocalDate): View {
        val grid = Screen.views(a).filterIsInstance<GridView>().single()
        // A GridView only holds children for visible items, so child i shows adapter position
        // firstVisiblePosition + i. single fails if the day is not exactly one of them.
        val index = (0 until grid.childCount).single {
            val date = grid.getItemAtPosition(grid.firstVisiblePosition + it) as Date
            // Grid items are java.util.Date values, turned into local dates in the system zone to
            // compare with day.
            date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate() == day
        }
        return grid.getChildAt(index)
    }

    companion object {
        /**
         * Each part is searched from the end of the previous match, so the parts must appear in
         * order and without overlap. For "abcabc" with parts "b" then "a", "b" is found at 1, the
         * search restarts at 2, and "a" is found at 3, so it passes. The failure message shows the
         * part, the start position and the whole text.
         */
        fun assertInOrder(text: String, vararg parts: String) {
            var from = 0
            parts.forEach {
                val at = text.indexOf(it, from)
                assertTrue("'$it' after position $from in\n$text", at >= 0)
                from = at + it.length
            }
        }

        /** Runs block with the app's servers out of reach, as on a device without a network. */
        fun offline(block: () -> Unit) {
            // Keeps the current value so the finally block can put it back.
            val server = System.getProperty(RetrofitClient.SERVER_PROPERTY)
            System.setProperty(RetrofitClient.SERVER_PROPERTY, "localhost:1")
            try {
                block()
            } finally {
                System.setProperty(RetrofitClient.SERVER_PROPERTY, server)
            }
        }
    }
}
