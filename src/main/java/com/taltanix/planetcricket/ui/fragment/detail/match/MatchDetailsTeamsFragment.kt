/*
 * Shows the two sides of one match as lineup lists, squad lists and a field diagram, for a match
 * id passed in through the fragment arguments. The id is read in onCreate, and callEndpoint hands
 * it to the ViewModel's getData. Each value the ViewModel publishes reaches the observer in
 * initViewModel. The observer fills the four adapters and team titles, stores the playing lists in
 * fields, then calls bindPlayersToField, which reads those fields to lay out the captain, keeper
 * and other players on the field. A swipe refresh turns the spinner on, and the observer turns it
 * off again when the next value arrives.
 */
package com.taltanix.planetcricket.ui.fragment.detail.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.model.Batsmen
import com.taltanix.planetcricket.databinding.FragmentMatchDetailTeamsBinding
import com.taltanix.planetcricket.io.viewmodel.MatchDetailsTeamsViewModel
import com.taltanix.planetcricket.ui.adapter.recyclerview.MatchTeamsPlayingLeftAdapter
import com.taltanix.planetcricket.ui.adapter.recyclerview.MatchTeamsPlayingRightAdapter
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.DividerItemDecoration
import com.taltanix.planetcricket.wrapper.NavigationWrapper
import com.mivenix.favourites.ui.utils.ViewUtils

class MatchDetailsTeamsFragment : BaseChildFragment<FragmentMatchDetailTeamsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * The argument key written here must match the one read in onCreate.
         */
        fun newInstance(matchID: String) = MatchDetailsTeamsFragment().apply {
            this.arguments = Bundle().apply {
                this.putString("MATCH_ID_ARG", matchID)
            }
        }
    }

    /**
     * Set once in onCreate; reading it before then throws.
     */
    private lateinit var matchId: String
    private lateinit var viewModel: MatchDetailsTeamsViewModel
    /**
     * The observer replaces these lists wholesale on each value; bindPlayersToField reads the two
     * playing lists, so they must be assigned before it runs.
     */
    private var playingHomePlayers = ArrayList<Batsmen>()
    private var playingAwayPlayers = ArrayList<Batsmen>()
    /**
     * The squad lists are only handed to their adapters and are never read again.
     */
    private var squadsHomePlayers = ArrayList<Batsmen>()
    private var squadsAwayPlayers = ArrayList<Batsmen>()
    /**
     * Left adapters serve the home columns and Right adapters the away columns. They are created
     * with the fragment rather than its view, so they outlive a recreated view.
     */
    private val playingHomeAdapter = MatchTeamsPlayingLeftAdapter()
    private val playingAwayAdapter = MatchTeamsPlayingRightAdapter()
    private val squadsHomeAdapter = MatchTeamsPlayingLeftAdapter()
    private val squadsAwayAdapter = MatchTeamsPlayingRightAdapter()

    /**
     * Returns null for both hooks, so the base class gets no swipe layout or list from this
     * fragment; the refresh listener is attached in initViews instead.
     */
    override fun getSwipeRefreshLayout(): SwipeRefreshLayout? = null
    override fun getRecyclerView(): RecyclerView? = null
    override fun getAnalyticsScreenName() = "match_teams"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was built without the match id argument, for example without
        // newInstance.
        matchId = requireArguments().getString("MATCH_ID_ARG")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMatchDetailTeamsBinding.inflate(inflater, container, false)
        // Scoped to the fragment, so the ViewModel and its last value survive a configuration
        // change.
        viewModel = ViewModelProvider(this).get(MatchDetailsTeamsViewModel::class.java)
        // Lets binding expressions that read LiveData update with the fragment's lifecycle.
        binding!!.lifecycleOwner = this
        binding!!.viewModel = viewModel
        return binding!!.root
    }

    override fun initViews() {
        super.initViews()
        binding!!.swipeRefresh.setOnRefreshListener(this)
    }

    override fun initAdapter() {
        // A single decoration instance is added to all four lists below.
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            DividerItemDecoration.VERTICAL,
            false
        )
        // The non-null assertion throws if the divider drawable cannot be resolved.
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.divider_line
            )!!
        )

        binding!!.playingTeamHome.adapter = playingHomeAdapter
        binding!!.playingTeamHome.addItemDecoration(dividerItemDecoration)

        binding!!.playingTeamAway.adapter = playingAwayAdapter
        binding!!.playingTeamAway.addItemDecoration(dividerItemDecoration)

        binding!!.squadsTeamHome.adapter = squadsHomeAdapter
        binding!!.squadsTeamHome.addItemDecoration(dividerItemDecoration)

        binding!!.squadsTeamAway.adapter = squadsAwayAdapter
        binding!!.squadsTeamAway.addItemDecoration(dividerItemDecoration)
    }

    override fun initViewModel() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.mutableLiveData.observe(viewLifecycleOwner) {
            // A null value skips every UI update, but the spinner is still stopped below.
            it?.let { data ->
                binding!!.model = data

                // A non-empty lineups list must hold at least two entries: index 0 feeds the home
                // column and index 1 the away column.
                val hasLineups = data.lineups.isNotEmpty()
                if (hasLineups) {
                    binding?.playing?.let { it1 -> ViewUtils.visible(it1) }
                    binding?.playingHomeTeamTitle?.text = data.lineups[0].team.nm
                    binding?.playingAwayTeamTitle?.text = data.lineups[1].team.nm

                    // Assigned before bindPlayersToField runs further down in this same pass, so
                    // the field shows this lineup and not the previous one.
                    playingHomePlayers = data.lineups[0].players
                    playingHomeAdapter.setItems(playingHomePlayers)

                    playingAwayPlayers = data.lineups[1].players
                    playingAwayAdapter.setItems(playingAwayPlayers)
                } else {
                    binding?.playing?.let { it1 -> ViewUtils.gone(it1) }
                }

                // Squads follow the same two-entry rule as lineups: index 0 is home and index 1 is
                // away.
                if (data.squads.isNotEmpty()) {

                    binding?.squads?.let { it1 -> ViewUtils.visible(it1) }
                    binding?.squadsHomeTeamTitle?.text = data.squads[0].team.nm
                    binding?.squadsAwayTeamTitle?.text = data.squads[1].team.nm

                    squadsHomePlayers = data.squads[0].players
                    squadsHomeAdapter.setItems(squadsHomePlayers)

                    squadsAwayPlayers = data.squads[1].players
                    squadsAwayAdapter.setItems(squadsAwayPlayers)

                } else {
                    binding?.squads?.let { it1 -> ViewUtils.gone(it1) }
                }
                // Uses the same condition as the lineup block, so the field is drawn only when the
                // playing lists were just refreshed.
                if (data.lineups.isNotEmpty()) {
                    binding?.field?.let { it1 -> ViewUtils.visible(it1) }
                    bindPlayersToField()
                } else {
                    binding?.field?.let { it1 -> ViewUtils.gone(it1) }
                }
                // The container is revealed once any non-null value has arrived, whether or not it
                // has lineups or squads.
                binding?.views?.let { it1 -> ViewUtils.visible(it1) }
            }
            // Placed outside the null check, so the spinner stops even when the value is null.
            binding!!.swipeRefresh.isRefreshing = false
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()
        viewModel.getData(matchId)
    }

    /**
     * The spinner turned on here stays on until the observer receives the next value.
     */
    override fun onRefresh() {
        binding!!.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }

    private val maxPlayersInLine = 4

    /**
     * Rebuilds the field from the two playing lists. Each side gets captain and keeper slots, with
     * a combined badge when one player holds both roles, and three lines of the remaining players.
     * Each entry opens that player's detail on click.
     */
    private fun bindPlayersToField() {
        // Clearing first is required because placement below is driven by childCount. Without it,
        // a refresh would append to the old views and push players into later lines.
        binding!!.team1Line1.removeAllViews()
        binding!!.team1Line2.removeAllViews()
        binding!!.team1Line3.removeAllViews()

        binding!!.team2Line1.removeAllViews()
        binding!!.team2Line2.removeAllViews()
        binding!!.team2Line3.removeAllViews()

        // Only the first flagged player fills each slot; any later player with the same flag has a
        // different id and goes into the field lines.
        val captain = playingHomePlayers.firstOrNull { it.isCaptain }
        val captain2 = playingAwayPlayers.firstOrNull { it.isCaptain }
        val wicketKeeper = playingHomePlayers.firstOrNull { it.isWicketKeeper }
        val wicketKeeper2 = playingAwayPlayers.firstOrNull { it.isWicketKeeper }

        val players1 = arrayListOf<Batsmen>()
        val players2 = arrayListOf<Batsmen>()

        // Players are excluded by id, so the captain and keeper are never drawn twice.
        playingHomePlayers.forEach {
            if (it.id != captain?.id &&
                it.id != wicketKeeper?.id
            ) {
                players1.add(it)
            }
        }
        playingAwayPlayers.forEach {
            if (it.id != captain2?.id &&
                it.id != wicketKeeper2?.id
            ) {
                players2.add(it)
            }
        }

        // Slots are hidden explicitly because an earlier bind may have made them visible.
        if (captain == null) {
            binding!!.team1Captain.visibility = View.GONE
        }

        if (wicketKeeper == null) {
            binding!!.team1WK.visibility = View.GONE
        }

        if (captain2 == null) {
            binding!!.team2Captain.visibility = View.GONE
        }

        if (wicketKeeper2 == null) {
            binding!!.team2WK.visibility = View.GONE
        }

        // The click listener captures this captain, so it is replaced on each rebuild.
        if (captain != null) {
            binding!!.team1Captain.visibility = View.VISIBLE
            binding!!.team1CaptainName.text = captain.playerShortName
            binding!!.team1CaptainPosition.text = captain.getCaptainRole()

            binding!!.team1Captain.setOnClickListener {
                NavigationWrapper.showPlayerDetail(captain.id)
            }
        }
        if (wicketKeeper != null) {
            binding!!.team1WK.visibility = View.VISIBLE
            binding!!.team1WKName.text = wicketKeeper.playerShortName
            // The combined badge is hidden by default and is shown only in the same-player case
            // below.
            binding!!.team1WKCaptain.visibility = View.GONE

            binding!!.team1WK.setOnClickListener {
                NavigationWrapper.showPlayerDetail(wicketKeeper.id)
            }
        }

        if (captain2 != null) {
            binding!!.team2Captain.visibility = View.VISIBLE
            binding!!.team2CaptainName.text = captain2.playerShortName
            binding!!.team2CaptainPosition.text = captain2.getCaptainRole()
            binding!!.team2Captain.setOnClickListener {
                NavigationWrapper.showPlayerDetail(captain2.id)
            }
        }

        if (wicketKeeper2 != null) {
            binding!!.team2WK.visibility = View.VISIBLE
            binding!!.team2WKName.text = wicketKeeper2.playerShortName
            binding!!.team2WKCaptain.visibility = View.GONE

            binding!!.team2WK.setOnClickListener {
                NavigationWrapper.showPlayerDetail(wicketKeeper2.id)
            }
        }

        // When one player is both captain and keeper, the keeper slot shows the combined badge and
        // the captain slot is hidden. Otherwise both slots stay shown, their names are set again
        // and the badge stays hidden.
        if (captain != null && wicketKeeper != null) {
            if (captain.id == wicketKeeper.id) {
                binding!!.team1WKCaptain.visibility = View.VISIBLE
                binding!!.team1WKName.text = captain.playerShortName
                binding!!.team1Captain.visibility = View.GONE
            } else {
                binding!!.team1CaptainName.text = captain.playerShortName
                binding!!.team1CaptainPosition.text = captain.getCaptainRole()

                binding!!.team1WKName.text = wicketKeeper.playerShortName
                binding!!.team1WKCaptain.visibility = View.GONE
            }
        }

        // Mirrors the home-side handling for the away team's captain and keeper.
        if (captain2 != null && wicketKeeper2 != null) {
            if (captain2.id == wicketKeeper2.id) {
                binding!!.team2WKCaptain.visibility = View.VISIBLE
                binding!!.team2WKName.text = captain2.playerShortName
                binding!!.team2Captain.visibility = View.GONE
            } else {
                binding!!.team2CaptainName.text = captain2.playerShortName
                binding!!.team2CaptainPosition.text = captain2.getCaptainRole()

                binding!!.team2WKName.text = wicketKeeper2.playerShortName
                binding!!.team2WKCaptain.visibility = View.GONE
            }
        }

        players1.forEach { player ->
            if (binding!!.team1Line1.childCount < maxPlayersInLine) {
                // Inflated with no parent, so the item's root layout parameters are not applied;
                // addView then uses the line's default parameters.
                val playerItem = View.inflate(context, R.layout.list_item_player, null)
                val playerPosition = playerItem.findViewById<TextView>(R.id.playerPosition)
                val playerName = playerItem.findViewById<TextView>(R.id.playerName)
                playerPosition.text = player.playerRole
                playerName.text = player.playerShortName

                binding!!.team1Line1.addView(playerItem)

                playerItem.setOnClickListener {
                    NavigationWrapper.showPlayerDetail(player.id)
                }
            } else if (binding!!.team1Line2.childCount < maxPlayersInLine) {
                val playerItem = View.inflate(context, R.layout.list_item_player, null)
                val playerPosition = playerItem.findViewById<TextView>(R.id.playerPosition)
                val playerName = playerItem.findViewById<TextView>(R.id.playerName)
                playerPosition.text = player.playerRole
                playerName.text = player.playerShortName

                binding!!.team1Line2.addView(playerItem)
                playerItem.setOnClickListener {
                    NavigationWrapper.showPlayerDetail(player.id)
                }
            } else {
                // Every player beyond the first eight lands here, whatever the count.
                val playerItem = View.inflate(context, R.layout.list_item_player, null)
                val playerPosition = playerItem.findViewById<TextView>(R.id.playerPosition)
                val playerName = playerItem.findViewById<TextView>(R.id.playerName)
                playerPosition.text = player.playerRole
                playerName.text = player.playerShortName

                binding!!.team1Line3.addView(playerItem)

                playerItem.setOnClickListener {
                    NavigationWrapper.showPlayerDetail(player.id)
                }
            }
        }

        // Mirrors the home placement, but uses the away item layout and the team2 lines.
        players2.forEach { player ->
            if (binding!!.team2Line1.childCount < maxPlayersInLine) {
                val playerItem = View.inflate(context, R.layout.list_item_player_away, null)
                val playerPosition = playerItem.findViewById<TextView>(R.id.playerPosition)
                val playerName = playerItem.findViewById<TextView>(R.id.playerName)
                playerPosition.text = player.playerRole
                playerName.text = player.playerShortName

                binding!!.team2Line1.addView(playerItem)

                playerItem.setOnClickListener {
                    NavigationWrapper.showPlayerDetail(player.id)
                }
            } else if (binding!!.team2Line2.childCount < maxPlayersInLine) {
                val playerItem = View.inflate(context, R.layout.list_item_player_away, null)
                val playerPosition = playerItem.findViewById<TextView>(R.id.playerPosition)
                val playerName = playerItem.findViewById<TextView>(R.id.playerName)
                playerPosition.text = player.playerRole
                playerName.text = player.playerShortName

                binding!!.team2Line2.addView(playerItem)

                playerItem.setOnClickListener {
                    NavigationWrapper.showPlayerDetail(player.id)
                }
            } else {
                val playerItem = View.inflate(context, R.layout.list_item_player_away, null)
                val playerPosition = playerItem.findViewById<TextView>(R.id.playerPosition)
                val playerName = playerItem.findViewById<TextView>(R.id.playerName)
                playerPosition.text = player.playerRole
                playerName.text = player.playerShortName

                binding!!.team2Line3.addView(playerItem)

                playerItem.setOnClickListener {
                    NavigationWrapper.showPlayerDetail(player.id)
                }
            }
        }
    }
}
