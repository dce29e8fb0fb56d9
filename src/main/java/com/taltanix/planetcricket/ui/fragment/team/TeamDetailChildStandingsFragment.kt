/*
 * Shows the league standings for a team, stage and season as a pull-to-refresh list. The
 * identifiers travel from newInstance through the fragment arguments to onCreate, and callEndpoint
 * sends them to the view model's getData. When a table arrives, only the ranks of its first group
 * are copied into the list behind the adapter. After that the spinner is cleared.
 */
package com.taltanix.planetcricket.ui.fragment.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.RanksModel
import com.taltanix.planetcricket.databinding.FragmentTeamDetailStandingsBinding
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.simpleRecyclerAdapter
import com.taltanix.planetcricket.utils.DividerItemDecoration
import com.taltanix.planetcricket.viewmodels.TeamDetailStandingsViewModel

/**
 * [TeamDetailChildStandingsFragment] is fragment to show standings
 */
class TeamDetailChildStandingsFragment : BaseChildFragment<FragmentTeamDetailStandingsBinding>(),
  SwipeRefreshLayout.OnRefreshListener {

  //Private Members
  private lateinit var viewModel : TeamDetailStandingsViewModel
  private lateinit var teamId: String // required to pass argument
  private lateinit var stageId: String // required to pass argument
  private lateinit var season: String // required to pass argument
  /**
   * Although declared var, it is only cleared and refilled in place, so the instance given to the
   * adapter in initAdapter stays the one that changes.
   */
  private var ranks = ArrayList<RanksModel>()

  companion object {

    /**
     * this method is used to get the new instance of the fragment with required arguments
     * @param teamId  team id
     */
    fun newInstance(
      teamId: String,
      stageId: String,
      season: String,
    ): TeamDetailChildStandingsFragment {
      val fragment = TeamDetailChildStandingsFragment()
      val args = Bundle()
      args.putString("TEAM_ID_ARG", teamId)
      args.putString("STAGE_ID_ARG", stageId)
      args.putString("SEASON_ARG", season)
      fragment.arguments = args
      return fragment
    }

  }

  override fun getAnalyticsScreenName(): String = "team_standings"

  override fun getRecyclerView() = binding.rvStandings

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Each key must have been put by newInstance. A missing one makes getString return null, and
    // the double-bang then throws.
    teamId = requireArguments().getString("TEAM_ID_ARG")!!
    stageId = requireArguments().getString("STAGE_ID_ARG")!!
    season = requireArguments().getString("SEASON_ARG")!!
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    viewDataBinding = FragmentTeamDetailStandingsBinding.inflate(inflater, container, false)
    viewModel = ViewModelProvider(this)[TeamDetailStandingsViewModel::class.java]
    // Setter form of the lifecycleOwner assignment, which lets the binding's LiveData expressions
    // update while this fragment is active.
    binding.setLifecycleOwner(this)
    return binding.root
  }

  override fun initAdapter() {
    val mDividerItemDecoration = DividerItemDecoration(
        requireContext(), DividerItemDecoration.VERTICAL, false
    )
    mDividerItemDecoration.setDrawable(
        ContextCompat.getDrawable(
            requireContext(), R.drawable.divider_layer_list
        )!!
    )
    binding.rvStandings.simpleRecyclerAdapter(
        ranks, R.layout.list_item_standings, "TEAM_STANDINGS"
    )
    binding.rvStandings.addItemDecoration(mDividerItemDecoration)
  }

  override fun initViews() {
    super.initViews()
    binding.swipeRefresh.setOnRefreshListener(this)
  }

  override fun initViewModel() {
    // Tied to viewLifecycleOwner so that a destroyed view stops receiving updates.
    viewModel.mutableLiveData.observe(viewLifecycleOwner) {
      if (it != null) {
        ranks.clear()
        //TODO: hard coded
        it.leagueTableGroups.firstOrNull()?.let { group -> ranks.addAll(group.ranks) }
        // Relies on the adapter being attached before the first result arrives.
        binding.rvStandings.adapter!!.notifyDataSetChanged()
      }
      // This sits outside the null check, so a null result still ends the refresh animation.
      binding.swipeRefresh.isRefreshing = false
    }
  }

  override fun callEndpoint() {
    super.callEndpoint()
    viewModel.getData(teamId, stageId, season)
  }

  override fun onRefresh() {
    binding.swipeRefresh.isRefreshing = true
    // The base class decides how the reload is carried out. Completion is signalled by the
    // observer above, which turns the spinner off.
    swipeRefreshTriggered()
  }

}
