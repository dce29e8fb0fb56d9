/*
 * Shows the information panel for one match, including its odds, from MatchDetailsInfoViewModel,
 * with pull-to-refresh. The match id comes in through the newInstance arguments, is read in
 * onCreate, and callEndpoint sends it to getMatchInfoData. The layout is bound to the view model
 * at once and to a MatchesInfoModel when data arrives. Taps on odds go through the OddsListener
 * set in initViews to OddsComponent.openOddsLink.
 */
package com.taltanix.planetcricket.ui.fragment.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.planetcricket.component.OddsComponent
import com.taltanix.planetcricket.data.model.MatchesInfoModel
import com.taltanix.planetcricket.data.model.odds.ApiOddsRow
import com.taltanix.planetcricket.databinding.FragmentMatchDetailInfoBinding
import com.taltanix.planetcricket.interfaces.OddsListener
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.viewmodels.MatchDetailsInfoViewModel

class MatchDetailChildInfoFragment : BaseChildFragment<FragmentMatchDetailInfoBinding>(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var viewModel: MatchDetailsInfoViewModel
    private lateinit var matchId: String
    /**
     * This default instance stays in place until the first non-null emission replaces it in the
     * observer.
     */
    private var matchesInfoModel = MatchesInfoModel()

    override fun getAnalyticsScreenName(): String = "match_info"

    /**
     * This screen has no list, so it offers no RecyclerView and initAdapter does nothing.
     */
    override fun getRecyclerView(): RecyclerView? = null
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout = binding.swipeRefresh

    override fun initAdapter() {}

    companion object {
        fun newInstance(matchID: String): MatchDetailChildInfoFragment {
            val fragment = MatchDetailChildInfoFragment()
            val args = Bundle()
            args.putString("MATCH_ID_ARG", matchID)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws if MATCH_ID_ARG is missing, that is, if the fragment was not built with
        // newInstance.
        matchId = requireArguments().getString("MATCH_ID_ARG")!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = FragmentMatchDetailInfoBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(MatchDetailsInfoViewModel::class.java)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    public override fun initViews() {
        super.initViews()
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.oddsListener = object : OddsListener {
            override fun onClickOdd(view: View, screen: String, matchId: String, apiOddsRow: ApiOddsRow, index: Int) {
                // The listener only forwards its arguments, using the clicked view's context
                // rather than the fragment's.
                OddsComponent.openOddsLink(view.context, screen, matchId, apiOddsRow, index)
            }
        }
    }

    override fun initViewModel() {
        viewModel.mutableLiveData.observe(viewLifecycleOwner) { it: MatchesInfoModel? ->
            it?.let {
                // llMain is shown only once real data has arrived; a null emission leaves its
                // visibility unchanged.
                binding.llMain.visibility = View.VISIBLE
                matchesInfoModel = it
                // mId is overwritten with this fragment's id before binding, whatever value the
                // response carried.
                matchesInfoModel.mId = matchId
                binding.model = matchesInfoModel
            }
            // The spinner is cleared for null emissions too, so any response stops it.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()
        viewModel.getMatchInfoData(matchId)
    }

    override fun onRefresh() {
        binding.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }
}
