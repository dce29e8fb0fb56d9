/*
 * A three-tab search screen (competitions, teams, players) that shows view model results in one
 * shared RecyclerView. Tapping a tab sets `type`, clears the search field and restyles the tab
 * indicators. A text watcher then loads default data when the field is empty, queries the view
 * model for the active tab from three characters on, and otherwise hides the list. Six LiveData
 * observers draw the results. Empty default results hide the no-data container, while empty search
 * results show it. initViews depends on onCreateView having set binding and viewModel first.
 */
package com.taltanix.planetcricket.ui.fragment.sub

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.databinding.FragmentSearchBinding
import com.taltanix.planetcricket.io.viewmodel.AutoCompleteSearchViewModel
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.adapter.recyclerview.SearchPlayerRecyclerAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseNetworkFragment
import com.taltanix.planetcricket.utils.RecyclerViewUtils
import com.taltanix.planetcricket.utils.getColorResCompat
import com.taltanix.planetcricket.utils.gone
import com.taltanix.planetcricket.utils.simpleRecyclerAdapter
import com.taltanix.planetcricket.utils.visible

class SearchFragment : BaseNetworkFragment<FragmentSearchBinding>(), View.OnClickListener {

    /**
     * Selected tab, read when the watcher or preloadDefault runs, so a tab change redirects later
     * queries; it starts as Competitions to match the first changeTab call.
     */
    private var type = Type.Competitions
    private lateinit var viewModel: AutoCompleteSearchViewModel

    /**
     * A single adapter instance for players that both player observers reattach and refill; the
     * other tabs get a new adapter from simpleRecyclerAdapter on each emission.
     */
    private val playerSearchAdapter = SearchPlayerRecyclerAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[AutoCompleteSearchViewModel::class.java]
        // Lets data-binding expressions in the layout observe LiveData and stop when this owner's
        // lifecycle ends.
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    override fun initViews() {
        super.initViews()
        val activity = activity as MainActivity
        activity.changeHeader(javaClass.simpleName)
        binding!!.liCompetitions.setOnClickListener(this)
        binding!!.liTeams.setOnClickListener(this)
        binding!!.liPlayers.setOnClickListener(this)

        binding?.recyclerView?.addItemDecoration(
                RecyclerViewUtils.getComplexDividerItemDecoration(requireContext()))

        // changeTab runs before the watcher is attached, so its setText("") cannot trigger a load;
        // initSearchObserver then loads the defaults for the starting tab itself.
        changeTab()
        initSearchObserver()
    }

    override fun initViewModel() {
        // Observers are bound to viewLifecycleOwner so they are removed with the view and never
        // touch a destroyed binding.
        viewModel.competitionsDefaultLiveData.observe(viewLifecycleOwner) { data ->
            if (!data.isNullOrEmpty()) {
                binding!!.liNoDataContainer.gone()
                binding!!.recyclerView.visible()
                // The "competitions" string is passed to simpleRecyclerAdapter along with the row
                // layout, so competitions and teams share list_item_search.
                binding!!.recyclerView.simpleRecyclerAdapter(data, R.layout.list_item_search, "competitions", null)
            } else {
                binding!!.liNoDataContainer.gone()
                binding!!.recyclerView.gone()
            }
        }
        // An empty or null search result shows the no-data container, unlike the default observer
        // above, which hides both views.
        viewModel.competitionsSearchLiveData.observe(viewLifecycleOwner) { data ->
            if (!data.isNullOrEmpty()) {
                binding!!.liNoDataContainer.gone()
                binding!!.recyclerView.visible()
                binding!!.recyclerView.simpleRecyclerAdapter(data, R.layout.list_item_search, "competitions", null)
            } else {
                binding!!.liNoDataContainer.visible()
                binding!!.recyclerView.gone()
            }
        }
        viewModel.teamsDefaultLiveData.observe(viewLifecycleOwner) { data ->
            if (!data.isNullOrEmpty()) {
                binding!!.liNoDataContainer.gone()
                binding!!.recyclerView.visible()
                binding!!.recyclerView.simpleRecyclerAdapter(data, R.layout.list_item_search, "teams", null)
            } else {
                binding!!.liNoDataContainer.gone()
                binding!!.recyclerView.gone()
            }
        }
        viewModel.teamsSearchLiveData.observe(viewLifecycleOwner) { data ->
            if (!data.isNullOrEmpty()) {
                binding!!.liNoDataContainer.gone()
                binding!!.recyclerView.visible()
                binding!!.recyclerView.simpleRecyclerAdapter(data, R.layout.list_item_search, "teams", null)
            } else {
                binding!!.liNoDataContainer.visible()
                binding!!.recyclerView.gone()
            }
        }
        viewModel.playersDefaultLiveData.observe(viewLifecycleOwner) { data ->
            if (!data.isNullOrEmpty()) {
                binding!!.liNoDataContainer.gone()
                binding!!.recyclerView.visible()
                // The adapter is reassigned because a previous competitions or teams emission may
                // have replaced it.
                binding!!.recyclerView.adapter = playerSearchAdapter
                playerSearchAdapter.setItems(data)
            } else {
                binding!!.liNoDataContainer.gone()
                binding!!.recyclerView.gone()
            }
        }
        viewModel.playersSearchLiveData.observe(viewLifecycleOwner) { data ->
            if (!data.isNullOrEmpty()) {
                binding!!.liNoDataContainer.gone()
                binding!!.recyclerView.visible()
                binding!!.recyclerView.adapter = playerSearchAdapter
                playerSearchAdapter.setItems(data)
            } else {
                binding!!.liNoDataContainer.visible()
                binding!!.recyclerView.gone()
            }
        }
    }

    private fun initSearchObserver() {
        binding?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Example: typing "ab" hides the list; "abc" calls the search method for the current
            // type; deleting back to "" reloads that type's defaults.
            override fun onTextChanged(search: CharSequence, start: Int, before: Int, count: Int) {
                if (search.isEmpty()) {
                    preloadDefault()
                } else if (search.length >= 3) {
                    // Searching only starts from three typed characters
                    when (type) {
                        Type.Competitions -> viewModel.getCompetitionsSearchData(search.toString())
                        Type.Teams -> viewModel.getTeamsSearchData(search.toString())
                        Type.Players -> viewModel.getPlayersSearchData(search.toString())
                    }
                } else {
                    // One or two characters only hide the list; the no-data container keeps
                    // whatever visibility the last emission gave it.
                    binding?.recyclerView?.gone()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        preloadDefault()
    }

    /**
     * Requests the default list for the current type, but does nothing if the field already holds
     * text, so typed queries are not overwritten.
     */
    private fun preloadDefault() {
        val text = binding?.etSearch?.text
        if (text.isNullOrEmpty()) {
            when (type) {
                Type.Competitions -> viewModel.getCompetitionsDefaultData()
                Type.Teams -> viewModel.getTeamsDefaultData()
                Type.Players -> viewModel.getPlayersDefaultData()
            }
        }
    }

    private fun changeTab() {
        // Clearing a non-empty field fires the watcher with empty text, which calls
        // preloadDefault; this is why onClick assigns type before calling changeTab.
        binding?.etSearch?.setText("")
        when (type) {
            Type.Competitions -> {
                binding?.viewCompetitions?.visible()
                binding?.viewTeams?.gone()
                binding?.viewPlayers?.gone()

                // The active tab takes its colour from the theme attribute mainText; the two
                // inactive tabs use the fixed dark_grey colour.
                binding?.tvCompetitions?.setTextColor(getColorResCompat(requireContext(), R.attr.mainText))
                binding?.tvTeams?.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
                binding?.tvPlayers?.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
            }

            Type.Teams -> {
                binding?.viewCompetitions?.gone()
                binding?.viewTeams?.visible()
                binding?.viewPlayers?.gone()

                binding?.tvTeams?.setTextColor(getColorResCompat(requireContext(), R.attr.mainText))
                binding?.tvCompetitions?.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
                binding?.tvPlayers?.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
            }

            Type.Players -> {
                binding?.viewCompetitions?.gone()
                binding?.viewTeams?.gone()
                binding?.viewPlayers?.visible()

                binding?.tvTeams?.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
                binding?.tvCompetitions?.setTextColor(ContextCompat.getColor(requireContext(), R.color.dark_grey))
                binding?.tvPlayers?.setTextColor(getColorResCompat(requireContext(), R.attr.mainText))
            }
        }
    }

    /**
     * The clicked view is matched by equality against the three tab containers; any other view
     * falls through with no effect.
     */
    override fun onClick(view: View) {
        when (view) {
            binding?.liCompetitions -> {
                // The list is hidden at once, so results from the old tab are not shown until the
                // new tab's data arrives.
                binding?.recyclerView?.gone()
                type = Type.Competitions
                changeTab()
                // Passes the tab name to the layout's type variable so that binding expressions
                // can react to it.
                binding?.setType("competitions")
            }

            binding?.liTeams -> {
                binding?.recyclerView?.gone()
                type = Type.Teams
                changeTab()
                binding?.setType("teams")
            }

            binding?.liPlayers -> {
                binding?.recyclerView?.gone()
                type = Type.Players
                changeTab()
                binding?.setType("players")
            }

        }
    }

    /**
     * The three tabs; each value picks one default loader and one search method in the view model.
     */
    enum class Type {
        Competitions,
        Teams,
        Players
    }

    /**
     * Fixed screen name reported to analytics by the base fragment.
     */
    override fun getAnalyticsScreenName(): String {
        return "search"
    }
}
