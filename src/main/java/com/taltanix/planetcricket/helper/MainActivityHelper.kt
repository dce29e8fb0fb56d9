/*
 * Switches the home screen's shared chrome (app bar icons and title, the date row `llDate` and
 * `bottomMenu`) to fit the screen identified by `name`. It does this through one chain of exact
 * string comparisons, and each branch writes straight into the supplied binding. The object keeps
 * no state of its own, so any view a branch leaves alone keeps whatever an earlier call set. In
 * four branches, a return via back (`onBackPressed` true) also posts an `OnSwipeRefresh` on the
 * default EventBus. A name that matches no branch changes nothing.
 */
package com.taltanix.planetcricket.helper

import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.event.OnSwipeRefresh
import com.taltanix.planetcricket.databinding.ActivityHomeBinding
import com.taltanix.planetcricket.wrapper.AppWrapper
import com.mivenix.favourites.ui.utils.ViewUtils
import org.greenrobot.eventbus.EventBus

/**
 * A singleton with no fields, so callers on any screen share nothing through it except the binding
 * they pass in.
 */
object MainActivityHelper {

    // Sets up the app bar, date row and bottom menu for the fragment with the given name
    fun changeHeader(binding: ActivityHomeBinding, name: String, onBackPressed: Boolean) {
        // The `with` scope is what lets `visible()` and `gone()` resolve on each view, since they
        // are extensions declared inside `ViewUtils`.
        with(ViewUtils) {
        // Matching uses exact string equality on the name, so a renamed fragment class silently
        // falls through every branch and leaves the chrome as it was. Two names share this first
        // layout.
        if (name == "MenuMatchesParentFragment" || name == "SupportRequestManagerFragment")
        {
            // `ivLogo` is shown only here and hidden only in the onboarding branch, so every other
            // screen inherits its current visibility.
            binding.appBarLayout.ivLogo.visible()
            binding.appBarLayout.tvTitle.text = AppWrapper.getString(R.string.matches)
            binding.appBarLayout.ivCalendar.visible()
            binding.appBarLayout.ivSearch.visible()
            binding.appBarLayout.ivBack.gone()
            binding.appBarLayout.ivClose.gone()
            binding.appBarLayout.ivLeft.visible()
            binding.llDate.gone()
            binding.bottomMenu.visible()
            // The event is posted only when arriving via back. Its argument is the Java class of
            // this object, which subscribers can use to tell the sender apart.
            if (onBackPressed) EventBus.getDefault().post(OnSwipeRefresh(MainActivityHelper.javaClass))
        }
        else if (name == "SelectStageFragment")
        {
            // The stages picker swaps the left icon for `ivClose` and hides search and calendar,
            // but keeps the bottom menu.
            binding.appBarLayout.tvTitle.text = AppWrapper.getString(R.string.stages)
            binding.appBarLayout.ivCalendar.gone()
            binding.appBarLayout.ivSearch.gone()
            binding.appBarLayout.ivBack.gone()
            binding.appBarLayout.ivClose.visible()
            binding.appBarLayout.ivLeft.gone()
            binding.llDate.gone()
            binding.bottomMenu.visible()
        }
        else if (name == "MenuLiveFragment")
        {
            // The in-play, my-games and leagues tabs differ from each other only in title. Each of
            // them also hides the calendar, which only the matches and date screens show.
            binding.appBarLayout.tvTitle.text = AppWrapper.getString(R.string.in_play)
            binding.appBarLayout.ivCalendar.gone()
            binding.appBarLayout.ivSearch.visible()
            binding.appBarLayout.ivBack.gone()
            binding.appBarLayout.ivClose.gone()
            binding.appBarLayout.ivLeft.visible()
            binding.llDate.gone()
            binding.bottomMenu.visible()
            // The refresh event is posted under the same back-press rule as the matches tab.
            if (onBackPressed) EventBus.getDefault().post(OnSwipeRefresh(MainActivityHelper.javaClass))
        }
        else if (name == "MenuMyGamesFragment")
        {
            binding.appBarLayout.tvTitle.text = AppWrapper.getString(R.string.my_games)
            binding.appBarLayout.ivCalendar.gone()
            binding.appBarLayout.ivSearch.visible()
            binding.appBarLayout.ivBack.gone()
            binding.appBarLayout.ivClose.gone()
            binding.appBarLayout.ivLeft.visible()
            binding.llDate.gone()
            binding.bottomMenu.visible()
            if (onBackPressed) EventBus.getDefault().post(OnSwipeRefresh(MainActivityHelper.javaClass))
        }
        else if (name == "MenuLeaguesFragment")
        {
            binding.appBarLayout.tvTitle.text = AppWrapper.getString(R.string.leagues)
            binding.appBarLayout.ivCalendar.gone()
            binding.appBarLayout.ivSearch.visible()
            binding.appBarLayout.ivBack.gone()
            binding.appBarLayout.ivClose.gone()
            binding.appBarLayout.ivLeft.visible()
            binding.llDate.gone()
            binding.bottomMenu.visible()
            if (onBackPressed) EventBus.getDefault().post(OnSwipeRefresh(MainActivityHelper.javaClass))
        }
        else if (name == "MediaParentFragment")
        {
            // The news tab uses the same layout as the other tabs but posts no refresh event on
            // back.
            binding.appBarLayout.tvTitle.text = AppWrapper.getString(R.string.news)
            binding.appBarLayout.ivCalendar.gone()
            binding.appBarLayout.ivSearch.visible()
            binding.appBarLayout.ivBack.gone()
            binding.appBarLayout.ivClose.gone()
            binding.appBarLayout.ivLeft.visible()
            binding.llDate.gone()
            binding.bottomMenu.visible()
        }
        else if (name == "NewsDetailFragment")
        {
            // Detail screens show `ivBack` in place of `ivLeft` and hide search, while keeping the
            // bottom menu visible.
            binding.appBarLayout.tvTitle.text = AppWrapper.getString(R.string.news)
            binding.appBarLayout.ivCalendar.gone()
            binding.appBarLayout.ivSearch.gone()
            binding.appBarLayout.ivBack.visible()
            binding.appBarLayout.ivClose.gone()
            binding.appBarLayout.ivLeft.gone()
            binding.llDate.gone()
            binding.bottomMenu.visible()
        }
        else if (name == "SearchFragment")
        {
            // `SearchFragment` uses `ivClose` rather than `ivBack`, matching the stages picker.
            binding.appBarLayout.tvTitle.text = AppWrapper.getString(R.string.search)
            binding.appBarLayout.ivCalendar.gone()
            binding.appBarLayout.ivSearch.gone()
            binding.appBarLayout.ivBack.gone()
            binding.appBarLayout.ivClose.visible()
            binding.appBarLayout.ivLeft.gone()
            binding.llDate.gone()
            binding.bottomMenu.visible()
        }
        else if (name == "PlayerDetailParentFragment")
        {
            binding.appBarLayout.tvTitle.text = AppWrapper.getString(R.string.player_profile)
            binding.appBarLayout.ivCalendar.gone()
            binding.appBarLayout.ivSearch.gone()
            binding.appBarLayout.ivBack.visible()
            binding.appBarLayout.ivClose.gone()
            binding.appBarLayout.ivLeft.gone()
            binding.llDate.gone()
            binding.bottomMenu.visible()
        }
        else if (name == "MatchDetailParentFragment")
        {
            binding.appBarLayout.tvTitle.text = AppWrapper.getString(R.string.match_page)
            binding.appBarLayout.ivCalendar.gone()
            binding.appBarLayout.ivSearch.gone()
            binding.appBarLayout.ivBack.visible()
            binding.appBarLayout.ivClose.gone()
            binding.appBarLayout.ivLeft.gone()
            binding.llDate.gone()
            binding.bottomMenu.visible()
        }
        else if (name == "TeamDetailParentFragment")
        {
            binding.appBarLayout.tvTitle.text = AppWrapper.getString(R.string.teams)
            binding.appBarLayout.ivCalendar.gone()
            binding.appBarLayout.ivSearch.gone()
            binding.appBarLayout.ivBack.visible()
            binding.appBarLayout.ivClose.gone()
            binding.appBarLayout.ivLeft.gone()
            binding.llDate.gone()
            binding.bottomMenu.visible()
        }
        else if (name == "StageDetailParentFragment")
        {
            // The stage detail title reuses the leagues string rather than a dedicated one.
            binding.appBarLayout.tvTitle.text = AppWrapper.getString(R.string.leagues)
            binding.appBarLayout.ivCalendar.gone()
            binding.appBarLayout.ivSearch.gone()
            binding.appBarLayout.ivBack.visible()
            binding.appBarLayout.ivClose.gone()
            binding.appBarLayout.ivLeft.gone()
            binding.llDate.gone()
            binding.bottomMenu.visible()
        }
        else if (name == "MenuAboutFragment")
        {
            binding.appBarLayout.tvTitle.text = AppWrapper.getString(R.string.about_us)
            binding.appBarLayout.ivCalendar.gone()
            binding.appBarLayout.ivSearch.gone()
            binding.appBarLayout.ivBack.visible()
            binding.appBarLayout.ivClose.gone()
            binding.appBarLayout.ivLeft.gone()
            binding.llDate.gone()
            // The menu pages (about, automatic refresh, feedback, privacy policy) hide
            // `bottomMenu`. Every tab branch sets it visible again, so going back to a tab
            // restores it.
            binding.bottomMenu.gone()
        }
        else if (name == "MenuAutomaticRefreshFragment")
        {
            binding.appBarLayout.tvTitle.text = AppWrapper.getString(R.string.automatic_refresh)
            binding.appBarLayout.ivCalendar.gone()
            binding.appBarLayout.ivSearch.gone()
            binding.appBarLayout.ivBack.visible()
            binding.appBarLayout.ivClose.gone()
            binding.appBarLayout.ivLeft.gone()
            binding.llDate.gone()
            binding.bottomMenu.gone()
        }
        else if (name == "MenuSurveyFragment")
        {
            binding.appBarLayout.tvTitle.text = AppWrapper.getString(R.string.feedback)
            binding.appBarLayout.ivCalendar.gone()
            binding.appBarLayout.ivSearch.gone()
            binding.appBarLayout.ivBack.visible()
            binding.appBarLayout.ivClose.gone()
            binding.appBarLayout.ivLeft.gone()
            binding.llDate.gone()
            binding.bottomMenu.gone()
        }
        else if (name == "MenuPrivacyPolicyFragment")
        {
            binding.appBarLayout.tvTitle.text = AppWrapper.getString(R.string.privacy_policy)
            binding.appBarLayout.ivCalendar.gone()
            binding.appBarLayout.ivSearch.gone()
            binding.appBarLayout.ivBack.visible()
            binding.appBarLayout.ivClose.gone()
            binding.appBarLayout.ivLeft.gone()
            binding.llDate.gone()
            binding.bottomMenu.gone()
        }
        else if (name == "MatchesDateFragment")
        {
            // This is the only branch that shows `llDate`. Every full branch hides it, so the date
            // row appears only while this screen is current.
            binding.appBarLayout.tvTitle.text = AppWrapper.getString(R.string.matches)
            binding.appBarLayout.ivCalendar.visible()
            binding.appBarLayout.ivSearch.gone()
            binding.appBarLayout.ivBack.gone()
            binding.appBarLayout.ivClose.gone()
            binding.appBarLayout.ivLeft.visible()
            // The calendar stays visible and search is hidden here, unlike the first matches
            // layout, which shows both.
            binding.llDate.visible()
            binding.bottomMenu.visible()
        }
        else if (name == "OnBoarding1LeagueFragment")
        {
            // The onboarding branch sets only four views. Calendar, search, back, close and
            // `llDate` keep their prior state. For example, after a `MatchesDateFragment` call,
            // `llDate` and `ivCalendar` stay visible.
            binding.appBarLayout.ivLeft.gone()
            binding.appBarLayout.ivLogo.gone()
            binding.appBarLayout.tvTitle.text = AppWrapper.getString(R.string.on_boarding_select_leagues)
            // Here the bottom menu is hidden but `ivLeft` and `ivLogo` are also hidden. The next
            // call must go through the first branch to bring the logo back, because no other
            // branch shows it.
            binding.bottomMenu.gone()
        }
        }
    }
}
