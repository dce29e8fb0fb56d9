/*
 * Shows the two teams' lineups for one match in two ways: as two scrolling lists, and as a field
 * diagram with a captain badge, a wicket keeper badge and up to three rows of other players per
 * team. The match id comes in through the fragment arguments, is read in onCreate, and
 * callEndpoint passes it to the view model. Each non-null live data emission refills the two
 * shared player lists, refreshes both list adapters, and then rebuilds the field diagram from
 * those same lists. viewModel is assigned in onCreateView, so initViewModel and callEndpoint must
 * run after it, or the lateinit property throws.
 */
package com.taltanix.planetcricket.ui.fragment.match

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
import com.taltanix.planetcricket.ui.fragment.base.BaseChildFragment
import com.taltanix.planetcricket.utils.DividerItemDecoration
import com.taltanix.planetcricket.utils.simpleRecyclerAdapter
import com.taltanix.planetcricket.viewmodels.MatchDetailsTeamsViewModel

class MatchDetailsTeamsFragment : BaseChildFragment<FragmentMatchDetailTeamsBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * Stores matchID under "MATCH_ID_ARG", the key onCreate reads with a non-null assertion,
         * so a fragment created without this factory crashes in onCreate.
         */
        fun newInstance(matchID: String): MatchDetailsTeamsFragment {
            val fragment = MatchDetailsTeamsFragment()
            val args = Bundle()
            args.putString("MATCH_ID_ARG", matchID)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var matchId: String
    private lateinit var viewModel: MatchDetailsTeamsViewModel

    /**
     * These are the list instances given to the adapters in initAdapter; updates clear and refill
     * them in place so the adapters keep seeing them.
     */
    private val playersTeam1 = ArrayList<Batsmen>()
    private val playersTeam2 = ArrayList<Batsmen>()
    /**
     * Only the first two field rows are capped; the third row takes everything left over. For
     * example, 9 other players split 4, 4, 1 and 11 split 4, 4, 3.
     */
    private val maxPlayersInLine: Int = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        matchId = requireArguments().getString("MATCH_ID_ARG")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = FragmentMatchDetailTeamsBinding.inflate(inflater, container, false)
        // Scoped to the fragment rather than its view, so a recreated view gets the same view
        // model instance back.
        viewModel = ViewModelProvider(this).get(MatchDetailsTeamsViewModel::class.java)
        // Lets binding expressions that read LiveData from viewModel update while this owner is
        // active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun initViews() {
        super.initViews()
        binding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun initAdapter() {
        // One decoration instance is added to both lists; the non-null assertion throws if the
        // divider drawable cannot be loaded.
        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL, false)
        decoration.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!)
        binding.rvTeamOne.simpleRecyclerAdapter(
            playersTeam1,
            R.layout.list_item_line_up_team_left,
            "match_lineup",
            null
        )
        binding.rvTeamOne.addItemDecoration(decoration)

        binding.rvTeamTwo.simpleRecyclerAdapter(
            playersTeam2,
            R.layout.list_item_line_up_team_right,
            "match_lineup",
            null
        )
        binding.rvTeamTwo.addItemDecoration(decoration)
    }

    override fun initViewModel() {
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed, so a
        // recreated view does not get duplicate observers.
        viewModel.getMutableLiveData().observe(viewLifecycleOwner) { data ->
            if (data != null) {
                binding.model = data

                playersTeam1.clear()
                playersTeam2.clear()
                // Requires data.lineups to hold at least two entries: the first feeds the left
                // list and team 1 side of the field, the second the right list and team 2.
                playersTeam1.addAll(data.lineups[0].players)
                playersTeam2.addAll(data.lineups[1].players)

                // The non-null assertions rely on initAdapter having already attached adapters to
                // both lists.
                binding.rvTeamOne.adapter!!.notifyDataSetChanged()
                binding.rvTeamTwo.adapter!!.notifyDataSetChanged()

                bindPlayersToField()
            }
            // Runs for null emissions too, so the refresh spinner is cleared whether or not new
            // data arrived.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    override fun callEndpoint() {
        super.callEndpoint()
        viewModel.getData(matchId)
    }

    override fun onRefresh() {
        // Shows the spinner before handing the refresh to the base class; the observer in
        // initViewModel switches it off on the next emission.
        binding.swipeRefresh.isRefreshing = true
        swipeRefreshTriggered()
    }

    /**
     * Rebuilds the field from playersTeam1 and playersTeam2: it empties all six rows, finds each
     * team's captain and wicket keeper, sets their badges, and spreads the remaining players over
     * the rows. Clearing first keeps a repeat call from stacking views from an earlier emission.
     */
    private fun bindPlayersToField() {
        binding.team1Line1.removeAllViews()
        binding.team1Line2.removeAllViews()
        binding.team1Line3.removeAllViews()

        binding.team2Line1.removeAllViews()
        binding.team2Line2.removeAllViews()
        binding.team2Line3.removeAllViews()

        // Only the first flagged player fills each role; any later captain or wicket keeper is
        // treated as an ordinary player and placed in a row.
        val captain1 = playersTeam1.firstOrNull() { it.isCaptain }
        val captain2 = playersTeam2.firstOrNull() { it.isCaptain }

        val wicketKeeper1 = playersTeam1.firstOrNull() { it.isWicketKeeper }
        val wicketKeeper2 = playersTeam2.firstOrNull() { it.isWicketKeeper }

        val otherPlayersTeam1 = ArrayList<Batsmen>()
        val otherPlayersTeam2 = ArrayList<Batsmen>()

        for (player in playersTeam1) {
            // Exclusion compares ids, so any player sharing the chosen captain's or keeper's id is
            // also left out of the rows.
            if (player.id == captain1?.id || player.id == wicketKeeper1?.id)
                continue

            otherPlayersTeam1.add(player)
        }

        for (player in playersTeam2) {
            if (player.id == captain2?.id || player.id == wicketKeeper2?.id)
                continue

            otherPlayersTeam2.add(player)
        }

        // The blocks below only ever set a badge to VISIBLE, so hiding missing roles here stops a
        // badge from a previous emission staying on screen.
        if (captain1 == null)
            binding.team1Captain.visibility = View.GONE

        if (wicketKeeper1 == null)
            binding.team1WK.visibility = View.GONE

        if (captain2 == null)
            binding.team2Captain.visibility = View.GONE

        if (wicketKeeper2 == null)
            binding.team2WK.visibility = View.GONE


        if (captain1 != null) {
            binding.team1Captain.visibility = View.VISIBLE
            binding.team1CaptainName.text = captain1.playerShortName
            binding.team1CaptainPosition.text = captain1.captainRole
        }

        // The combined captain marker on the keeper badge starts hidden; only the same-player case
        // below shows it again.
        if (wicketKeeper1 != null) {
            binding.team1WK.visibility = View.VISIBLE
            binding.team1WKName.text = wicketKeeper1.playerShortName
            binding.team1WKCaptain.visibility = View.GONE
        }

        if (captain2 != null) {
            binding.team2Captain.visibility = View.VISIBLE
            binding.team2CaptainName.text = captain2.playerShortName
            binding.team2CaptainPosition.text = captain2.captainRole
        }

        if (wicketKeeper2 != null) {
            binding.team2WK.visibility = View.VISIBLE
            binding.team2WKName.text = wicketKeeper2.playerShortName
            binding.team2WKCaptain.visibility = View.GONE
        }

        // When one player is both captain and wicket keeper, only the combined wicket keeper badge is shown
        if (captain1 != null && wicketKeeper1 != null) {
            // For example, if one player is both captain and keeper, the separate captain badge is
            // hidden and the name appears once, on the keeper badge with the combined marker.
            if (captain1.id == wicketKeeper1.id) {
                binding.team1WKCaptain.visibility = View.VISIBLE
                binding.team1WKName.text = captain1.playerShortName
                binding.team1Captain.visibility = View.GONE
            } else {
                binding.team1CaptainName.text = captain1.playerShortName
                binding.team1CaptainPosition.text = captain1.captainRole
                binding.team1WKName.text = wicketKeeper1.playerShortName
                binding.team1WKCaptain.visibility = View.GONE
            }
        }

        // Same captain and keeper handling as team 1, applied to the team 2 views.
        if (captain2 != null && wicketKeeper2 != null) {
            if (captain2.id == wicketKeeper2.id) {
                binding.team2WKCaptain.visibility = View.VISIBLE
                binding.team2WKName.text = captain2.playerShortName
                binding.team2Captain.visibility = View.GONE
            } else {
                binding.team2CaptainName.text = captain2.playerShortName
                binding.team2CaptainPosition.text = captain2.captainRole
                binding.team2WKName.text = wicketKeeper2.playerShortName
                binding.team2WKCaptain.visibility = View.GONE
            }
        }

        // Rows fill in order and childCount only counts views added during this call, because all
        // rows were emptied at the start of the method.
        for (player in otherPlayersTeam1) {
            if (binding.team1Line1.childCount < maxPlayersInLine) {
                // Inflated with no parent, so the row's addView supplies the layout parameters;
                // each player gets its own freshly inflated view.
                val newPlayer = View.inflate(context, R.layout.list_item_player, null)
                val playerPosition = newPlayer.findViewById<TextView>(R.id.playerPosition)
                val playerName = newPlayer.findViewById<TextView>(R.id.playerName)

                playerPosition.text = player.playerRole
                playerName.text = player.playerShortName
                binding.team1Line1.addView(newPlayer)
            } else if (binding.team1Line2.childCount < maxPlayersInLine) {
                val newPlayer = View.inflate(context, R.layout.list_item_player, null)
                val playerPosition = newPlayer.findViewById<TextView>(R.id.playerPosition)
                val playerName = newPlayer.findViewById<TextView>(R.id.playerName)

                playerPosition.text = player.playerRole
                playerName.text = player.playerShortName
                binding.team1Line2.addView(newPlayer)
            } else {
                val newPlayer = View.inflate(context, R.layout.list_item_player, null)
                val playerPosition = newPlayer.findViewById<TextView>(R.id.playerPosition)
                val playerName = newPlayer.findViewById<TextView>(R.id.playerName)

                playerPosition.text = player.playerRole
                playerName.text = player.playerShortName
                binding.team1Line3.addView(newPlayer)
            }
        }

        // Same row filling as team 1, but with the away item layout, which must expose the same
        // playerPosition and playerName ids.
        for (player in otherPlayersTeam2) {
            if (binding.team2Line1.childCount < maxPlayersInLine) {
                val newPlayer = View.inflate(context, R.layout.list_item_player_away, null)
                val playerPosition = newPlayer.findViewById<TextView>(R.id.playerPosition)
                val playerName = newPlayer.findViewById<TextView>(R.id.playerName)

                playerPosition.text = player.playerRole
                playerName.text = player.playerShortName
                binding.team2Line1.addView(newPlayer)
            } else if (binding.team2Line2.childCount < maxPlayersInLine) {
                val newPlayer = View.inflate(context, R.layout.list_item_player_away, null)
                val playerPosition = newPlayer.findViewById<TextView>(R.id.playerPosition)
                val playerName = newPlayer.findViewById<TextView>(R.id.playerName)

                playerPosition.text = player.playerRole
                playerName.text = player.playerShortName
                binding.team2Line2.addView(newPlayer)
            } else {
                val newPlayer = View.inflate(context, R.layout.list_item_player_away, null)
                val playerPosition = newPlayer.findViewById<TextView>(R.id.playerPosition)
                val playerName = newPlayer.findViewById<TextView>(R.id.playerName)

                playerPosition.text = player.playerRole
                playerName.text = player.playerShortName
                binding.team2Line3.addView(newPlayer)
            }
        }

    }

    /**
     * Screen name handed to the base class for analytics.
     */
    override fun getAnalyticsScreenName() = "match_teams"
    /**
     * Neither lineup list is exposed to the base class through this hook.
     */
    override fun getRecyclerView(): RecyclerView? = null

}
