/*
 * Shows ball-by-ball commentary for one match, narrowed by an innings spinner and a score-type
 * filter spinner. callEndpoint asks the view model for the match, and the LiveData observer copies
 * the innings into commentaryInningsList, rebuilds the innings spinner when needed and calls
 * updateCommentary. updateCommentary runs filterData against both spinners' current selections and
 * refills the shared overs list that the RecyclerView adapter holds. Touch flags separate user
 * selections from the onItemSelected callbacks a spinner fires on its own after an adapter is set.
 * Pull-to-refresh hands off to the base class's swipeRefreshTriggered.
 */
package com.taltanix.planetcricket.ui.fragment.detail.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.constant.ScoreType
import com.taltanix.planetcricket.data.model.CommentaryInnings
import com.taltanix.planetcricket.data.model.CommentarySpinnerInningsModel
import com.taltanix.planetcricket.data.model.OversOverviews
import com.taltanix.planetcricket.databinding.FragmentMatchDetailCommentaryBinding
import com.taltanix.planetcricket.io.viewmodel.MatchDetailsCommentaryViewModel
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.headerAdapter
import com.taltanix.planetcricket.utils.simpleRecyclerAdapter

class MatchDetailsCommentaryFragment : BaseChildFragment<FragmentMatchDetailCommentaryBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewModel: MatchDetailsCommentaryViewModel
    private lateinit var matchId: String
    private var isAdapterSet = false
    /**
     * Set by the innings spinner's touch listener and cleared after each selection callback, so
     * only user-made selections reload commentary.
     */
    private var isInningsSpinnerTouched = false
    /**
     * Same role as isInningsSpinnerTouched, for the score-type filter spinner.
     */
    private var isKeysSpinnerTouched = false
    /**
     * The same list instance is given to the RecyclerView adapter, so updateCommentary refills it
     * in place and only needs notifyDataSetChanged afterwards.
     */
    private val overs: ArrayList<OversOverviews> = arrayListOf()
    private var inningsList = ArrayList<CommentarySpinnerInningsModel>()
    private var commentaryInningsList = ArrayList<CommentaryInnings>()
    /**
     * Lets the first selection callback after the innings spinner is rebuilt reload commentary
     * even though the user did not touch it.
     */
    private var isFirstTime = true

    companion object {
        private const val MATCH_ID_ARG = "MATCH_ID_ARG"

        fun newInstance(matchID: String): MatchDetailsCommentaryFragment {
            return MatchDetailsCommentaryFragment().apply {
                arguments = Bundle().apply {
                    putString(MATCH_ID_ARG, matchID)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be created through newInstance; without the argument the non-null
        // assertion throws.
        matchId = requireArguments().getString(MATCH_ID_ARG)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMatchDetailCommentaryBinding.inflate(inflater, container, false)
        viewModel =
            ViewModelProvider(this)[MatchDetailsCommentaryViewModel::class.java]

        binding!!.apply {
            lifecycleOwner = this@MatchDetailsCommentaryFragment
        }
        return binding!!.root
    }

    override fun initViews() {
        super.initViews()
        binding?.apply {
            swipeRefresh.setOnRefreshListener(this@MatchDetailsCommentaryFragment)
        }
    }

    override fun initAdapter() {
        // The filter spinner is set before any data arrives, so filterData can always read a
        // selected score type.
        setKeysSpinner()
    }

    override fun initViewModel() {
        viewModel.mutableLiveData.observe(viewLifecycleOwner) {
            it?.let {
                commentaryInningsList.clear()
                commentaryInningsList.addAll(it.teamInningOvers)

                // The innings spinner is rebuilt when it has no entries, no adapter, or a different
                // number of innings than the data. Other refreshes keep the existing list so the
                // user's selected innings is not reset.
                if (inningsList.isNullOrEmpty() || binding?.spinnerInnings?.adapter == null ||
                    inningsList.size != it.teamInningOvers.size
                ) {
                    // Re-armed so the rebuilt spinner's initial selection callback refreshes the
                    // list.
                    isFirstTime = true
                    inningsList.clear()

                    for (inn in it.teamInningOvers) {
                        inningsList.add(
                            CommentarySpinnerInningsModel(
                                inn.team.nm,
                                inn.inningOvers.inning.no,
                                inn.inningOvers.inning.order
                            )
                        )
                    }
                    // Sorting by descending order puts the latest innings at position 0, which the
                    // spinner selects by default; orders 1, 2, 3 become 3, 2, 1.
                    if (inningsList.size > 1)
                        inningsList.sortWith(compareByDescending { it.order })

                    setInningsSpinner(inningsList)
                }
                // Runs on every emission; after a rebuild the spinner's first selection callback
                // runs it again because isFirstTime is true.
                updateCommentary()
            }
            // Runs even when the emitted value is null, so the refresh indicator never stays on.
            binding?.swipeRefresh?.isRefreshing = false
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()
        viewModel.getData(matchId)
    }

    override fun getAnalyticsScreenName(): String {
        return "match_commentary"
    }

    /**
     * Returns null because this fragment wires its own swipe layout in initViews and its own
     * adapter in updateCommentary.
     */
    override fun getRecyclerView(): RecyclerView? {
        return null
    }

    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    override fun onRefresh() {
        binding?.swipeRefresh?.isRefreshing = true
        swipeRefreshTriggered()
    }

    private fun setInningsSpinner(inningsList: ArrayList<CommentarySpinnerInningsModel>) {

        binding?.spinnerInnings?.adapter =
            ArrayAdapter(requireContext(), R.layout.custom_spinner_dropdown_item, inningsList)

        // Returning false leaves the touch to the spinner, so the dropdown still opens; the
        // listener only records that the user interacted.
        binding?.spinnerInnings?.setOnTouchListener { _, _ ->
            isInningsSpinnerTouched = true
            false
        }

        binding?.spinnerInnings?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                if (isInningsSpinnerTouched || isFirstTime) {
                    updateCommentary()
                    isFirstTime = false
                }

                // Cleared after every callback so a later programmatic selection does not count as
                // a user choice.
                isInningsSpinnerTouched = false
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

    }

    private fun setKeysSpinner() {

        // ALL is first, so the spinner's default selection shows unfiltered commentary.
        val spinnerCustomItemList = arrayListOf(
            ScoreType.ALL.value,
            ScoreType.SIX.value,
            ScoreType.FOUR.value,
            ScoreType.OUT.value
        )
        binding?.spinnerFilter?.adapter = ArrayAdapter(
            requireContext(),
            R.layout.custom_spinner_dropdown_item,
            spinnerCustomItemList
        )

        binding?.spinnerFilter?.setOnTouchListener { _, _ ->
            isKeysSpinnerTouched = true
            false
        }

        binding?.spinnerFilter?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {

                // The initial callback from setting the adapter is ignored, since ALL is already
                // what filterData assumes at start.
                if (isKeysSpinnerTouched)
                    updateCommentary()

                isKeysSpinnerTouched = false
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun updateCommentary() {

        // filterData casts the innings spinner's selected item, so the spinner must have an
        // adapter before filtering.
        if (binding?.spinnerInnings?.adapter == null) {
            setInningsSpinner(inningsList)
        }

        // With no innings loaded, the list and adapter are left as they are.
        if (commentaryInningsList.isNotEmpty()) {
            overs.clear()
            overs.addAll(filterData())

            if (binding?.rvOversCommentsData?.adapter == null) {
                // The layout is chosen once, when no adapter exists: if the first over's last
                // comment has text, the header layout is used and the filter is shown; otherwise
                // the alternate layout is used and the filter is hidden. Later calls only notify
                // the existing adapter.
                if (commentaryInningsList.first().inningOvers.oversOverviews.firstOrNull()?.detail?.overComments
                        ?.lastOrNull()?.comment?.isNotEmpty() == true
                ) {
                    binding?.rlSpinnerFilter?.visibility = View.VISIBLE
                    isAdapterSet = true
                    binding!!.rvOversCommentsData.headerAdapter(
                        overs,
                        R.layout.list_item_commentary_header,
                        "COMMENTARY"
                    )
                } else {
                    isAdapterSet = true
                    binding?.rlSpinnerFilter?.visibility = View.GONE
                    binding!!.rvOversCommentsData.simpleRecyclerAdapter(
                        overs,
                        R.layout.list_item_commentary_header_2,
                        "COMMENTARY_NEW"
                    )
                }
            } else {
                binding?.rvOversCommentsData?.adapter?.notifyDataSetChanged()
            }
        }

        binding?.swipeRefresh?.isRefreshing = false
    }

    private fun filterData(): ArrayList<OversOverviews> {
        // Reads the filter spinner's current score type; initAdapter gives that spinner its
        // adapter before any data arrives.
        val selectedFilter = binding?.spinnerFilter?.selectedItem as String

        // For ALL, the matching innings' own overs list is returned, so overs holds the same over
        // objects as the data.
        if (selectedFilter == ScoreType.ALL.value) {

            commentaryInningsList.forEach { commentaryInnings ->

                if (commentaryInnings.inningOvers.inning.order == (binding?.spinnerInnings?.selectedItem as CommentarySpinnerInningsModel).order && commentaryInnings.inningOvers.inning.no == (binding?.spinnerInnings?.selectedItem as CommentarySpinnerInningsModel).inning) {
                    return commentaryInnings.inningOvers.oversOverviews
                }
            }

            // Reached when no loaded innings matches the selected spinner entry.
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        } else {
            val filteredList = ArrayList<OversOverviews>()
            commentaryInningsList.forEach { commentaryInnings ->

                if (commentaryInnings.inningOvers.inning.order == (binding?.spinnerInnings?.selectedItem as CommentarySpinnerInningsModel).order && commentaryInnings.inningOvers.inning.no == (binding?.spinnerInnings?.selectedItem as CommentarySpinnerInningsModel).inning) {

                    // Only overs with at least one comment of the chosen type are kept; an over
                    // with comments four, one, six under the six filter becomes a copy holding
                    // just the six.
                    commentaryInnings.inningOvers.oversOverviews.forEach { oversOverviews ->

                        if (oversOverviews.detail.overComments.any { it.score.scoreType == selectedFilter }) {
                            // Deep copy so the original over keeps all of its comments
                            val over =
                                Gson().fromJson(Gson().toJson(oversOverviews), OversOverviews::class.java)

                            val filteredOvers =
                                over.detail.overComments.filter { it.score.scoreType == selectedFilter }
                            // Replaces the copy's comments with the filtered ones, leaving the
                            // original over untouched.
                            over.detail.overComments.clear()
                            over.detail.overComments.addAll(filteredOvers)
                            filteredList.add(over)
                        }
                    }
                    // Returns after the first matching innings; later innings are not examined.
                    return filteredList
                }
            }
            // As in the ALL branch, thrown when no innings matches the selection.
            throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
    }
}
