/*
 * Shows cricket stages in two tabs: an expandable list of countries and their stages, and a list
 * of the user's pinned stages. The view model is fetched when the view is created, and its two
 * LiveData streams fill the lists. callEndpoint asks the view model for data based on the current
 * tab. changeTab only switches which views are shown and how the tab labels are colored. The
 * countriesStages list and the isAllSet flag are shared between the observer, which fills them,
 * and the child-click handler, which reads them.
 */
package com.taltanix.planetcricket.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.CountryStagesModel
import com.taltanix.planetcricket.databinding.FragmentMenuBinding
import com.taltanix.planetcricket.io.viewmodel.MenuFragmentViewModel
import com.taltanix.planetcricket.ui.adapter.CountriesExpandableAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseNetworkFragment
import com.taltanix.planetcricket.utils.getAppTheme
import com.taltanix.planetcricket.utils.showAdsBanner
import com.taltanix.planetcricket.utils.simpleRecyclerAdapter
import com.taltanix.planetcricket.utils.getStageFavouriteList
import com.taltanix.planetcricket.utils.getColorResCompat
import com.taltanix.planetcricket.wrapper.NavigationWrapper
import com.mivenix.favourites.ui.utils.ViewUtils.gone
import com.mivenix.favourites.ui.utils.ViewUtils.visible

class MenuLeaguesFragment : BaseNetworkFragment<FragmentMenuBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * object of view model
     */
    private lateinit var viewModel: MenuFragmentViewModel

    /**
     * Boolean if all is fetched for the current view
     */
    private var isAllSet = false

    /**
     * Countries Expandable Adapter object
     */
    private lateinit var countriesExpandableAdapter: CountriesExpandableAdapter

    /**
     * Array of Countries and their stages
     */
    private val countriesStages: ArrayList<CountryStagesModel> = ArrayList()

    /**
     * ENUM for Tabs
     */
    enum class Tab {
        ALL,
        FAVOURITES
    }

    /**
     * Current tab (default is [Tab.ALL])
     */
    private var tab = Tab.ALL

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMenuBinding.inflate(inflater, container, false)
        // Reset for each new view so the first non-empty result builds an adapter for the new
        // expandable list. Without this, a recreated view would never get an adapter, because the
        // flag would still be true from the previous view.
        isAllSet = false
        // Scoped to the fragment rather than its view, so the view model and its LiveData outlive
        // a view being recreated.
        viewModel = ViewModelProvider(this).get(MenuFragmentViewModel::class.java)
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    override fun initViews() {
        super.initViews()

        binding!!.swipeRefresh.setOnRefreshListener(this)

        binding!!.llCountries.setOnClickListener {
            tab = Tab.ALL
            changeTab()
        }
        // Opening the pinned tab also requests data, so the pinned list is reloaded each time.
        // Opening the countries tab only switches views and asks for nothing.
        binding!!.llPinned.setOnClickListener {
            tab = Tab.FAVOURITES
            changeTab()
            callEndpoint()
        }

        // click listener for item
        binding!!.rvCountries.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            NavigationWrapper.showStageDetail(countriesStages[groupPosition].stages[childPosition].stage.id)
            true
        }

        // show ads banner
        showAdsBanner()
    }

    override fun initViewModel() {

        // Observing with viewLifecycleOwner ties the subscription to the view's lifetime. A null
        // or empty result leaves the existing list untouched.
        viewModel.menuAllMutableLiveData.observe(viewLifecycleOwner) { result ->
            if (result != null && result.isNotEmpty()) {
                // The adapter is built only once per view; later non-empty results, such as a
                // pull-to-refresh, leave the list and adapter unchanged.
                if (!isAllSet) {
                    countriesStages.clear()
                    countriesStages.addAll(result)
                    countriesExpandableAdapter = CountriesExpandableAdapter(requireContext(), countriesStages)
                    binding!!.rvCountries.setAdapter(countriesExpandableAdapter)
                }
                isAllSet = true
            }
            // Runs for every emission, even a null or empty one, so any reply stops the refresh
            // spinner.
            binding!!.swipeRefresh.isRefreshing = false
        }

        viewModel.menuPinnedMutableLiveData.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                // Any non-null result, including an empty list, rebuilds the pinned list's adapter
                // with the "PINNED_STAGES" key.
                binding!!.recyclerView.simpleRecyclerAdapter(result, R.layout.list_item_leagues_favourites, "PINNED_STAGES")
            }
            binding!!.swipeRefresh.isRefreshing = false
        }
    }

    override fun callEndpoint() {
        when (tab) {
            Tab.ALL -> {
                viewModel.getMenuAllData()
            }
            Tab.FAVOURITES -> {
                // check if user has pinned at least one stage
                if (getStageFavouriteList().isNotEmpty()) {
                    viewModel.getMenuPinned(getStageFavouriteList())
                    binding!!.recyclerView.visible()
                    binding!!.noFavouriteStages.gone()
                } else {
                    binding!!.recyclerView.gone()
                    binding!!.noFavouriteStages.visible()
                }
            }
        }
    }

    // pull-to-refresh trigger
    override fun onRefresh() {
        // Shows the spinner before handing off to the base class's refresh handling. The spinner
        // is cleared only in the observers above.
        binding!!.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }


    /**
     * show ads banner
     */
    private fun showAdsBanner() {
        showAdsBanner(
            resources.displayMetrics,
            binding!!.compBanner.bannerWebView,
            requireActivity().getAppTheme()
        )
    }

    /**
     * Change tab UI
     */
    private fun changeTab() {
        // Does not load any data. callEndpoint must be called separately when a tab needs fresh
        // content, as the pinned-tab click does.
        when (tab) {
            Tab.ALL -> {
                binding!!.noFavouriteStages.gone()
                binding!!.rvCountries.visible()
                binding!!.recyclerView.gone()

                // The visible underline and the mainText color mark the selected tab, while the
                // other label turns dark grey.
                binding!!.viewCompetitions.visible()
                binding!!.viewTeams.gone()

                binding!!.tvCompetitions.setTextColor(requireActivity().getColorResCompat(R.attr.mainText))
                binding!!.tvTeams.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
            }
            Tab.FAVOURITES -> {

                // check number of favourite stages
                if (getStageFavouriteList().isNotEmpty()) {
                    binding!!.noFavouriteStages.gone()
                } else {
                    binding!!.noFavouriteStages.visible()
                }
                binding!!.rvCountries.gone()
                binding!!.recyclerView.visible()

                binding!!.viewCompetitions.gone()
                binding!!.viewTeams.visible()

                binding!!.tvCompetitions.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
                binding!!.tvTeams.setTextColor(requireActivity().getColorResCompat(R.attr.mainText))
            }
        }
    }

    /**
     * analytics screen name
     */
    override fun getAnalyticsScreenName(): String {
        return "main_menu"
    }
}
