/*
 * Covers the Live and My games bottom tabs and starring matches from a row or from a match page.
 * It checks the My games badge count and the no-connection message. Each test opens MainActivity,
 * switches tabs with tapTab and reads the screen text and binding. star finds the favourite icon
 * inside the list row that shows a given text. The no-network test clears the active network on
 * top of offline's unreachable server.
 */
package com.taltanix.planetcricket

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.planetcricket.MainActivityTest.Companion.assertInOrder
import com.taltanix.planetcricket.MainActivityTest.Companion.offline
import com.taltanix.planetcricket.start.Screen
import com.taltanix.planetcricket.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Live and My games tabs and the star on a match row, through MainActivity against
 * the stand-in server. A tall screen lays out every row.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h1200dp")
class MatchTabsTest {

    @Test
    fun liveTabListsOnlyTheLiveMatch() = launch { a ->
        tapTab(a, "Live")
        assertTrue(Screen.waitFor { "184/3(20)" in Screen.text(a) })
        assertEquals("Live", a.binding.appBarLayout.tvTitle.text)
        // The live match appears under its league with the LIVE tag and both teams.
        assertInOrder(Screen.text(a), "Varenland Premier League", "LIVE", "Port Vessa Mariners", "Ambermoor Lancers")
        // today's fixture and the other days' matches are not live
        assertFalse("Not started" in Screen.text(a) || "Kestrel Ridge Falcons" in Screen.text(a))
        val banner = Screen.views(a).filterIsInstance<WebView>().single()
        // The tab's banner WebView loads the home page with the dark=0 query.
        assertTrue(shadowOf(banner).lastLoadedUrl.endsWith("app_home.html?dark=0"))
    }

    @Test
    fun starringTwoMatchesShowsThemOnMyGamesAndUnstarringOneLeavesOne() = launch { a ->
        tapTab(a, "My games")
        // No matches are starred yet, so My games shows its empty message.
        assertTrue("You have no favourite matches yet" in Screen.text(a))
        tapTab(a, "Matches")
        assertTrue(Screen.waitFor { "Ambermoor Park" in Screen.text(a) })

        Screen.tap(star(a, "184/3(20)"))
        // Starring the live match's row sets the badge to 1 at once.
        assertEquals("1", a.binding.tvMyGamesSum.text.toString())
        // the other from its match page's header
        Screen.tap(Screen.find(a, "Ambermoor Park")!!)
        Screen.settle(a)
        assertEquals("Match", a.binding.appBarLayout.tvTitle.text)
        Screen.tap(Screen.find(a, "Favourite")!!)
        assertEquals("2", a.binding.tvMyGamesSum.text.toString())
        a.onBackPressed()
        Screen.settle(a)

        tapTab(a, "My games")
        assertTrue(Screen.waitFor { "184/3(20)" in Screen.text(a) && "Ambermoor Park" in Screen.text(a) })
        assertEquals("My games", a.binding.appBarLayout.tvTitle.text)

        // Unstarring on My games removes that row and lowers the badge to 1, leaving the other
        // match.
        Screen.tap(star(a, "Ambermoor Park"))
        assertTrue(Screen.waitFor { "Ambermoor Park" !in Screen.text(a) })
        assertTrue("184/3(20)" in Screen.text(a))
        assertEquals("1", a.binding.tvMyGamesSum.text.toString())
    }

    @Test
    fun withoutANetworkLiveAndMyGamesSayNoInternet() = offline {
        launch { a ->
            val connectivity = a.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Clearing the active network makes the device report no connection, in addition to
            // the server being out of reach.
            shadowOf(connectivity).setActiveNetworkInfo(null)
            tapTab(a, "Live")
            assertTrue(Screen.waitFor { "No internet connection. Pull down to try again." in Screen.text(a) })
            assertEquals("Live", a.binding.appBarLayout.tvTitle.text)
            tapTab(a, "My games")
            assertTrue("No internet connection. Pull down to try again." in Screen.text(a))
            // With no connection, My games shows the connection message in place of the empty
            // message, even though nothing is starred.
            assertFalse("You have no favourite matches yet" in Screen.text(a))
        }
    }

    private fun launch(block: (MainActivity) -> Unit) {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { block(it.get()) }
    }

    private fun tapTab(a: MainActivity, title: String) {
        Screen.tap(Screen.find(a, title)!!)
        Screen.settle(a)
    }

    /** The star on the match row that shows text. */
    private fun star(a: MainActivity, text: String): View {
        // Climbs from the text view until its parent is the RecyclerView, which leaves row as the
        // list's row.
        var row = Screen.find(a, text)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        // Picks the only view described as Favourite that has row among its ancestors.
        // generateSequence walks up the parents until a parent is not a View.
        return Screen.views(a).single { it.contentDescription == "Favourite" && generateSequence(it.parent as? View) { v -> v.parent as? View }.contains(row) }
    }
}
