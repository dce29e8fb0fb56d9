/*
 * Opens matches from rows of the Matches tab's day pages. It checks the scorecard and commentary
 * pickers, the lineups, the star, the fans' vote, a tapped odd, and the match extras a
 * notification carries. openMatch selects a day tab by index and taps a row by team name. tab
 * switches an inner tab by title. pick chooses a spinner item after a touch. seen polls until a
 * text shows. The vote test reads the count kept by Running.server before and after the tap, so it
 * checks the vote reached the server and not just the screen.
 */
package com.taltanix.planetcricket

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.taltanix.planetcricket.start.Screen
import com.taltanix.planetcricket.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubserver.Running

/**
 * Match detail: a match opened from a row of the Matches tab, its tabs, the star, the
 * fans' vote and the odds, and the match intent a notification sends.
 */
@RunWith(AppTestRunner::class)
class MatchDetailTest {

    @Test
    fun finishedMatchShowsScorecardCommentaryLineupsAndStar() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { c ->
            val a = c.get()
            // Day tab 0 is the first of the seven day tabs.
            openMatch(a, day = 0, team = "Kestrel Ridge Falcons") // 5001, three days ago
            assertTrue(seen(a, "Port Vessa Mariners won by 37 runs"))
            // the latest innings comes first; the picker shows the other one
            assertTrue(seen(a, "lbw b Oduya") && seen(a, "132.35") && seen(a, "144 - 4"))
            pick(Screen.findById(a, "spinner_innings") as Spinner, 1)
            assertTrue(seen(a, "c Ferrant b Kessel") && seen(a, "162.50"))
            assertFalse(Screen.text(a).contains("lbw b Oduya"))

            tab(a, "Commentary")
            assertTrue(seen(a, "Oduya to Oran, OUT! Bowled") && seen(a, "Oduya to Hale, 1 run"))
            // Position 1 of the commentary filter limits the list to sixes.
            pick(Screen.findById(a, "spinnerFilter") as Spinner, 1) // sixes only
            assertTrue(Screen.waitFor { !Screen.text(a).contains("Oduya to Hale, 1 run") })
            assertTrue(seen(a, "Oduya to Oran, SIX"))
            // Switching innings keeps the sixes filter, so the first innings' fours stay hidden.
            pick(Screen.findById(a, "spinner_innings") as Spinner, 1) // the first innings, still sixes
            assertTrue(seen(a, "Kessel to Velk, SIX"))
            assertFalse(Screen.text(a).contains("Kessel to Velk, FOUR"))

            tab(a, "Teams")
            assertTrue(seen(a, "Playing XI") && seen(a, "M. Ferrant") && seen(a, "J. Wrenfield"))

            // a finished match shows the fans' votes without buttons, and a two-way match no draw
            tab(a, "Info")
            assertTrue(seen(a, "Fans' votes") && seen(a, "Harbourside Oval"))
            // assertNull confirms the vote buttons and the draw share are not on screen at all.
            assertNull(Screen.findById(a, "predictionsPartVote"))
            assertNull(Screen.findById(a, "votedDrawPercent"))

            Screen.tap(Screen.findById(a, "checkImage")!!)
            // The cast to TextView? lets the poll go on while the badge view is not found yet.
            assertTrue(Screen.waitFor { (Screen.findById(a, "tvMyGamesSum") as TextView?)?.text == "1" })
        }
    }

    @Test
    fun voteIsSentOnceAndCounted() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { c ->
            val a = c.get()
            openMatch(a, day = 5, team = "Kestrel Ridge Falcons") // fixture 5008, with a draw
            tab(a, "Info")
            assertTrue(seen(a, "Who will win?"))
            // The count is read first, so the check holds however many votes earlier tests sent.
            // The Draw tap must raise the count under "x" by exactly one.
            val before = Running.server.votes("5008", "x")
            Screen.tap(Screen.find(a, "Draw")!!)
            assertTrue(seen(a, "Fans' votes"))
            assertEquals(before + 1, Running.server.votes("5008", "x"))
            // After voting, the draw share is above 0%.
            assertTrue((Screen.findById(a, "votedDrawPercent") as TextView).text != "0%")
            assertNull(Screen.findById(a, "predictionsPartVote"))
        }
    }

    @Test
    fun oddOpensItsLinkAndIsTracked() {
        Robolectric.buildActivity(MainActivity::class.java).setup().use { c ->
            val a = c.get()
            openMatch(a, day = 0, team = "Kestrel Ridge Falcons")
            assertTrue(seen(a, "1.95"))
            Screen.tap(Screen.find(a, "1.95")!!)
            // The shadow records the intent the odds tap started instead of opening it.
            val started = shadowOf(a).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals("https://www.quillbet.example/cricket/match/5001?pick=2", started.dataString)
            // The odds tap must log an analytics event, found through ShadowLog's
            // FirebaseAnalytics tag.
            assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("odds_match_scorecard") })
        }
    }

    @Test
    fun matchIntentOpensTheMatch() {
        // The sport and match ids are passed as extras, as a notification's intent carries them.
        val intent = Intent(Intent.ACTION_MAIN).putExtra("SPORT_ID_KEY", 5).putExtra("MATCH_ID_KEY", "5001")
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { c ->
            val a = c.get()
            assertTrue(seen(a, "Port Vessa Mariners won by 37 runs") && seen(a, "Commentary") && seen(a, "lbw b Oduya"))
            // a notification tapped while the app runs
            c.newIntent(Intent(Intent.ACTION_MAIN).putExtra("SPORT_ID_KEY", 5).putExtra("MATCH_ID_KEY", "5008"))
            // The fixture shows its squad and none of the first match's result.
            assertTrue(seen(a, "Squad") && !Screen.text(a).contains("won by 37 runs"))
        }
    }

    private fun seen(a: Activity, text: String) = Screen.waitFor { Screen.text(a).contains(text) }

    private fun openMatch(a: Activity, day: Int, team: String) {
        // Settling first makes sure the day tabs exist before tlMatches is looked up.
        Screen.settle(a)
        (Screen.findById(a, "tlMatches") as TabLayout).getTabAt(day)!!.view.performClick()
        assertTrue(seen(a, team))
        Screen.tap(Screen.find(a, team)!!)
        Screen.settle(a)
    }

    /** Taps the tab showing text on the screen in view. */
    private fun tab(a: Activity, text: String) {
        // Collects the tabs of every TabLayout in view order and clicks the last one titled text,
        // so an inner match tab wins over an earlier one with the same title. last throws if no
        // tab has that title.
        Screen.views(a).filterIsInstance<TabLayout>().flatMap { t -> (0 until t.tabCount).map { t.getTabAt(it)!! } }
            .last { it.text == text }.view.performClick()
        Screen.settle(a)
    }

    /** Picks an item as a user does: a touch on the picker, then the choice. */
    private fun pick(spinner: Spinner, position: Int) {
        val now = SystemClock.uptimeMillis()
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // The cancel ends the touch without a click, so no dropdown opens before setSelection
        // picks the item.
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 1f, 1f, 0))
        spinner.setSelection(position)
    }
}
