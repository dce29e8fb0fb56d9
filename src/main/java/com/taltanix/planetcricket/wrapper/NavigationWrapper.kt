/*
 * Drives fragment and dialog navigation through one FragmentManager registered by init. Each show
 * method builds its fragment, puts any id or model into its arguments under a fixed key, and
 * passes it to makeFragmentTransaction with an Action and a ClearBackStack choice. Dialogs go
 * through showDialog instead, and videos start YoutubeActivity. Top menu screens replace the
 * container after emptying the back stack, while detail and drawer screens are added on top of the
 * current one.
 */
package com.taltanix.planetcricket.wrapper

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.MatchesHeaderModel
import com.taltanix.planetcricket.data.model.MatchesModel
import com.taltanix.planetcricket.data.model.NewsModel
import com.taltanix.planetcricket.ui.activity.YoutubeActivity
import com.taltanix.planetcricket.ui.dialogs.SurveyDialog
import com.taltanix.planetcricket.ui.fragment.MenuLeaguesFragment
import com.taltanix.planetcricket.ui.fragment.MenuLiveFragment
import com.taltanix.planetcricket.ui.fragment.MenuMatchesParentFragment
import com.taltanix.planetcricket.ui.fragment.MenuMyGamesFragment
import com.taltanix.planetcricket.ui.fragment.detail.match.MatchDetailParentFragment
import com.taltanix.planetcricket.ui.fragment.detail.player.PlayerDetailParentFragment
import com.taltanix.planetcricket.ui.fragment.detail.stage.StageDetailParentFragment
import com.taltanix.planetcricket.ui.fragment.detail.team.TeamDetailParentFragment
import com.taltanix.planetcricket.ui.fragment.dialog.NewsDetailDialogFragment
import com.taltanix.planetcricket.ui.fragment.media.MediaParentFragment
import com.taltanix.planetcricket.ui.fragment.media.NewsDetailFragment
import com.taltanix.planetcricket.ui.fragment.menu.MenuAboutFragment
import com.taltanix.planetcricket.ui.fragment.menu.MenuAutomaticRefreshFragment
import com.taltanix.planetcricket.ui.fragment.menu.MenuPrivacyPolicyFragment
import com.taltanix.planetcricket.ui.fragment.menu.MenuSurveyFragment
import com.taltanix.planetcricket.ui.fragment.onboarding.OnBoarding1LeagueFragment
import com.taltanix.planetcricket.ui.fragment.sub.MatchesDateFragment
import com.taltanix.planetcricket.ui.fragment.sub.SearchFragment
import com.taltanix.planetcricket.ui.fragment.sub.SelectStageFragment

object NavigationWrapper {

    /**
     * Any use before init throws UninitializedPropertyAccessException, and a later init replaces
     * the manager for every following call.
     */
    private lateinit var fragmentManager: FragmentManager
    /**
     * Every screen fragment is placed in this single container.
     */
    private val viewId: Int = R.id.nav_host_fragment

    fun init(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    /**
     * Once the manager is destroyed the request is dropped, so late calls commit nothing.
     */
    private fun makeFragmentTransaction(fragment: Fragment, action: Action, clearBackStack: ClearBackStack) {
        if (fragmentManager.isDestroyed) {
            return
        }
        // KEEP_FIRST and CLEAR_ALL both pop every entry here, because a null name with the
        // inclusive flag clears the whole stack, while KEEP_ALL pops nothing. The pop is queued
        // ahead of the new transaction.
        when (clearBackStack) {
            ClearBackStack.KEEP_FIRST, ClearBackStack.CLEAR_ALL ->
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            else -> {}
        }
        val transaction = fragmentManager.beginTransaction()
        when (action) {
            // The class name is the tag, so two added instances of the same screen share one tag.
            Action.ADD -> transaction.add(viewId, fragment, fragment.javaClass.name)
            Action.REPLACE -> transaction.replace(viewId, fragment, fragment.javaClass.name)
        }
        // Each call adds one back stack entry, including calls made right after a clear.
        transaction.addToBackStack(null)
        // Commits even after the host state is saved, accepting that the change may be lost on
        // restore instead of throwing.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Arguments are set only when a bundle is given.
     */
    private fun showDialog(fragment: DialogFragment, bundle: Bundle?) {
        if (fragmentManager.isDestroyed) {
            return
        }
        if (bundle != null) {
            fragment.arguments = bundle
        }
        // show commits its own tagged transaction, and the dialog is not added to the back stack
        // here.
        fragment.show(fragmentManager, fragment.javaClass.name)
    }

    /**
     * Onboarding starts from an empty back stack and replaces the container content.
     */
    fun showOnBoarding1Leagues() {
        makeFragmentTransaction(OnBoarding1LeagueFragment(), Action.REPLACE, ClearBackStack.CLEAR_ALL)
    }

    /**
     * Drawer pages are added above the current screen without clearing, so popping their entry
     * brings back the screen underneath.
     */
    fun showDrawerAbout() {
        makeFragmentTransaction(MenuAboutFragment(), Action.ADD, ClearBackStack.KEEP_ALL)
    }

    fun showDrawerAutomaticRefresh() {
        makeFragmentTransaction(MenuAutomaticRefreshFragment(), Action.ADD, ClearBackStack.KEEP_ALL)
    }

    fun showDrawerSurvey() {
        makeFragmentTransaction(MenuSurveyFragment(), Action.ADD, ClearBackStack.KEEP_ALL)
    }

    fun showDrawerPrivacyPolicy() {
        makeFragmentTransaction(MenuPrivacyPolicyFragment(), Action.ADD, ClearBackStack.KEEP_ALL)
    }

    fun showMenuMatches() {
        makeFragmentTransaction(MenuMatchesParentFragment(), Action.REPLACE, ClearBackStack.CLEAR_ALL)
    }

    /**
     * Because KEEP_FIRST clears just as CLEAR_ALL does, the live tab also starts from an empty
     * back stack.
     */
    fun showMenuLive() {
        makeFragmentTransaction(MenuLiveFragment(), Action.REPLACE, ClearBackStack.KEEP_FIRST)
    }

    fun showMenuMyGames() {
        makeFragmentTransaction(MenuMyGamesFragment(), Action.REPLACE, ClearBackStack.KEEP_FIRST)
    }

    fun showMenuNews() {
        makeFragmentTransaction(MediaParentFragment(), Action.REPLACE, ClearBackStack.KEEP_FIRST)
    }

    fun showMenuLeagues() {
        makeFragmentTransaction(MenuLeaguesFragment(), Action.REPLACE, ClearBackStack.KEEP_FIRST)
    }

    /**
     * The target fragment must read the id under the same key. ADD with KEEP_ALL lets several
     * detail screens stack.
     */
    fun showStageDetail(stageId: String) {
        val bundle = Bundle()
        bundle.putString("STAGE_ID", stageId)
        val fragment = StageDetailParentFragment()
        fragment.arguments = bundle
        makeFragmentTransaction(fragment, Action.ADD, ClearBackStack.KEEP_ALL)
    }

    fun showTeamDetail(teamId: String) {
        val bundle = Bundle()
        bundle.putString("TEAM_ID", teamId)
        val fragment = TeamDetailParentFragment()
        fragment.arguments = bundle
        makeFragmentTransaction(fragment, Action.ADD, ClearBackStack.KEEP_ALL)
    }

    fun showMatchDetail(model: MatchesModel) {
        val bundle = Bundle()
        // The whole model is stored in the arguments and serialized whenever the fragment state is
        // saved.
        bundle.putSerializable("MATCH_MODEL", model)
        val fragment = MatchDetailParentFragment()
        fragment.arguments = bundle
        makeFragmentTransaction(fragment, Action.ADD, ClearBackStack.KEEP_ALL)
    }

    fun showPlayerDetail(playerId: String) {
        val bundle = Bundle()
        bundle.putString("PLAYER_ID_ARG", playerId)
        val fragment = PlayerDetailParentFragment()
        fragment.arguments = bundle
        makeFragmentTransaction(fragment, Action.ADD, ClearBackStack.KEEP_ALL)
    }

    /**
     * Uses the same NEWS_MODEL key as showNewsDetailDialog, but shows the news as a stacked
     * fragment, not a dialog.
     */
    fun showNewsDetail(model: NewsModel) {
        val bundle = Bundle()
        bundle.putSerializable("NEWS_MODEL", model)
        val fragment = NewsDetailFragment()
        fragment.arguments = bundle
        makeFragmentTransaction(fragment, Action.ADD, ClearBackStack.KEEP_ALL)
    }

    fun showMatchesDate(date: String) {
        val bundle = Bundle()
        bundle.putString("DATE_ARG", date)
        val fragment = MatchesDateFragment()
        fragment.arguments = bundle
        makeFragmentTransaction(fragment, Action.ADD, ClearBackStack.KEEP_ALL)
    }

    fun showSearch() {
        makeFragmentTransaction(SearchFragment(), Action.ADD, ClearBackStack.KEEP_ALL)
    }

    fun showSelectStage(model: MatchesHeaderModel) {
        val bundle = Bundle()
        bundle.putSerializable("MATCHES_HEADER_MODEL", model)
        val fragment = SelectStageFragment()
        fragment.arguments = bundle
        makeFragmentTransaction(fragment, Action.ADD, ClearBackStack.KEEP_ALL)
    }

    fun showNewsDetailDialog(model: NewsModel) {
        val bundle = Bundle()
        bundle.putSerializable("NEWS_MODEL", model)
        showDialog(NewsDetailDialogFragment(), bundle)
    }

    fun showSurvey() {
        // A new dialog with no arguments, since showDialog skips setting them for null.
        showDialog(SurveyDialog(), null)
    }

    /**
     * A null id does nothing. This path uses the given context, not fragmentManager, so it does
     * not depend on init.
     */
    fun playYoutubeVideo(context: Context, id: String?) {
        if (id != null) {
            val intent = Intent(context, YoutubeActivity::class.java)
            intent.putExtra("VIDEO_ID", id)
            context.startActivity(intent)
        }
    }

    /**
     * ADD keeps the previous fragment under the new one, and REPLACE removes the container's
     * current fragments first.
     */
    enum class Action {
        ADD, REPLACE
    }

    /**
     * Read only by makeFragmentTransaction, where KEEP_FIRST and CLEAR_ALL have the same effect.
     */
    enum class ClearBackStack {
        KEEP_ALL, KEEP_FIRST, CLEAR_ALL
    }
}
