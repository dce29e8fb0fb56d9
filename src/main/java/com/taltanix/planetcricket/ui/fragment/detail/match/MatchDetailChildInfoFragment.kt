/*
 * Shows a cricket match's info panel and fan predictions, loaded through two view models scoped to
 * this fragment. The match id and match model come from the arguments that newInstance sets. Both
 * view models are created in onCreateView, so later hooks that use them need that to have run
 * first. callEndpoint starts both requests together. Each observer sets its own ready flag and
 * calls presentData, which reveals the content only after both have answered. The info observer
 * also ends the pull-to-refresh spinner that onRefresh starts.
 */
package com.taltanix.planetcricket.ui.fragment.detail.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.planetcricket.component.OddsComponent
import com.taltanix.planetcricket.data.model.MatchesInfoModel
import com.taltanix.planetcricket.data.model.MatchesModel
import com.taltanix.planetcricket.data.model.odds.ApiOddsRow
import com.taltanix.planetcricket.databinding.FragmentMatchDetailInfoBinding
import com.taltanix.planetcricket.interfaces.OddsListener
import com.taltanix.planetcricket.io.viewmodel.MatchDetailsInfoViewModel
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.mivenix.favourites.enums.Sport
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.predictions.data.models.PredictionItem
import com.mivenix.predictions.interfaces.VotePredictionInterface
import com.mivenix.predictions.io.viewmodel.PredictionsViewModel
import com.mivenix.predictions.recycler.adapter.PredictionsAdapter

class MatchDetailChildInfoFragment : BaseChildFragment<FragmentMatchDetailInfoBinding>(), SwipeRefreshLayout.OnRefreshListener {
  private val TAG = "MatchDetailChildInfoFra"

  private lateinit var matchId: String
  private lateinit var matchesModel: MatchesModel
  private lateinit var predViewModel: PredictionsViewModel
  private lateinit var infoViewModel: MatchDetailsInfoViewModel

  private var predAdapter: PredictionsAdapter? = null
  private var predReady: Boolean = false
  private var infoReady: Boolean = false

  private var infoModel: MatchesInfoModel = MatchesInfoModel()
  private var predItems: ArrayList<PredictionItem> = ArrayList()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The double-bang throws if the id argument is missing, so the fragment must be built through
    // newInstance.
    matchId = requireArguments().getString("MATCH_ID_ARG")!!
    matchesModel = requireArguments().getSerializable("MATCH_MODEL") as MatchesModel
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    val b = FragmentMatchDetailInfoBinding.inflate(inflater, container, false)
    binding = b

    predViewModel = ViewModelProvider(this).get(PredictionsViewModel::class.java)
    infoViewModel = ViewModelProvider(this).get(MatchDetailsInfoViewModel::class.java)

    b.lifecycleOwner = this
    b.viewModel = infoViewModel

    return b.root
  }

  override fun initViews() {
    super.initViews()

    binding!!.swipeRefresh.setOnRefreshListener(this)

    binding!!.setOddsListener(object : OddsListener {
      override fun onClickOdd(view: View, screen: String, matchId: String, apiOddsRow: ApiOddsRow, index: Int) {
        OddsComponent.openOddsLink(view.context, screen, matchId, apiOddsRow, index)
      }
    })
  }

  override fun initAdapter() {
    // Reads the first two teams, so a match model with fewer than two teams throws
    // IndexOutOfBoundsException here.
    val config = PredictionsAdapter.Config(
      Sport.CRICKET, matchesModel.teams[0], matchesModel.teams[1])
    val vpi = object : VotePredictionInterface {
      // The matchId parameter shadows the field: after a vote, predictions are fetched again for
      // the id the adapter passes, and a null id throws.
      override fun voted(matchId: String?, vote: String?) {
        predViewModel.getPredictions(matchId!!)
      }
    }
    predAdapter = PredictionsAdapter(predItems, config, vpi)
    binding!!.predictionsRecyclerView.adapter = predAdapter
  }

  override fun initViewModel() {
    predViewModel.mutableLiveData.observe(viewLifecycleOwner) { newData ->
      predItems = newData
      // Ready flags are never reset, so once both sources have answered, every later emission from
      // either one runs presentData again.
      predReady = true
      presentData()
    }
    infoViewModel.mutableLiveData.observe(viewLifecycleOwner) { it ->
      if (it != null) {
        binding!!.llMain.visibility = View.VISIBLE
        infoModel = it
        infoReady = true
        presentData()
        // mId is set after presentData runs but before the model is handed to the layout binding,
        // so the bound views get the match id.
        infoModel.mId = matchId
        binding!!.model = infoModel
      }
      binding!!.swipeRefresh.isRefreshing = false
    }
  }

  // Shows the content only once both predictions and match info have arrived.
  private fun presentData() {
    // Example: if predictions arrive first, only predReady is true and nothing is shown; when info
    // arrives, both flags are true and the content appears.
    if (predReady && infoReady) {
      // Without odds, the predictions list is neither filled nor made visible, but the refresh
      // layout still is.
      if (infoModel.hasOdds()) {
        predAdapter?.setItems(predItems, infoModel.blockPredictionVote(), infoModel.hasDraw())
        binding?.predictionsRecyclerView?.let { ViewUtils.visible(it) }
      }

      binding?.swipeRefresh?.let {
        ViewUtils.visible(it)
      }
    }
  }

  override fun callEndpoint() {
    super.callEndpoint()
    predViewModel.getPredictions(matchId)
    infoViewModel.getMatchInfoData(matchId)
  }

  companion object {
    fun newInstance(matchID: String, matchesModel: MatchesModel): MatchDetailChildInfoFragment {
      val fragment = MatchDetailChildInfoFragment()
      val args = Bundle()
      args.putString("MATCH_ID_ARG", matchID)
      args.putSerializable("MATCH_MODEL", matchesModel)
      fragment.arguments = args
      return fragment
    }
  }

  override fun onRefresh() {
    // The spinner is cleared by the info observer when new data arrives, not here.
    binding!!.swipeRefresh.isRefreshing = true
    swipeRefreshTriggered()
  }

  override fun getAnalyticsScreenName(): String {
    return "match_info"
  }

  /**
   * Both hooks return null; the swipe layout's listener is set directly in initViews instead.
   */
  override fun getRecyclerView(): RecyclerView? {
    return null
  }

  override fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
    return null
  }
}
