/*
 * Walks the team and player detail screens, starting from match 5001's scorecard. Each test starts
 * MainActivity, calls openMatch to reach the scorecard, taps a team or player name there and
 * checks text through seen, which polls the whole screen text. tabs gathers the tabs of every
 * TabLayout on screen, and tab taps the last one with a given label and then settles.
 */
package com.taltanix.planetcricket

import android.app.Activity
import com.google.android.material.tabs.TabLayout
import com.taltanix.planetcricket.start.Screen
import com.taltanix.planetcricket.ui.activity.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * Team and player detail, opened from a finished match (5001, three days ago).
 */
@RunWith(AppTestRunner::class)
class TeamPlayerTest {

    @Test
    fun teamShowsMatchesOfTheSeasonPickedAndSquad() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { c ->
            val a = c.get()
            openMatch(a)
            Screen.tap(Screen.findById(a, "tvTeamOneName")!!)
            // The team opens on Varenland Premier League 2026 and lists that season's win by 37
            // runs.
            assertTrue(seen(a, "Varenland Premier League 2026") && seen(a, "Port Vessa Mariners won by 37 runs"))

            // Tapping the season's name lists the other seasons to pick from.
            Screen.tap(Screen.find(a, "Varenland Premier League 2026")!!)
            assertTrue(seen(a, "Caldera Cup 2026"))
            Screen.tap(Screen.find(a, "Caldera Cup 2026")!!)
            assertTrue(seen(a, "Port Vessa Mariners won by 1 wicket"))
            // The 37-run result belongs only to the first season, so it must be gone after the
            // switch.
            assertFalse(Screen.text(a).contains("won by 37 runs"))

            tab(a, "Squad")
            // Squad rows show the role with captaincy and the short name.
            assertTrue(seen(a, "Batsman (Captain)") && seen(a, "R. Linden"))
        }
    }

    @Test
    fun playerShowsInfoBattingAndBowlingFigures() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { c ->
            val a = c.get()
            openMatch(a)
            Screen.tap(Screen.find(a, "A. Velk")!!) // a bowler of the Falcons' innings
            // Info tab: full name, batting style and team.
            assertTrue(seen(a, "Aron Velk") && seen(a, "Right-hand bat") && seen(a, "Port Vessa Mariners"))

            tab(a, "Batting")
            assertTrue(seen(a, "Batting average"))
            val batting = Screen.text(a)
            // one column per format, in the server's order: T20 then FC
            assertTrue(batting.indexOf("T20") in 0 until batting.indexOf("FC"))
            // indexOf gives -1 for missing text, so "in 0 until" both requires the first text and
            // places it before the second, and a missing second makes the range empty; here 34.48
            // has to sit in the T20 column, before 44.25.
            assertTrue(batting.indexOf("34.48") in 0 until batting.indexOf("44.25"))
            // Scrolls to the end before looking for the last rows, such as Stumpings.
            Screen.scrollToEnd(a)
            assertTrue(seen(a, "Stumpings"))

            tab(a, "Bowling")
            // Bowling tab, with the best match figures 2/17 and the values 8.27 and 41.33.
            assertTrue(seen(a, "Best bowling (match)") && seen(a, "2/17") && seen(a, "8.27") && seen(a, "41.33"))

            // a keeper who does not bowl has no bowling tab
            a.onBackPressed()
            // Back returns to the scorecard, where the keeper M. Ferrant is tapped.
            Screen.tap(Screen.find(a, "M. Ferrant")!!)
            assertTrue(seen(a, "Milo Ferrant") && seen(a, "Batting"))
            // tabs reads every TabLayout on screen, so no Bowling tab may be present anywhere.
            assertTrue(tabs(a).none { it.text == "Bowling" })
        }
    }

    /**
     * Polls the whole screen text for text; the tests wrap it in assertTrue.
     */
    private fun seen(a: Activity, text: String) = Screen.waitFor { Screen.text(a).contains(text) }

    private fun openMatch(a: Activity) {
        Screen.settle(a)
        (Screen.findById(a, "tlMatches") as TabLayout).getTabAt(0)!!.view.performClick()
        assertTrue(seen(a, "Kestrel Ridge Falcons"))
        Screen.tap(Screen.find(a, "Kestrel Ridge Falcons")!!)
        // "lbw b Oduya", a dismissal on the scorecard, shows that the match details have loaded.
        assertTrue(seen(a, "lbw b Oduya"))
    }

    private fun tabs(a: Activity) =
        Screen.views(a).filterIsInstance<TabLayout>().flatMap { t -> (0 until t.tabCount).map { t.getTabAt(it)!! } }

    /** Taps the tab showing text on the screen in view. */
    private fun tab(a: Activity, text: String) {
        // last, not single: when more than one tab carries text, the one found latest is used
        // instead of the test failing.
        tabs(a).last { it.text == text }.view.performClick()
        Screen.settle(a)
    }
}
