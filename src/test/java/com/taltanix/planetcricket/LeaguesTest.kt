/*
 * Drives MainActivity through the Leagues tab, the country list, a stage's detail tabs, its season
 * picker and star, and the select stage screen reached from a group header on the Matches tab.
 * Every test opens the activity with launch and then walks the screen with tap. tap waits for a
 * text, taps it and lets the screen settle. shows polls the on-screen text. top returns the
 * fragment added last, and its STAGE_ID argument tells which stage opened. Season labels come from
 * the current calendar year, so the expected seasons move with the clock.
 */
package com.taltanix.planetcricket

import android.view.MotionEvent
import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.taltanix.planetcricket.start.Screen
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.fragment.detail.stage.StageDetailParentFragment
import com.taltanix.planetcricket.ui.fragment.sub.SelectStageFragment
import com.taltanix.planetcricket.utils.isStageFavourite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.Year
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The Leagues tab, stage detail with its season picker, star and tabs, and select stage,
 * through MainActivity against the stand-in server. A tall screen lays out every row.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "h2000dp")
class LeaguesTest {
    /**
     * Read once per test instance. The current season is shown as this number and the previous one
     * as year - 1, for example 2025 and 2024.
     */
    private val year = Year.now().value

    /**
     * setup() takes the activity through create, start and resume. use closes the controller after
     * the body. also(Screen::settle) settles the first screen and still hands the activity to the
     * body.
     */
    private fun launch(body: (MainActivity) -> Unit) =
        Robolectric.buildActivity(MainActivity::class.java).setup().use { body(it.get().also(Screen::settle)) }

    /**
     * Waiting first makes a missing row fail with its own text as the message, not with a null
     * pointer on the !! below.
     */
    private fun tap(a: MainActivity, text: String) {
        assertTrue(text, Screen.waitFor { Screen.find(a, text) != null })
        Screen.tap(Screen.find(a, text)!!)
        // Settling lets the fragment change or list expansion the tap causes finish before the
        // next step looks at the screen.
        Screen.settle(a)
    }

    /**
     * Takes the last entry of the fragment manager's list as the screen on top, so it depends on
     * the newest fragment being listed last.
     */
    private fun top(a: MainActivity): Fragment = a.supportFragmentManager.fragments.last()

    /**
     * True only when all the texts are on screen at the same time. With no texts, all is true at
     * once.
     */
    private fun shows(a: MainActivity, vararg texts: String) = Screen.waitFor { texts.all { it in Screen.text(a) } }

    /** Leagues tab, Varenland, then the Varenland Premier League row. */
    private fun openPremierLeague(a: MainActivity) {
        // Countries start collapsed, as the first test shows, so the country must be tapped before
        // its stage rows can be found.
        tap(a, "Leagues")
        tap(a, "Varenland")
        tap(a, "Varenland Premier League")
        // A result from the current season's matches confirms the detail has loaded before the
        // caller goes on.
        assertTrue(shows(a, "Port Vessa Mariners won by 37 runs"))
    }

    @Test
    fun leaguesTabListsTheCountriesWithTheirStagesAndAStageOpensItsDetail() = launch { a ->
        tap(a, "Leagues")
        assertTrue(shows(a, "Varenland", "Caldera"))
        // A stage name is absent until its country is tapped.
        assertFalse("Varenland Premier League" in Screen.text(a))
        tap(a, "Caldera")
        assertTrue(shows(a, "Caldera Cup"))
        // Opening Caldera expands only Caldera's stages.
        assertFalse("Varenland Shield" in Screen.text(a))
        tap(a, "Varenland")
        // Expanding a second country leaves the first one open, so the stages of both countries
        // are listed.
        assertTrue(shows(a, "Varenland Premier League", "Varenland Shield", "Caldera Cup"))

        tap(a, "Varenland Shield")
        val detail = top(a) as StageDetailParentFragment
        // The stage id passed in the fragment's arguments identifies which stage opened.
        assertEquals("501", detail.requireArguments().getString("STAGE_ID"))
        assertTrue(shows(a, "Varenland Shield", "$year", "Kestrel Ridge Park"))
        // Inside a stage's detail the header keeps the tab's title.
        assertEquals("Leagues", a.binding.appBarLayout.tvTitle.text)
    }

    @Test
    fun stageShowsItsMatchesAndPointsTable() = launch { a ->
        openPremierLeague(a)
        // The current season's Matches tab lists finished, live and not-started matches together.
        assertTrue(shows(a, "$year", "Matches", "Ambermoor Lancers won by", "LIVE", "Not started"))
        // The previous season's result stays hidden until that season is picked.
        assertFalse("Saltcombe Tides won by 79 runs" in Screen.text(a)) // last season's match

        tap(a, "Points table")
        assertTrue(shows(a, "+1.850", "-1.850"))
        // Only the text after the table's Pts header is searched, so team names that appear
        // earlier on the screen do not count.
        val table = Screen.text(a).substringAfter("Pts")
        val order = listOf("Port Vessa Mariners", "Ambermoor Lancers", "Saltcombe Tides", "Kestrel Ridge Falcons").map(table::indexOf)
        // indexOf gives -1 for a missing team, and x in 0 until y needs each index to be
        // non-negative and below the next. So [10, 40, 70, 100] passes, while [10, -1, 70, 100] or
        // [40, 10, 70, 100] fails with the list as the message.
        assertTrue(order.toString(), order.zipWithNext().all { (x, y) -> x in 0 until y })
    }

    @Test
    fun teamsStatsVideosAndSocialTabsShowTheStagesData() = launch { a ->
        openPremierLeague(a)
        tap(a, "Teams")
        assertTrue(shows(a, "Port Vessa Mariners", "Casimir Oduya"))
        // the first team's squad: captain, wicketkeeper, all rounder, then the bowlers
        val squad = Screen.text(a)
        val order = listOf("Aron Velk", "Teodor Marsh", "Ilan Brasko", "Casimir Oduya").map(squad::indexOf)
        assertTrue(order.toString(), order.zipWithNext().all { (x, y) -> x in 0 until y })
        // a team the user picks in the spinner (in points table order) brings its own squad
        val spinner = Screen.views(a).filterIsInstance<Spinner>().single()
        // A touch is sent before the selection, so the pick follows a touch the way a user's
        // would.
        spinner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // Position 3 is the fourth team in points table order, the last team in the order checked
        // above.
        spinner.setSelection(3)
        assertTrue(shows(a, "Kestrel Ridge Falcons", "Milo Ferrant"))
        assertFalse("Aron Velk" in Screen.text(a))

        tap(a, "Stats")
        assertTrue(shows(a, "Batting", "N. Strand", "Runs"))
        tap(a, "Bowling")
        assertTrue(shows(a, "Wickets"))
        // The Bowling toggle replaces the batting columns, so the Runs heading goes away.
        assertFalse("Runs" in Screen.text(a))

        tap(a, "Videos")
        assertTrue(shows(a, "Highlights: the Mariners innings at Harbourside"))
        tap(a, "Social")
        assertTrue(shows(a, "@VPLofficial", "Innings break at Harbourside"))
    }

    @Test
    fun seasonPickerShowsThePreviousSeasonWithTheTabsItAllows() = launch { a ->
        openPremierLeague(a)
        // The picker is found by its id because its text is the season year itself.
        Screen.tap(Screen.findById(a, "tv_season_name")!!)
        Screen.settle(a)
        tap(a, "${year - 1}")
        assertTrue(shows(a, "Saltcombe Tides won by 79 runs", "Port Vessa Mariners won by 2 wickets"))
        assertFalse("Port Vessa Mariners won by 37 runs" in Screen.text(a))
        // The picker's label follows the chosen season.
        assertEquals("${year - 1}", (Screen.findById(a, "tv_season_name") as android.widget.TextView).text)
        // last season was played but has no videos or social posts; the shield has not been played
        val tabs = Screen.text(a)
        assertTrue("Points table" in tabs && "Stats" in tabs && "Videos" !in tabs && "Social" !in tabs)
        // Back returns to the country list with Varenland still expanded, so the Shield row can be
        // tapped without tapping the country again.
        a.onBackPressed()
        tap(a, "Varenland Shield")
        assertTrue(shows(a, "Points table", "Kestrel Ridge Park"))
        // A stage that has not been played offers a Points table but no Stats tab.
        assertFalse("Stats" in Screen.text(a))
    }

    @Test
    fun starringAStagePutsItUnderPinnedWhereItOpensAndIsRemoved() = launch { a ->
        tap(a, "Leagues")
        tap(a, "Favourites")
        assertTrue(shows(a, "You have no favourite competitions yet"))
        tap(a, "Competitions")
        tap(a, "Varenland")
        tap(a, "Varenland Premier League")
        assertTrue(shows(a, "$year"))
        // The star in the stage detail's header has the id iv_favourite.
        Screen.tap(Screen.findById(a, "iv_favourite")!!)
        // Polls the stored favourite flag, so the check also passes if the flag is written some
        // time after the tap.
        assertTrue(Screen.waitFor { isStageFavourite("301") })
        a.onBackPressed()
        Screen.settle(a)

        tap(a, "Favourites")
        // A pinned stage row shows the stage name followed by its season.
        assertTrue(shows(a, "Varenland Premier League $year"))
        assertFalse("You have no favourite competitions yet" in Screen.text(a))
        tap(a, "Varenland Premier League $year")
        assertEquals("301", (top(a) as StageDetailParentFragment).requireArguments().getString("STAGE_ID"))
        a.onBackPressed()
        Screen.settle(a)

        // The star on a Favourites row has a different id (ivFavourite) from the detail header's
        // star. Tapping it unpins the stage, and the empty message comes back.
        Screen.tap(Screen.findById(a, "ivFavourite")!!)
        assertTrue(shows(a, "You have no favourite competitions yet"))
        assertFalse(isStageFavourite("301"))
    }

    @Test
    fun groupHeaderOfOneStageOpensItAndOfSeveralStagesOpensSelectStage() = launch { a ->
        assertTrue(shows(a, "Caldera Cup, Group A  |  T20", "184/3(20)"))
        // Group A only has matches of one stage, so its header opens that stage's detail directly.
        tap(a, "Caldera Cup, Group A  |  T20")
        assertEquals("401", (top(a) as StageDetailParentFragment).requireArguments().getString("STAGE_ID"))
        a.onBackPressed()
        Screen.settle(a)

        // in three days Caldera Cup, Group B has a match of the Caldera Cup and one of its qualifier
        tap(a, LocalDate.now().plusDays(3).format(DateTimeFormatter.ofPattern("EEE MMM d", Locale.ENGLISH)))
        tap(a, "Caldera Cup, Group B  |  T20")
        // Group B has matches of two stages that day, so its header opens the list of stages to
        // choose from.
        assertTrue(top(a) is SelectStageFragment)
        assertTrue(shows(a, "Competitions", "Caldera Cup", "Caldera Cup Qualifier"))
        tap(a, "Caldera Cup Qualifier")
        assertEquals("402", (top(a) as StageDetailParentFragment).requireArguments().getString("STAGE_ID"))
        assertTrue(shows(a, "Ambermoor Lancers", "Port Vessa Mariners"))
        // Back from the stage detail returns to select stage, which the close button then
        // dismisses.
        a.onBackPressed()
        Screen.settle(a)

        // close leaves select stage
        Screen.tap(Screen.findById(a, "ivClose")!!)
        Screen.settle(a)
        assertFalse(a.supportFragmentManager.fragments.any { it is SelectStageFragment })
        // After close, the header is back on the Matches tab's title.
        assertEquals("Matches", a.binding.appBarLayout.tvTitle.text)
    }
}
