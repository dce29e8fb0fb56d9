/*
 * Shows one match's commentary, filtered by innings and by score type through two spinners. The
 * match ID comes from the fragment arguments and is passed to the view model on each endpoint
 * call. Each non-null result refills commentaryInningsList. The first result, or one that arrives
 * while the innings spinner has no adapter, also builds the innings entries in descending order;
 * other results go straight to updateCommentary. updateCommentary rebuilds the shared overs list
 * from filterData, then either installs the recycler adapter once or notifies it, and touch flags
 * keep spinner selections not caused by the user from reloading it.
 */
package com.taltanix.planetcricket.ui.fragment.match

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.constant.ScoreType
import com.taltanix.planetcricket.data.model.CommentaryInnings
import com.taltanix.planetcricket.data.model.CommentarySpinnerInningsModel
import com.taltanix.planetcricket.data.model.OversOverviews
import com.taltanix.planetcricket.databinding.FragmentMatchDetailCommentaryBinding
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.gone
import com.taltanix.planetcricket.utils.visible
import com.taltanix.planetcricket.utils.headerAdapter
import com.taltanix.planetcricket.utils.simpleRecyclerAdapter
import com.taltanix.planetcricket.viewmodels.MatchDetailsCommentaryViewModel
import androidx.lifecycle.ViewModelProvider

class MatchDetailsCommentaryFragment : BaseChildFragment<FragmentMatchDetailCommentaryBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var matchId: String
    private lateinit var viewModel: MatchDetailsCommentaryViewModel
    private val overs: ArrayList<OversOverviews> = arrayListOf()
    private var isInningsSpinnerTouched: Boolean = false
    private var isKeysSpinnerTouched: Boolean = false
    private var isAdapterSet: Boolean = false
    private var inningsList: ArrayList<CommentarySpinnerInningsModel> = ArrayList()
    private var commentaryInningsList: ArrayList<CommentaryInnings> = ArrayList()
    private var isFirstTime: Boolean = true

    override fun getRecyclerView(): RecyclerView? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This only works for instances made through newInstance, which writes this key; without
        // it the !! throws.
        matchId = requireArguments().getString("MATCH_ID_ARG")!!
    }

    companion object {

        fun newInstance(matchID: String): MatchDetailsCommentaryFragment {
            val fragment = MatchDetailsCommentaryFragment()
            fragment.arguments = Bundle().apply {
                putString("MATCH_ID_ARG", matchID)
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        setViewDataBinding(
            FragmentMatchDetailCommentaryBinding.inflate(
                inflater, container, false
            )
        )
        // The view model is scoped to this fragment, so every endpoint call and the observer in
        // initViewModel share one instance.
        viewModel = ViewModelProvider(this).get(MatchDetailsCommentaryViewModel::class.java)
        binding.lifecycleOwner = this
        val rootView = binding.root
        return rootView
    }

    override fun initViews() {
        super.initViews()
        binding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun initAdapter() {
        setKeysSpinner()
    }

    override fun initViewModel() {
        // A null result leaves both lists as they are but still stops the refresh indicator. The
        // innings entries are rebuilt only when they are missing, so later refreshes keep the
        // user's chosen innings and only redraw.
        viewModel.mutableLiveData.observe(viewLifecycleOwner, { it ->
            if (it != null) {
                commentaryInningsList.clear()
                commentaryInningsList.addAll(it.teamInningOvers)
                if (inningsList.isEmpty() || binding.spinnerInnings.adapter == null) {
                    isFirstTime = true
                    inningsList.clear()
                    // Each entry keeps the team name plus the inning number and order, the two
                    // values filterData matches on later.
                    for (i in it.teamInningOvers) {
                        inningsList.add(
                            CommentarySpinnerInningsModel(
                                i.team.name, i.inningOvers.inning.no, i.inningOvers.inning.order
                            )
                        )
                    }
                    // Latest innings first
                    if (inningsList.size > 1) {
                        // Example: orders 1, 2, 3 become 3, 2, 1, so position 0, the spinner's
                        // default selection, is the innings with the highest order.
                        inningsList.sortWith { t1, t2 ->
                            compareValues(t2.order, t1.order)
                        }
                    }
                    // A fresh adapter makes the spinner report its initial selection, and with
                    // isFirstTime true that first callback loads commentary without a touch.
                    setInningsSpinner(inningsList)
                } else {
                    updateCommentary()
                }
            }
            binding.swipeRefresh.isRefreshing = false
        })
    }

    override fun callEndpoint() {
        super.callEndpoint()
        viewModel.getData(matchId)
    }

    override fun onRefresh() {
        // The indicator is set here before the refresh starts; the observer and updateCommentary
        // turn it off again.
        binding.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }

    private fun setInningsSpinner(inningsList: ArrayList<CommentarySpinnerInningsModel>) {
        binding.spinnerInnings.apply {
            adapter = ArrayAdapter(
                requireContext(),
                R.layout.custom_spinner_dropdown_item,
                inningsList
            )
        }
        // Only selections made by the user (or the initial one) refresh the commentary
        binding.spinnerInnings.setOnTouchListener { v, event ->
            isInningsSpinnerTouched = true
            // Returning false leaves the touch unconsumed, so the spinner still opens its
            // dropdown.
            false
        }
        binding.spinnerInnings.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // A selection that follows a touch, or the first one after a rebuild, reloads
                    // commentary. The flag is then cleared either way, so a later selection made
                    // in code is ignored.
                    if (isInningsSpinnerTouched || isFirstTime) {
                        updateCommentary()
                        isFirstTime = false
                    }
                    isInningsSpinnerTouched = false
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setKeysSpinner() {
        // ALL sits at position 0, so the default selection sends filterData down its unfiltered
        // branch.
        val keyString: ArrayList<String> =
            arrayListOf(ScoreType.ALL.value, ScoreType.SIX.value, ScoreType.FOUR.value, ScoreType.OUT.value)
        binding.spinnerFilter.apply {
            adapter = ArrayAdapter(
                requireContext(), R.layout.custom_spinner_dropdown_item, keyString
            )
        }
        binding.spinnerFilter.setOnTouchListener { v, event ->
            isKeysSpinnerTouched = true
            false
        }
        binding.spinnerFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View?, position: Int, id: Long
            ) {
                // This spinner has no first-time path, so its initial ALL selection loads nothing;
                // the first load comes from the innings spinner.
                if (isKeysSpinnerTouched) {
                    updateCommentary()
                }
                isKeysSpinnerTouched = false
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }

    private fun updateCommentary() {
        // This guard covers a call that arrives before the innings spinner has an adapter, because
        // filterData reads its selected item.
        if (binding.spinnerInnings.adapter == null) {
            setInningsSpinner(inningsList)
        }
        // With no innings data the list and adapter stay as they were, and only the refresh
        // indicator is cleared.
        if (commentaryInningsList.isNotEmpty()) {
            overs.clear()
            overs.addAll(filterData())
            // The layout is chosen once, from the last comment of the first over of the first
            // stored innings. A non-empty comment picks the header layout and shows the score-type
            // filter. An empty comment picks the second layout and hides the filter. After that,
            // calls only notify the adapter, so the choice never changes while the adapter exists.
            if (binding.rvOversCommentsData.adapter == null) {
                if (commentaryInningsList.first().inningOvers.oversOverviews.first().detail.overComments.last().comment.isNotEmpty()) {
                    binding.rlSpinnerFilter.visible()
                    isAdapterSet = true
                    binding.rvOversCommentsData.headerAdapter(
                        overs,
                        R.layout.list_item_commentary_header,
                        "COMMENTARY"
                    )
                } else {
                    isAdapterSet = true
                    binding.rlSpinnerFilter.gone()
                    binding.rvOversCommentsData.simpleRecyclerAdapter(
                        overs,
                        R.layout.list_item_commentary_header_2,
                        "COMMENTARY_NEW"
                    )
                }

            } else binding.rvOversCommentsData.adapter!!.notifyDataSetChanged()
        }
        binding.swipeRefresh.isRefreshing = false
    }

    override fun getAnalyticsScreenName(): String {
        return "match_commentary"
    }

    private fun filterData(): ArrayList<OversOverviews> {
        // Both branches pick the innings whose order and inning number equal those of the selected
        // innings entry. The ALL branch returns that innings' own overs list, and updateCommentary
        // copies its elements into overs.
        return if ((binding.spinnerFilter.selectedItem as String) == ScoreType.ALL.value) {
            commentaryInningsList.first {
                it.inningOvers.inning.order == (binding.spinnerInnings.selectedItem as CommentarySpinnerInningsModel).order && it.inningOvers.inning.no == (binding.spinnerInnings.selectedItem as CommentarySpinnerInningsModel).inning
            }.inningOvers.oversOverviews
        } else {
            // Other filters keep only overs that have at least one comment of the chosen score
            // type, and each kept over holds only those comments. Example: an over with six
            // comments, two of them FOUR, becomes a copy with those two under FOUR, and an over
            // with none is dropped.
            val list = ArrayList<OversOverviews>()
            for (i in commentaryInningsList.first {
                it.inningOvers.inning.order == (binding.spinnerInnings.selectedItem as CommentarySpinnerInningsModel).order && it.inningOvers.inning.no == (binding.spinnerInnings.selectedItem as CommentarySpinnerInningsModel).inning
            }.inningOvers.oversOverviews) {
                if (i.detail.overComments.any { it1 -> it1.score.scoreType == binding.spinnerFilter.selectedItem as String }) {
                    // Deep copy so the unfiltered overs stay intact
                    val temp = Gson().fromJson(Gson().toJson(i), OversOverviews::class.java)
                    temp.detail.overComments.clear()
                    temp.detail.overComments.addAll(i.detail.overComments.filter { i1 -> i1.score.scoreType == binding.spinnerFilter.selectedItem as String })
                    list.add(temp)
                }
            }
            return list
        }
    }
}
