/*
 * Shows the matches of one MatchesHeaderModel split into one row per stage. The model arrives
 * serialized under MATCHES_HEADER_MODEL in onCreate. initViews groups its matches by stage id,
 * binds the groups through simpleRecyclerAdapter, and writes the group name and match type into
 * the header text.
 */
package com.taltanix.planetcricket.ui.fragment.sub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.MatchesHeaderModel
import com.taltanix.planetcricket.data.model.MatchesModel
import com.taltanix.planetcricket.databinding.FragmentSelectStageBinding
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.fragment.base.BaseFragment
import com.taltanix.planetcricket.utils.simpleRecyclerAdapter

class SelectStageFragment : BaseFragment<FragmentSelectStageBinding>() {

    private lateinit var model: MatchesHeaderModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the argument is missing or is not a MatchesHeaderModel.
        model = requireArguments().getSerializable("MATCHES_HEADER_MODEL") as MatchesHeaderModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as MainActivity).changeHeader(this@SelectStageFragment.javaClass.simpleName)
        binding = FragmentSelectStageBinding.inflate(inflater, container, false)
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    override fun initViews() {
        super.initViews()

        binding!!.apply {
            rvMatchesHeader.simpleRecyclerAdapter(
                groupMatchesByStage(model.matches),
                R.layout.list_item_select_stage,
                "SELECT_STAGE"
            )

            tvHeader.text = "${model.iccMatchGroupName}  |  ${model.matchType}"
        }
    }

    /**
     * Group By Stage and Matches Header Model set
     */
    private fun groupMatchesByStage(matchesData: ArrayList<MatchesModel>): ArrayList<MatchesHeaderModel> {
        // Stage ids A, B, A on matches m1, m2, m3 give headers A with [m1, m3] and B with [m2], in
        // first-seen order. Each stage rescans all matches to build its group.
        val headerApiList = ArrayList<MatchesHeaderModel>()

        // generate header from model
        val stageIds: MutableSet<String?> = java.util.HashSet()
        val uniqueMatches: MutableList<MatchesModel> = ArrayList<MatchesModel>()
        for (match in matchesData) {
            // Set.add returns false for a repeated id, so only the first match of each stage is
            // kept. A null id is kept once as its own stage.
            if (stageIds.add(match.stage.id)) {
                uniqueMatches.add(match)
            }
        }
        for (data in uniqueMatches) {
            val id = data.stage.id
            val secondary = data.stage.name

            val filteredMatches = ArrayList<MatchesModel>()
            for (model in matchesData) {
                if (data.stage.id == model.stage.id) filteredMatches.add(model)
            }

            headerApiList.add(
                MatchesHeaderModel(
                    id, secondary, "", 0, "", data.mType, filteredMatches
                )
            )
        }

        // sortedBy is stable, so headers with equal matchGroupNo keep their first-seen order. Zero
        // or one header is returned unsorted.
        return if (headerApiList.size > 1) {
            ArrayList(
                headerApiList.sortedBy { it.matchGroupNo }
            )
        } else headerApiList
    }

    override fun getAnalyticsScreenName() = "select_stage"
}
