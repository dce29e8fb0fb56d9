/*
 * Drives search from MainActivity's header: search starts the app, taps ivSearch and hands the
 * activity to a test body once SearchFragment is on top. Each test picks the Teams or Players tab
 * or stays on competitions, types a query and reads the rows through results, which keeps only the
 * screen text after the "Results" label. Opening a result puts a detail fragment on top, and its
 * arguments carry the id of what was tapped. Every helper that changes the screen ends in
 * Screen.settle, so the next lookup sees the settled layout.
 */
package com.taltanix.planetcricket

import androidx.fragment.app.Fragment
import com.taltanix.planetcricket.start.Screen
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.fragment.detail.player.PlayerDetailParentFragment
import com.taltanix.planetcricket.ui.fragment.detail.stage.StageDetailParentFragment
import com.taltanix.planetcricket.ui.fragment.detail.team.TeamDetailParentFragment
import com.taltanix.planetcricket.ui.fragment.sub.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * Search from the header: competitions, teams and players, the recommendations before
 * anything is typed and the results after, through MainActivity against the stand-in server. A
 * tall screen lays out every row.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h2000dp")
class SearchTest {

    /** Starts the app and opens search from the header. */
    private fun search(body: (MainActivity) -> Unit) = Robolectric.buildActivity(MainActivity::class.java).setup().use {
        val a = it.get()
        Screen.settle(a)
        Screen.tap(Screen.findById(a, "ivSearch")!!)
        Screen.settle(a)
        // Checked before the body runs, so a failed open fails the test here and not inside a
        // test's text checks.
        assertTrue(top(a) is SearchFragment)
        body(a)
    }

    /**
     * The last fragment the manager lists; after a result tap it is the detail fragment whose
     * arguments the tests read, and after back or close it shows what is left.
     */
    private fun top(a: MainActivity): Fragment = a.supportFragmentManager.fragments.last()

    private fun tap(a: MainActivity, text: String) {
        // The !! fails with a NullPointerException when no view shows text.
        Screen.tap(Screen.find(a, text)!!)
        Screen.settle(a)
    }

    private fun type(a: MainActivity, text: String) {
        Screen.type(a, text)
        Screen.settle(a)
    }

    /** The rows of the result list as one text. */
    private fun results(a: MainActivity) = Screen.text(a).substringAfter("Results")

    @Test
    fun typingPartOfATeamsNameListsThatTeamAloneAndItOpensTheTeam() = search { a ->
        tap(a, "Teams")
        // With nothing typed, the Teams tab lists recommendations, which include the Mariners and
        // the Lancers but not the Falcons.
        assertTrue(Screen.waitFor { "Port Vessa Mariners" in results(a) && "Ambermoor Lancers" in results(a) })
        assertFalse("Kestrel Ridge Falcons" in results(a))

        type(a, "fal")
        // Three letters start a search, and "fal" matches the Falcons alone.
        assertTrue(Screen.waitFor { "Kestrel Ridge Falcons" in results(a) })
        listOf("Port Vessa Mariners", "Ambermoor Lancers", "Saltcombe Tides").forEach { assertFalse(it, it in results(a)) }

        // under three letters nothing is searched and the list is hidden; an empty field brings
        // the recommendations back
        type(a, "fa")
        // Two letters clear the Falcons' row even though the previous query listed it.
        assertFalse("Kestrel Ridge Falcons" in results(a))
        type(a, "")
        // Empty text brings back the same recommendations as at the start.
        assertTrue(Screen.waitFor { "Port Vessa Mariners" in results(a) && "Ambermoor Lancers" in results(a) })

        type(a, "ridge")
        // "ridge" matches inside the name, not only at its start; tapping the row opens team 12.
        tap(a, "Kestrel Ridge Falcons")
        assertEquals("12", (top(a) as TeamDetailParentFragment).requireArguments().getString("TEAM_ID"))
    }

    @Test
    fun aPlayerResultOpensThatPlayer() = search { a ->
        tap(a, "Players")
        assertTrue(Screen.waitFor { "Aron Velk" in results(a) && "Felix Arden" in results(a) })
        type(a, "oduya")
        // Lower-case "oduya" finds "Casimir Oduya" and drops the recommended "Aron Velk".
        assertTrue(Screen.waitFor { "Casimir Oduya" in results(a) && "Aron Velk" !in results(a) })
        tap(a, "Casimir Oduya")
        // The player screen gets the id as a string under PLAYER_ID_ARG: "1104" for Casimir Oduya.
        assertEquals("1104", (top(a) as PlayerDetailParentFragment).requireArguments().getString("PLAYER_ID_ARG"))
        assertTrue(Screen.waitFor { "Casimir Oduya" in Screen.text(a) && "Player profile" in Screen.text(a) })
    }

    @Test
    fun aCompetitionResultOpensTheStageAndCloseLeavesSearch() = search { a ->
        // competitions is the tab search opens on, with the current recommended stages
        assertTrue(Screen.waitFor { "Varenland Premier League" in results(a) && "Caldera Cup" in results(a) })
        // Varenland Shield is not among the recommendations and is found only by typing.
        assertFalse("Varenland Shield" in results(a))
        type(a, "xyz")
        // A three-letter query with no match shows "No results found", looked for in the whole
        // screen text.
        assertTrue(Screen.waitFor { "No results found" in Screen.text(a) })

        type(a, "shield")
        assertTrue(Screen.waitFor { "Varenland Shield" in results(a) })
        // A match clears both the empty message and the recommended stages.
        assertFalse("No results found" in Screen.text(a) || "Caldera Cup" in results(a))
        tap(a, "Varenland Shield")
        assertEquals("501", (top(a) as StageDetailParentFragment).requireArguments().getString("STAGE_ID"))
        // Kestrel Ridge Park on the stage page shows that its content loaded, not just the
        // fragment.
        assertTrue(Screen.waitFor { "Kestrel Ridge Park" in Screen.text(a) })

        // Back pops the stage page and leaves search on top.
        a.onBackPressed()
        Screen.settle(a)
        assertTrue(top(a) is SearchFragment)
        Screen.tap(Screen.findById(a, "ivClose")!!)
        Screen.settle(a)
        assertFalse(a.supportFragmentManager.fragments.any { it is SearchFragment })
        // Closing search brings back the Matches title in the app bar.
        assertEquals("Matches", a.binding.appBarLayout.tvTitle.text)
    }
}
