/*
 * Shows one match's scorecard one innings at a time, chosen from a spinner. The match id travels
 * through the fragment arguments from newInstance to onCreate, and callEndpoint passes it to the
 * view model. Each result the view model posts reaches the observer in initViewModel. That
 * observer replaces the innings list and builds the spinner entries only on the first load.
 * updateScorecard then binds the selected innings to the layout and to the batsmen, bowler and
 * fall-of-wickets adapters.
 */
package com.taltanix.planetcricket.ui.fragment.detail.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.planetcricket.component.OddsComponent
import com.taltanix.planetcricket.data.model.MatchesModel
import com.taltanix.planetcricket.data.model.ScoreCardInnings
import com.taltanix.planetcricket.data.model.ScoreCardModel
import com.taltanix.planetcricket.data.model.ScoreCardSpinnerInningsModel
import com.taltanix.planetcricket.data.model.odds.ApiOddsRow
import com.taltanix.planetcricket.databinding.FragmentMatchDetailScoreCardBinding
import com.taltanix.planetcricket.interfaces.OddsListener
import com.taltanix.planetcricket.io.viewmodel.MatchDetailsScoreCardViewModel
import com.taltanix.planetcricket.ui.adapter.ScoreCardSpinnerInningsAdapter
import com.taltanix.planetcricket.ui.adapter.recyclerview.MatchScorecardBatsmenRecyclerAdapter
import com.taltanix.planetcricket.ui.adapter.recyclerview.MatchScorecardBowlerRecyclerAdapter
import com.taltanix.planetcricket.ui.adapter.recyclerview.MatchScorecardFallOfWicketsRecyclerAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseChildMatchFragment
import com.taltanix.planetcricket.utils.RecyclerViewUtils

/**
 * Score Card fragment
 */
class ChildMatchDetailsScoreCardFragment :
    BaseChildMatchFragment<FragmentMatchDetailScoreCardBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in onCreateView, so initViewModel and callEndpoint only work once the view has been
     * created.
     */
    private lateinit var viewModel: MatchDetailsScoreCardViewModel

    /**
     * id of the match shown
     */
    private lateinit var matchId: String

    /**
     * innings list
     */
    private var inningsList = ArrayList<ScoreCardSpinnerInningsModel>()

    /**
     * innings detail list
     */
    private var scoreCardInningsList = ArrayList<ScoreCardInnings>()

    /**
     * Batsmen adapter
     */
    private val batsmenAdapter = MatchScorecardBatsmenRecyclerAdapter()

    /**
     * Bowler adapter
     */
    private val bowlerAdapter = MatchScorecardBowlerRecyclerAdapter()

    /**
     * Fall of wicket adapter
     */
    private val wicketAdapter = MatchScorecardFallOfWicketsRecyclerAdapter()

    /**
     * Set by the spinner's touch listener and read in onItemSelected, so that only selections the
     * user makes redraw the scorecard.
     */
    private var isInningsSpinnerTouched: Boolean = false

    /**
     * score card model
     */
    private var data: ScoreCardModel? = null

    override fun getAnalyticsScreenName(): String? = "match_scorecard"

    override fun getRecyclerView(): RecyclerView? = null

    /**
     * Returns null because the refresh listener is attached directly to the binding's swipe layout
     * in initViews.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was not built through newInstance, because the argument is
        // force-unwrapped.
        matchId = requireArguments().getString("MATCH_ID_ARG")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMatchDetailScoreCardBinding.inflate(inflater, container, false)

        viewModel = ViewModelProvider(this).get(MatchDetailsScoreCardViewModel::class.java)
        // Lets the layout observe LiveData exposed by the bound view model.
        deprecatedBinding.lifecycleOwner = this
        deprecatedBinding.viewModel = viewModel

        return deprecatedBinding.root
    }

    override fun initViews() {
        super.initViews()
        // setup refresh layout
        deprecatedBinding.swipeRefresh.setOnRefreshListener(this)

        // A tap on an odds entry is passed to OddsComponent, using the tapped view's context.
        deprecatedBinding.oddsListener = object : OddsListener {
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
        //Batsman
        binding?.batsmenRecyclerView?.adapter = batsmenAdapter
        binding?.batsmenRecyclerView?.addItemDecoration(
            RecyclerViewUtils.getComplexDividerItemDecoration(
                requireContext()
            )
        )

        //Bowling
        binding?.bowlerRecyclerView?.adapter = bowlerAdapter
        binding?.bowlerRecyclerView?.addItemDecoration(
            RecyclerViewUtils.getComplexDividerItemDecoration(
                requireContext()
            )
        )

        //WICKET
        binding?.wicketRecyclerView?.adapter = wicketAdapter
        binding?.wicketRecyclerView?.addItemDecoration(
            RecyclerViewUtils.getComplexDividerItemDecoration(
                requireContext()
            )
        )
    }

    override fun initViewModel() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        viewModel.mutableLiveData.observe(viewLifecycleOwner, { scoreCardModel ->
            if (scoreCardModel != null) {
                data = scoreCardModel
                scoreCardInningsList.clear()
                scoreCardInningsList.addAll(scoreCardModel.innings)

                // The spinner is built only on the first result or when it has no adapter. Later
                // refreshes keep the existing spinner and its selection and replace only the
                // detail list.
                if (inningsList.isEmpty() || deprecatedBinding.spinnerInnings.adapter == null) {
                    inningsList.clear()
                    // convert this innings list into small one
                    scoreCardInningsList.forEach {
                        inningsList.add(
                            ScoreCardSpinnerInningsModel(it.team.nm, it.scoreTotal.displayScore, false, it.no, it.order)
                        )
                    }

                    // latest innings first
                    if (inningsList.count() > 1) {
                        // Innings with orders 1, 2, 3 become 3, 2, 1, so the spinner's first
                        // position, which is selected by default, shows the latest innings.
                        inningsList.sortByDescending { it.order }
                    }

                    setInningsSpinner(inningsList)
                }
                // Update screen
                updateScorecard()
            }
            // Runs even when the result is null, so the refresh indicator always stops.
            deprecatedBinding.swipeRefresh.isRefreshing = false
        })
    }

    override fun callEndpoint() {
        super.callEndpoint()
        // The loaded scorecard comes back through the mutableLiveData observer set up in
        // initViewModel.
        viewModel.getData(matchId)
    }

    override fun onRefresh() {
        deprecatedBinding.swipeRefresh.isRefreshing = true
        // The indicator shows at once, and the reload itself is left to the base class's
        // swipeRefreshTriggered.
        swipeRefreshTriggered()
    }

    private fun setInningsSpinner(scoreCardInnings: ArrayList<ScoreCardSpinnerInningsModel>) {
        deprecatedBinding.spinnerInnings.adapter =
            ScoreCardSpinnerInningsAdapter(requireContext(), scoreCardInnings)
        // Returns false so the touch still reaches the spinner and opens its dropdown.
        deprecatedBinding.spinnerInnings.setOnTouchListener { _, _ ->
            isInningsSpinnerTouched = true
            false
        }
        deprecatedBinding.spinnerInnings.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Setting a new adapter makes the spinner report a selection of its own. The
                    // flag stops that event from rebuilding the scorecard a second time.
                    if (isInningsSpinnerTouched) {
                        updateScorecard()
                    }
                    // Cleared after every selection, so each later selection needs a fresh touch
                    // to count.
                    isInningsSpinnerTouched = false
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // nothing to do
                }
            }
    }

    private fun updateScorecard() {
        if (scoreCardInningsList.isNotEmpty()) {
            // The cast holds because setInningsSpinner fills the spinner only with
            // ScoreCardSpinnerInningsModel entries.
            val selectedInning =
                deprecatedBinding.spinnerInnings.selectedItem as ScoreCardSpinnerInningsModel
            // Matches on both order and innings number, the pair copied into each spinner entry in
            // initViewModel. first throws if no innings has that pair.
            val currentInning = scoreCardInningsList.first {
                it.order == selectedInning.order &&
                        it.no == selectedInning.inning
            }

            // Odds, match id and live state are not part of the innings data. They are copied from
            // the full model each time an innings is bound.
            deprecatedBinding.model = currentInning

            //add odds data manually
            if (deprecatedBinding.model != null && data != null) {
                deprecatedBinding.model!!.odds = data!!.odds
                deprecatedBinding.model!!.mId = matchId
                deprecatedBinding.model!!.isLive = isLive()
            }

            //Updating Batsman adapter
            batsmenAdapter.setItems(currentInning.batsmen)

            // Updating Bowler adapter
            bowlerAdapter.setItems(currentInning.bowlers)

            // Updating fall of wickets adapter
            wicketAdapter.setItems(currentInning.fallOfWickets)
        }
    }

    override fun updateMatchModel(model: MatchesModel?) {
        super.updateMatchModel(model)
        // Updates the live flag only while the fragment is attached and an innings is already
        // bound to the view.
        if (isAdded && binding != null && binding?.model != null && model != null) {
            binding?.model!!.isLive = isLive()
        }
    }

    companion object {
        /**
         * creates a child scorecard fragment for the given match
         */
        fun newInstance(matchID: String): ChildMatchDetailsScoreCardFragment {
            // The id goes into the arguments bundle, which survives fragment recreation and is
            // read back in onCreate.
            val fragment = ChildMatchDetailsScoreCardFragment()
            val bundle = Bundle()
            bundle.putString("MATCH_ID_ARG", matchID)
            fragment.arguments = bundle

            return fragment
        }
    }
}
