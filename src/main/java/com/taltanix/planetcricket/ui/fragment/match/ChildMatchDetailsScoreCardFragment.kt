/*
 * Shows one match's scorecard one innings at a time: the innings spinner picks which batsmen,
 * bowlers and fall-of-wickets rows fill three RecyclerViews. callEndpoint asks the view model for
 * data by the match ID taken from the arguments, and each LiveData emission replaces the innings
 * list, builds the spinner entries on first load, then redraws the selected innings. The three row
 * lists belong to the fragment and are passed to the adapters in setLists, so updateScorecard
 * refills them in place and notifies the adapters. setLists must have run before updateScorecard
 * first runs, because updateScorecard dereferences the adapters with !!.
 */
package com.taltanix.planetcricket.ui.fragment.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.Batsmen
import com.taltanix.planetcricket.data.model.Bowler
import com.taltanix.planetcricket.data.model.FallOfWickets
import com.taltanix.planetcricket.data.model.MatchesModel
import com.taltanix.planetcricket.data.model.ScoreCardInnings
import com.taltanix.planetcricket.data.model.ScoreCardModel
import com.taltanix.planetcricket.data.model.ScoreCardSpinnerInningsModel
import com.taltanix.planetcricket.databinding.FragmentMatchDetailScoreCardBinding
import com.taltanix.planetcricket.interfaces.OddsListener
import com.taltanix.planetcricket.ui.adapter.ScoreCardSpinnerInningsAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseChildMatchFragment
import com.taltanix.planetcricket.utils.simpleRecyclerAdapter
import com.taltanix.planetcricket.utils.DividerItemDecoration
import com.taltanix.planetcricket.viewmodels.MatchDetailsScoreCardViewModel
import com.taltanix.planetcricket.component.OddsComponent
import com.taltanix.planetcricket.data.model.odds.ApiOddsRow

class ChildMatchDetailsScoreCardFragment : BaseChildMatchFragment<FragmentMatchDetailScoreCardBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Stores the ID under the same key that onCreate reads back.
         */
        fun newInstance(matchID: String) = ChildMatchDetailsScoreCardFragment().apply {
            arguments = Bundle().apply {
                putString("MATCH_ID_ARG", matchID)
            }
        }
    }

    private lateinit var viewModel: MatchDetailsScoreCardViewModel
    private lateinit var matchId: String

    /**
     * Latest full model, kept so its odds can be copied onto whichever innings is shown.
     */
    private var data: ScoreCardModel? = null
    /**
     * Spinner entries, handed to the spinner adapter when it is built.
     */
    private var inningsList = ArrayList<ScoreCardSpinnerInningsModel>()
    private var scoreCardInningsList = ArrayList<ScoreCardInnings>()
    /**
     * These lists are cleared and refilled, never reassigned, because the adapters created in
     * setLists were given them.
     */
    private val batsmen = ArrayList<Batsmen>()
    private val bowlers = ArrayList<Bowler>()
    private val fallOfWickets = ArrayList<FallOfWickets>()

    // Only selections made by touching the spinner refresh the scorecard
    private var isInningsSpinnerTouched = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was created without newInstance.
        matchId = requireArguments().getString("MATCH_ID_ARG")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentMatchDetailScoreCardBinding.inflate(
            inflater,
            container,
            false
        )
        viewModel = ViewModelProvider(this)[MatchDetailsScoreCardViewModel::class.java]

        // Lets the layout observe the LiveData it reaches through viewModel.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        return binding.root
    }

    override fun initViews() {
        super<BaseChildMatchFragment>.initViews()
        binding.swipeRefresh.setOnRefreshListener(this)
        // Odds clicks from the layout are forwarded to OddsComponent with the clicked view's
        // context.
        binding.oddsListener = object : OddsListener {
            override fun onClickOdd(
                view: View,
                screen: String,
                matchId: String,
                apiOddsRow: ApiOddsRow,
                index: Int
            ) {
                OddsComponent.openOddsLink(view.context, screen, matchId, apiOddsRow, index)
            }
        }
    }

    override fun initAdapter() {
        setLists()
    }

    override fun initViewModel() {
        // A null emission skips the update but still stops the refresh indicator.
        viewModel.mutableLiveData.observe(viewLifecycleOwner) { it ->
            it?.let {
                data = it
                scoreCardInningsList.clear()
                scoreCardInningsList.addAll(it.innings)
                // Entries are built only when none exist or the spinner has no adapter, so later
                // refreshes leave the spinner and its selection alone.
                if (inningsList.isEmpty() || binding.spinnerInnings.adapter == null) {
                    inningsList.clear()
                    scoreCardInningsList.forEach { innings ->
                        inningsList.add(
                            ScoreCardSpinnerInningsModel(
                                innings.team.name,
                                innings.scoreTotal.displayScore,
                                false,
                                innings.no,
                                innings.order
                            )
                        )
                    }
                    if(inningsList.size > 1) {
                        // Highest order first, so a new adapter's default first position shows it;
                        // orders 1 and 2 become 2 then 1.
                        inningsList.sortByDescending { innings -> innings.order }
                    }
                    setInningsSpinner(inningsList)
                }
                // Runs on every emission so refreshed numbers appear for the innings already
                // selected.
                updateScorecard()
            }
            // Clears the indicator that onRefresh turned on.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()
        // The result arrives through mutableLiveData, handled in initViewModel.
        viewModel.getData(matchId)
    }

    override fun getRecyclerView(): RecyclerView? = null

    override fun getAnalyticsScreenName(): String = "match_scorecard"

    override fun onRefresh() {
        // Stays on until the observer in initViewModel turns it off.
        binding.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }

    private fun setInningsSpinner(inningsList: ArrayList<ScoreCardSpinnerInningsModel>) {
        binding.spinnerInnings.adapter = ScoreCardSpinnerInningsAdapter(
            requireContext(),
            inningsList
        )
        // Returning false lets the spinner still handle the touch and open; the listener only
        // marks the next selection as made by the user.
        binding.spinnerInnings.setOnTouchListener { _, _ ->
            isInningsSpinnerTouched = true
            false
        }
        binding.spinnerInnings.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Selections fired by setting the adapter come with the flag still false and
                    // are ignored; resetting it means each touch allows one redraw.
                    if (isInningsSpinnerTouched) {
                        updateScorecard()
                    }
                    isInningsSpinnerTouched = false
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    private fun updateScorecard() {
        if (scoreCardInningsList.isNotEmpty()) {
            // Picks the innings whose order and number both match the selected entry; first throws
            // NoSuchElementException if none matches.
            binding.model =
                scoreCardInningsList.first { innings -> innings.order == (binding.spinnerInnings.selectedItem as ScoreCardSpinnerInningsModel).order && innings.no == (binding.spinnerInnings.selectedItem as ScoreCardSpinnerInningsModel).inning }
            // Copies odds, match ID and live state from the fragment onto the bound innings for
            // the layout to use.
            if (binding.model != null && data != null) {
                binding.model!!.odds = data!!.odds
                binding.model!!.mId = matchId
                binding.model!!.isLive = isLive()
            }
            batsmen.clear()
            bowlers.clear()
            fallOfWickets.clear()
            // Same lookup as above, used to refill the three row lists.
            scoreCardInningsList.first { innings -> innings.order == (binding.spinnerInnings.selectedItem as ScoreCardSpinnerInningsModel).order && innings.no == (binding.spinnerInnings.selectedItem as ScoreCardSpinnerInningsModel).inning }
                .apply {
                    this@ChildMatchDetailsScoreCardFragment.batsmen.addAll(this.batsmen)
                    this@ChildMatchDetailsScoreCardFragment.bowlers.addAll(this.bowlers)
                    this@ChildMatchDetailsScoreCardFragment.fallOfWickets.addAll(this.fallOfWickets)
                    // The adapters exist because setLists assigned them in initAdapter.
                    binding.rvBatsmenData.adapter!!.notifyDataSetChanged()
                    binding.rvBowlerData.adapter!!.notifyDataSetChanged()
                    binding.rvWicketsData.adapter!!.notifyDataSetChanged()
                }
        }
    }

    override fun updateMatchModel(model: MatchesModel?) {
        super.updateMatchModel(model)
        // Guards against updates arriving while the fragment is detached, before the binding
        // exists or before an innings is bound; only the live flag changes.
        if (isAdded && viewDataBinding != null && binding.model != null && model != null) {
            binding.model!!.isLive = isLive()
        }
    }

    private fun setLists() {
        // One decoration instance is added to all three lists.
        val itemDivider = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL, false
        ).apply {
            val drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_layer_list)!!
            setDrawable(drawable)
        }
        // The fragment's own lists are passed here; updateScorecard later refills these same lists
        // and calls notifyDataSetChanged.
        binding.rvBatsmenData.simpleRecyclerAdapter(
            batsmen,
            R.layout.list_item_scorecard_batsman,
            "match_scorecard"
        )
        binding.rvBatsmenData.addItemDecoration(itemDivider)
        binding.rvBowlerData.simpleRecyclerAdapter(
            bowlers,
            R.layout.list_item_scorecard_bowler,
            "match_scorecard"
        )
        binding.rvBowlerData.addItemDecoration(itemDivider)
        binding.rvWicketsData.simpleRecyclerAdapter(
            fallOfWickets,
            R.layout.list_item_scorecard_wickets,
            "match_scorecard"
        )
        binding.rvWicketsData.addItemDecoration(itemDivider)
    }
}
