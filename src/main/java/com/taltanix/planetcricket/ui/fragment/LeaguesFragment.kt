/*
 * Shows two tabs: countries, each expanding into its stages, and the user's pinned stages. The
 * isPinned field selects the tab, and changeTab switches list visibility, the empty-pinned message
 * and the tab indicator views. callEndpoint requests all country data, requests pinned data only
 * when the pinned list is non-empty, and wires the tab and child-click listeners. Two observers
 * fill the lists, and each one clears the refresh spinner. Tapping a stage opens the league
 * details screen with that stage's id.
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
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.adapter.CountriesExpandableAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseNetworkFragment
import com.taltanix.planetcricket.utils.getColorResCompat
import com.taltanix.planetcricket.utils.getStagePinnedList
import com.taltanix.planetcricket.utils.gone
import com.taltanix.planetcricket.utils.simpleRecyclerAdapter
import com.taltanix.planetcricket.utils.visible
import com.taltanix.planetcricket.viewmodels.MenuFragmentViewModel

class LeaguesFragment :
    BaseNetworkFragment<FragmentMenuBinding>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Current tab; callEndpoint and each country emission re-apply it, so a refresh keeps the tab
     * the user was on.
     */
    private var isPinned = false
    private lateinit var viewModel: MenuFragmentViewModel

    /**
     * Backs both the expandable adapter and the child-click lookup, so the indexes the click
     * listener receives match this list.
     */
    private var countriesStages: ArrayList<CountryStagesModel> = ArrayList()
    private lateinit var countriesExpandableAdapter: CountriesExpandableAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ):
            View {
        viewDataBinding = FragmentMenuBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(MenuFragmentViewModel::class.java)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initViews() {
        super.initViews()
        (activity as MainActivity).changeHeader(this@LeaguesFragment.javaClass.simpleName)
        binding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun initViewModel() {
        viewModel.menuAllMutableLiveData.observe(viewLifecycleOwner) { countryStagesList ->
            if (countryStagesList != null && countryStagesList.isNotEmpty()) {
                countriesStages.clear()
                countriesStages.addAll(countryStagesList)
                // A new adapter is built on each non-empty emission, wrapping the same refilled
                // list.
                countriesExpandableAdapter =
                    CountriesExpandableAdapter(
                        requireContext(),
                        countriesStages
                    )
                binding.rvCountries.setAdapter(countriesExpandableAdapter)
                // Re-applied after the adapter is set so that visibility again matches the
                // selected tab.
                changeTab(isPinned)
                binding.noInternet.gone()
            } else {
                // On null or empty data the pinned recycler and the empty-pinned message are
                // hidden and only the no-internet view is shown; rvCountries is not touched here.
                binding.recyclerView.gone()
                binding.noPinnedStage.gone()
                binding.noInternet.visible()
            }
            binding.swipeRefresh.isRefreshing = false
        }
        viewModel.menuPinnedMutableLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Each non-null emission installs a fresh adapter; a null emission leaves the
                // previous pinned list as it was.
                binding.recyclerView.simpleRecyclerAdapter(
                    it,
                    R.layout.list_item_pinned_stages,
                    "PINNED_STAGES"
                )
            }
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun callEndpoint() {
        viewModel.getMenuAllData()
        // With zero pinned stages no pinned request is made and the empty message is shown
        // instead; for example, an empty pin list leads only to getMenuAllData.
        if (getStagePinnedList().size != 0) {
            viewModel.getMenuPinned(getStagePinnedList())
            binding.noPinnedStage.gone()
        } else {
            binding.noPinnedStage.visible()
        }
        changeTab(isPinned)
        // These listeners are set again on every callEndpoint and replace the previous ones; each
        // flips isPinned and redraws the tabs.
        binding.llCountries.setOnClickListener {
            isPinned = false
            changeTab(isPinned)
        }
        binding.llPinned.setOnClickListener {
            isPinned = true
            changeTab(isPinned)
        }
        // groupPos and childPos index into countriesStages, the same list the expandable adapter
        // shows.
        binding.rvCountries.setOnChildClickListener { _, _, groupPos, childPos, _ ->
            val bundle = Bundle()
            // The id comes from the tapped child's stage and is read by the details fragment under
            // the key "stageId".
            bundle.putSerializable(
                "stageId",
                countriesStages[groupPos].stages[childPos].stage.id
            )
            (context as MainActivity).changeFragment(
                R.id.leagueDetailsFragment,
                R.id.menuFragment,
                "COUNTRY_STAGES",
                bundle
            )
            // Returning true marks the child click as handled.
            true
        }
    }

    override fun onRefresh() {
        binding.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }

    /**
     * The parameter shadows the field; callers pass the field's current value.
     */
    private fun changeTab(isPinned: Boolean) {
        if (isPinned) {
            // The pinned list is checked again on every switch, so pins changed since the last
            // fetch still pick the right empty state.
            if (getStagePinnedList().size != 0) {
                binding.noPinnedStage.gone()
            } else {
                binding.noPinnedStage.visible()
            }
            // Only one of the two lists is visible at a time, either rvCountries or recyclerView.
            binding.rvCountries.gone()
            binding.recyclerView.visible()

            // Only the viewTeams and viewCompetitions indicators differ between the branches; both
            // branches set the same two text colours.
            binding.viewTeams.visible()
            binding.viewCompetitions.gone()
            binding.tvCompetitions.setTextColor(
                requireActivity().getColorResCompat(
                    R.attr.mainText
                )
            )
            binding.tvTeams.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
        } else {
            // The countries tab never shows the empty-pinned message.
            binding.noPinnedStage.gone()
            binding.rvCountries.visible()
            binding.recyclerView.gone()

            binding.viewTeams.gone()
            binding.viewCompetitions.visible()
            binding.tvCompetitions.setTextColor(
                requireActivity().getColorResCompat(
                    R.attr.mainText
                )
            )
            binding.tvTeams.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
        }
    }

    /**
     * The name under which this screen is reported to analytics.
     */
    override fun getAnalyticsScreenName(): String {
        return "main_menu"
    }
}
