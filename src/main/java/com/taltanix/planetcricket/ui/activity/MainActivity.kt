/*
 * Hosts the app's main screen: a bottom tab bar, a side drawer and an app bar whose search,
 * calendar and close buttons swap which header controls are visible. Screen changes go through
 * NavigationWrapper, and the activity records the visible screen in currentTab as a fragment
 * simple class name, which the back-stack listener, the drawer items and onBackPressed all compare
 * against. A one-shot onBackPressed flag is set just before a back-stack pop and consumed by
 * changeHeader, so the header helper can tell a back step from a forward one. EventBus
 * registration and the two workers are tied to the onStart–onStop window, and intents carrying
 * sport and match ids open a match detail screen.
 */
package com.taltanix.planetcricket.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider

import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.component.OnBoardingComponent
import com.taltanix.planetcricket.component.SettingsComponent
import com.taltanix.planetcricket.component.SurveyComponent
import com.taltanix.planetcricket.data.model.MatchesModel
import com.taltanix.planetcricket.data.model.bus.BusEventOnRemoteConfigChanged
import com.taltanix.planetcricket.databinding.ActivityHomeBinding
import com.taltanix.planetcricket.helper.MainActivityHelper
import com.taltanix.planetcricket.interfaces.TabsListener
import com.taltanix.planetcricket.io.viewmodel.HomeActivityViewModel
import com.taltanix.planetcricket.jetpack.RemoteConfigWorker
import com.taltanix.planetcricket.utils.THEME_DARK
import com.taltanix.planetcricket.utils.THEME_LIGHT
import com.taltanix.planetcricket.utils.changeAppTheme
import com.taltanix.planetcricket.utils.changeDateFormat
import com.taltanix.planetcricket.utils.getAppTheme
import com.taltanix.planetcricket.utils.gone
import com.taltanix.planetcricket.utils.hideKeyboard
import com.taltanix.planetcricket.utils.visible
import com.taltanix.planetcricket.wrapper.AutomaticStageSubscriptionsWrapper
import com.taltanix.planetcricket.wrapper.FirebaseAnalyticsWrapper
import com.taltanix.planetcricket.wrapper.NavigationWrapper
import com.taltanix.planetcricket.wrapper.RemoteConfigWrapper
import com.mivenix.favourites.enums.Delay
import com.mivenix.favourites.enums.Sport
import com.mivenix.favourites.jetpack.SubscriptionWorker
import com.mivenix.favourites.model.bus.OnFavouriteMatchChanged
import com.mivenix.favourites.model.bus.OnSetTokenValid
import com.mivenix.favourites.wrapper.FavouritesWrapper

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity(), TabsListener {
    /**
     * Set to true only just before super.onBackPressed pops the back stack, and reset by
     * changeHeader once the helper has read it, so it describes only the header change caused by
     * that pop.
     */
    private var onBackPressed: Boolean = false
    private lateinit var viewModel: HomeActivityViewModel
    lateinit var binding: ActivityHomeBinding
    /**
     * Starts as the matches tab because init shows that tab on a fresh start.
     */
    private var currentTab = "MenuMatchesParentFragment"
    /**
     * Bound to the looper of the thread that creates the activity, and used only for the delayed
     * survey task that onDestroy clears.
     */
    private val surveyHandler = Handler(Looper.myLooper()!!)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init(savedInstanceState)

        initDrawer()

        setMyGamesSumIntoBottomMenu()
    }

    override fun onStart() {
        super.onStart()

        // Registering here and unregistering in onStop means the @Subscribe handlers below receive
        // events only while the activity is started.
        EventBus.getDefault().register(this)

        SubscriptionWorker.setWorker(Delay.SHORT)

        RemoteConfigWorker.setWorker()
    }

    override fun onStop() {
        super.onStop()

        // Cancels the same two workers that onStart schedules, so their scheduling is tied to the
        // started state.
        RemoteConfigWorker.cancelWorker()
        SubscriptionWorker.cancelWorker()

        EventBus.getDefault().unregister(this)
    }

    private fun init(savedInstanceState: Bundle?) {
        // binding and viewModel must be assigned first, because the rest of init, initDrawer and
        // every listener read them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        viewModel = ViewModelProvider(this)[HomeActivityViewModel::class.java]

        binding.viewModel = viewModel

        viewModel.tabsListener = this

        // NavigationWrapper gets the fragment manager here, and every show call in this class
        // relies on it already being set.
        NavigationWrapper.init(supportFragmentManager)

        // On recreation the fragment manager restores its own fragments, so the first tab, the
        // onboarding flag and the survey timer are set up only on a fresh start.
        if (savedInstanceState == null) {
            OnBoardingComponent.saveOnBoardingFinished(true)

            showMenuMatches()

            checkIfShowSurvey()
        }

        // After each back-stack change, the last fragment in the manager's list sets currentTab
        // and the header. For example, popping back to a MenuLiveFragment makes currentTab
        // "MenuLiveFragment". An empty list leaves both unchanged.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.fragments.size > 0) {
                val fragmentName = supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1].javaClass.simpleName

                currentTab = fragmentName

                changeHeader(currentTab)
            }
        }

        // Swiping cannot open the drawer, so the ivLeft toggle below is the only way to open it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        binding.appBarLayout.ivSearch.setOnClickListener { NavigationWrapper.showSearch() }

        binding.appBarLayout.ivClose.setOnClickListener {

            // In search or stage selection, close pops that screen and hides the keyboard.
            // Anywhere else it leaves calendar mode: it restores the matches title and the
            // calendar and search icons, and hides the date and calendar rows.
            if (currentTab == "SearchFragment" || currentTab == "SelectStageFragment") {
                onBackPressed()

                hideKeyboard()
            } else {
                binding.appBarLayout.tvTitle.text = getString(R.string.matches)
                gone(binding.llDate)
                gone(binding.llCalendar)
                visible(binding.appBarLayout.ivCalendar)
                visible(binding.appBarLayout.ivSearch)
                gone(binding.appBarLayout.ivClose)
            }

        }

        binding.appBarLayout.ivLeft.setOnClickListener {
            if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        }

        binding.appBarLayout.ivCalendar.setOnClickListener {
            binding.appBarLayout.tvTitle.text = getString(R.string.calendar)
            visible(binding.llDate)
            visible(binding.llCalendar)
            gone(binding.appBarLayout.ivCalendar)
            gone(binding.appBarLayout.ivSearch)
            visible(binding.appBarLayout.ivClose)
        }

        // Date.toString text is parsed with its own pattern and rewritten as yyyy-MM-dd, which
        // becomes the key passed to showMatchesDate. The same value is then reformatted as "EEE d
        // MMM" for the date row. That row stays visible while the calendar grid closes, and search
        // stays hidden.
        binding.calenderView.setOnDayClickListener(object : OnDayClickListener { override fun onDayClick(eventDay: EventDay) {
            val myDate = eventDay.calendar.time
            val date = myDate.toString()
            val newDate = changeDateFormat(date, "EEE MMM dd HH:mm:ss zzz yyyy", "yyyy-MM-dd")
            binding.appBarLayout.tvTitle.text = getString(R.string.matches)
            gone(binding.llCalendar)
            gone(binding.appBarLayout.ivClose)
            visible(binding.appBarLayout.ivCalendar)
            gone(binding.appBarLayout.ivSearch)
            binding.tvDate.text = changeDateFormat(newDate, "yyyy-MM-dd", "EEE d MMM")
            NavigationWrapper.showMatchesDate(newDate)
        } })

        // Pops the date-filtered screen, then hides the date row and the calendar.
        binding.ivCloseDate.setOnClickListener {
            onBackPressed()
            gone(binding.llDate)
            gone(binding.llCalendar)
        }

        binding.appBarLayout.ivBack.setOnClickListener { onBackPressed() }

        binding.menuLayout.appVersion.text = "1.8.4"

        // Handles the launching intent here; onNewIntent handles any later ones.
        handleIntent(intent)
    }

    private fun initDrawer() {
        binding.menuLayout.llAutomaticRefresh.setOnClickListener {
            // Each drawer item skips navigation when its screen is already current, so the same
            // fragment is not shown twice. The drawer always closes either way.
            if (currentTab != "MenuAutomaticRefreshFragment") {
                NavigationWrapper.showDrawerAutomaticRefresh()
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        binding.menuLayout.llAbout.setOnClickListener {
            if (currentTab != "MenuAboutFragment") {
                NavigationWrapper.showDrawerAbout()
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        binding.menuLayout.llPrivacy.setOnClickListener {
            if (currentTab != "MenuPrivacyPolicyFragment") {
                NavigationWrapper.showDrawerPrivacyPolicy()
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        binding.menuLayout.tvShare.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            val i = Intent()
            i.action = Intent.ACTION_SEND
            i.putExtra(Intent.EXTRA_TEXT, "Hey I am using PlanetCricket app and its awesome: https://play.google.com/store/apps/details?id=com.sportcc.planetcricket")
            i.type = "text/plain"
            this.startActivity(Intent.createChooser(i, null))
        }
        binding.menuLayout.survey.setOnClickListener {
            if (currentTab != "MenuSurveyFragment") {
                NavigationWrapper.showDrawerSurvey()
            }
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        // Read once while the drawer is set up; the remote-config event handler below does not
        // update this visibility.
        binding.menuLayout.survey.visibility = if (RemoteConfigWrapper.isSurveyEnabled()) View.VISIBLE else View.GONE

        // Sets the switch from the saved theme before the click listener is attached.
        binding.menuLayout.btnMode.isChecked = getAppTheme() == THEME_DARK

        // Toggles between theme 1 (dark) and theme 0
        binding.menuLayout.btnMode.setOnClickListener {
            if (getAppTheme() == THEME_DARK) {
                changeAppTheme(THEME_LIGHT)
            } else {
                changeAppTheme(THEME_DARK)
            }
        }

        // Reports the current settings to analytics every time the activity is created. The
        // refresh period is divided by 1000 before it is sent, so a stored 60000 is reported as
        // "60".
        FirebaseAnalyticsWrapper.getInstance().trackSettings("dark_mode", binding.menuLayout.btnMode.isChecked.toString())
        FirebaseAnalyticsWrapper.getInstance().trackSettings("auto_refresh", SettingsComponent.loadRefreshEnabled().toString())
        FirebaseAnalyticsWrapper.getInstance().trackSettings("auto_refresh_interval", (SettingsComponent.loadRefreshPeriod() / 1000).toString())
    }

    override fun onTabSelected(view: View, position: Int) {
        // The cast requires the tab view to be a LinearLayout; any other view type throws
        // ClassCastException.
        changeTab(view as LinearLayout, position)
    }

    private fun showMenuMatches() {
        // Position 0 always highlights btnMatches, whichever button triggered the change.
        viewModel.changeTabs(binding, binding.btnMatches,0)
        NavigationWrapper.showMenuMatches()
        currentTab = "MenuMatchesParentFragment"
    }

    private fun changeTab(button: LinearLayout, position: Int) {
        // The highlight is updated before navigating. For position 0, showMenuMatches calls
        // changeTabs a second time with btnMatches. Positions outside 0 to 4 only change the
        // highlight.
        viewModel.changeTabs(binding, button, position)
        when (position) {
            0 -> {
                showMenuMatches()
            }
            1 -> {
                NavigationWrapper.showMenuLive()
                currentTab = "MenuLiveFragment"
            }
            2 -> {
                NavigationWrapper.showMenuMyGames()
                currentTab = "MenuMyGamesFragment"
            }
            3 -> {
                NavigationWrapper.showMenuLeagues()
                currentTab = "MenuLeaguesFragment"
            }
            4 -> {
                NavigationWrapper.showMenuNews()
                // The news tab is tracked as "MediaParentFragment", the name the back-stack
                // listener would report for it.
                currentTab = "MediaParentFragment"
            }
        }
    }

    /**
     * Passes the pending back flag to the helper, then clears it, so a later forward navigation is
     * not treated as a back step.
     */
    fun changeHeader(name: String) {
        currentTab = name

        MainActivityHelper.changeHeader(binding,name, onBackPressed)

        onBackPressed = false
    }

    /**
     * Checks run in this order: close an open drawer, exit from the matches root, switch to
     * matches when only one back-stack entry remains, and otherwise mark a back step and pop.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            if (currentTab == "MenuMatchesParentFragment") {
                finish()
            } else if (supportFragmentManager.backStackEntryCount == 1) {
                showMenuMatches()
            } else {
                onBackPressed = true
                super.onBackPressed()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        handleIntent(intent)
    }

    private fun handleIntent(intentArg: Intent?) {
        // Opens match detail only when both extras exist, the sport id maps to a known Sport and
        // matchId is non-null. The sport id is stored as an Int and widened to Long for
        // Sport.fromId.
        if (intentArg != null && intentArg.extras != null) {
            if (intentArg.extras!!.containsKey("SPORT_ID_KEY") && intentArg.extras!!.containsKey("MATCH_ID_KEY")) {
                val sportId = intentArg.extras!!.getInt("SPORT_ID_KEY").toLong()
                val matchId = intentArg.extras!!.getString("MATCH_ID_KEY")

                if (Sport.fromId(sportId) != null && matchId != null) {
                    val matchItem = MatchesModel().apply {
                        // The model is given only its id before it is handed to the detail screen.
                        this.mId = matchId
                    }

                    NavigationWrapper.showMatchDetail(matchItem)
                }
            }
        }
    }

    private fun setMyGamesSumIntoBottomMenu() {
        val sum = FavouritesWrapper.getMatchFavouriteIds(Sport.CRICKET).size

        // With zero favourites the badge text is cleared instead of showing "0".
        binding.tvMyGamesSum.text = if (sum == 0) null else sum.toString()
    }

    /**
     * Shows the survey after the remotely configured delay, if the survey is due
     */
    private fun checkIfShowSurvey() {
        if (SurveyComponent.showSurvey()) {
            // The remote value is treated as seconds, so 30 becomes a 30000 ms delay.
            val delay = TimeUnit.SECONDS
                .toMillis(RemoteConfigWrapper.getSurveyStart())

            surveyHandler.postDelayed({
                // When the delay ends, the survey opens only if the activity is started at that
                // moment. Otherwise the task is dropped and not rescheduled.
                if(isStarted()) {
                    NavigationWrapper.showSurvey()
                }
            }, delay)
        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, which this handler needs because it writes to a
     * view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusEvent(onFavouriteMatchChanged: OnFavouriteMatchChanged?) {
        setMyGamesSumIntoBottomMenu()
    }

    /**
     * Predefined stage favourites are applied again on every remote config change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusEvent(onRemoteConfigChanged: BusEventOnRemoteConfigChanged) {
        // Set predefined stages as favourites automatically
        AutomaticStageSubscriptionsWrapper.setPredefinedStagesAsFavourites()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusEvent(onSetTokenValid: OnSetTokenValid) {
        // An invalid token event does nothing; only a valid token triggers the automatic stage
        // favourites.
        if (onSetTokenValid.valid) {
            // Set predefined stages as favourites automatically
            AutomaticStageSubscriptionsWrapper.setPredefinedStagesAsFavourites()
        }
    }

    override fun onDestroy() {
        // Removing all callbacks here keeps a pending survey task from running after the activity
        // is destroyed.
        surveyHandler.removeCallbacksAndMessages(null)

        super.onDestroy()
    }
}
