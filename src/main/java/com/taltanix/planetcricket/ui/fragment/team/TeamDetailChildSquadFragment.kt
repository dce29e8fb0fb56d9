/*
 * Shows a team's squad as a pull-to-refresh list for one team, stage and season. newInstance
 * stores the three identifiers as fragment arguments, onCreate reads them back, and callEndpoint
 * passes them to the view model's getData. Each result from the view model's LiveData replaces the
 * contents of the players list that backs the adapter, and then the refresh spinner is stopped.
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
import com.taltanix.planetcricket.data.model.Batsmen
import com.taltanix.planetcricket.databinding.FragmentTeamDetailSquadBinding
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.simpleRecyclerAdapter
import com.taltanix.planetcricket.utils.DividerItemDecoration
import com.taltanix.planetcricket.viewmodels.TeamDetailsTeamViewModel

/**
 * [TeamDetailChildSquadFragment] fragment  to show team squad
 */
class TeamDetailChildSquadFragment : BaseChildFragment<FragmentTeamDetailSquadBinding>(),
  SwipeRefreshLayout.OnRefreshListener {

  //Private Members
  private lateinit var viewModel : TeamDetailsTeamViewModel
  private lateinit var teamId: String // required to pass argument
  private lateinit var stageId: String // required to pass argument
  private lateinit var season: String // required to pass argument
  /**
   * Handed to the adapter in initAdapter. The observer refills this same instance in place and
   * never reassigns it.
   */
  private val players = ArrayList<Batsmen>()

  companion object {
    /**
     * this method is used to get the new instance of the fragment with required arguments
     * @param teamId  team id
     */
    fun newInstance(teamId: String, stageId: String, season: String): TeamDetailChildSquadFragment {
      val fragment = TeamDetailChildSquadFragment()
      val args = Bundle()
      // These keys must match the ones read in onCreate, or getString there returns null.
      args.putString("TEAM_ID_ARG", teamId)
      args.putString("STAGE_ID_ARG", stageId)
      args.putString("SEASON_ARG", season)
      fragment.arguments = args
      return fragment
    }
  }

  override fun getAnalyticsScreenName(): String = "team_squad"

  override fun getRecyclerView() = binding.rvTeamTeams

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    //get the arguments
    teamId = requireArguments().getString("TEAM_ID_ARG")!!
    stageId = requireArguments().getString("STAGE_ID_ARG")!!
    season = requireArguments().getString("SEASON_ARG")!!
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) : View {
    //setup data binding
    viewDataBinding = FragmentTeamDetailSquadBinding.inflate(inflater, container, false)
    // Scoped to this fragment, so the same instance is returned when the view is recreated while
    // the fragment lives.
    viewModel = ViewModelProvider(this)[TeamDetailsTeamViewModel::class.java]
    //set life cycle owner for ui updates automatically
    binding.lifecycleOwner = this
    return binding.root
  }

  override fun initAdapter() {
    val mDividerItemDecoration = DividerItemDecoration(
        requireContext(),
        DividerItemDecoration.VERTICAL,
        false
    )
    mDividerItemDecoration.setDrawable(
        ContextCompat.getDrawable(
            requireContext(), R.drawable.divider_layer_list
        )!!
    )
    binding.rvTeamTeams.simpleRecyclerAdapter(
        players, R.layout.list_item_team_lineup, "TEAM_LINE_UP"
    )
    binding.rvTeamTeams.addItemDecoration(mDividerItemDecoration)
  }

  override fun initViews() {
    super.initViews()
    binding.swipeRefresh.setOnRefreshListener(this)
  }

  override fun initViewModel() {
    // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and a
    // recreated view does not collect duplicates.
    viewModel.mutableLiveData.observe(viewLifecycleOwner) {
      if (it != null) {
          players.clear()
          players.addAll(it.players)
          // The adapter from initAdapter must already be attached when data arrives. The whole
          // list was swapped, so every row is rebound.
          binding.rvTeamTeams.adapter!!.notifyDataSetChanged()
      }
      // This runs for a null result too, so the spinner stops even when no data is delivered.
      binding.swipeRefresh.isRefreshing = false
    }
  }

  override fun callEndpoint() {
    super.callEndpoint()
    viewModel.getData(teamId, stageId, season)
  }

  override fun onRefresh() {
    binding.swipeRefresh.isRefreshing = true
    // The spinner is shown first, and the reload itself is left to the base class.
    swipeRefreshTriggered()
  }

}
