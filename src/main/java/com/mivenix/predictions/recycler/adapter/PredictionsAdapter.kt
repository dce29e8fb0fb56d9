/*
 * Renders each PredictionItem as a match-outcome card in one of two states. Before voting, it
 * shows team 1, draw and team 2 buttons that send the choice through PredictionNetwork. After a
 * vote, or while voting is blocked, it shows a percentage bar per outcome and highlights the
 * chosen one. setItems swaps the list and the block and draw flags for all rows together. The
 * animated flag is shared across binds, so bars animate up from zero only until the first voted
 * card binds and are set directly after that.
 */
package com.mivenix.predictions.recycler.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.color.MaterialColors
import com.taltanix.planetcricket.root.data.model.TeamsModel
import com.mivenix.favourites.enums.Sport
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AppWrapper
import com.mivenix.predictions.R
import com.mivenix.predictions.data.models.PredictionItem
import com.mivenix.predictions.databinding.AdapterItemPredictionVoteBinding
import com.mivenix.predictions.interfaces.VotePredictionInterface
import com.mivenix.predictions.io.network.PredictionNetwork
import com.mivenix.predictions.utils.ImageUtils

class PredictionsAdapter(
    private var items: ArrayList<PredictionItem>,
    private val config: Config,
    private val votePredictionInterface: VotePredictionInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set true after the first voted bind and never reset, not even by setItems.
     */
    private var animated = false
    private var blockPredictionVote = false
    private var hasDraw = false

    fun setItems(
        items: ArrayList<PredictionItem>,
        blockPredictionVote: Boolean,
        hasDraw: Boolean
    ) {
        this.items = items
        this.blockPredictionVote = blockPredictionVote
        this.hasDraw = hasDraw
        // Both flags affect every row, so all rows are rebound rather than just the changed items.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AdapterItemPredictionVoteBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // There is one view type; viewType is ignored.
        return VoteViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as VoteViewHolder).binding

        val item = items[position]

        // A row counts as voted when its voted string is non-empty or voting is blocked;
        // prediction must be non-null here.
        val isVoted = !item.prediction!!.voted.isNullOrEmpty() || blockPredictionVote

        // region header
        binding.predictionsHeaderTitle.text = if (isVoted)
            getString(R.string.predictions_votes)
        else
            getString(R.string.predictions_who_will_win)
        // endregion

        // region vote part
        binding.predictionsPartVote.visibility = if (isVoted) View.GONE else View.VISIBLE
        // endregion

        // region voted part
        binding.predictionsPartVoted.visibility = if (isVoted) View.VISIBLE else View.GONE
        // endregion

        if (isVoted) {
            binding.apply {
                votedTeam1Name.text = config.team1.nm
                votedTeam1Percent.text = "${item.prediction!!.oneXTwo!!._1per}%"
                // The percentage must be non-null. The bar and labels are highlighted only when
                // the stored vote matches, so voted "x" highlights the draw row alone.
                votedTeam1Progress.setVoteProgress(
                    item.prediction!!.oneXTwo!!._1per!!,
                    item.prediction?.voted == VOTE_1
                )
                votedTeam1Name.setHighlightText(item.prediction?.voted == VOTE_1)
                votedTeam1Percent.setHighlightText(item.prediction?.voted == VOTE_1)

                // Without a draw outcome, the draw row is hidden through ViewUtils instead of
                // being filled.
                if (hasDraw) {
                    votedDrawName.text = getString(R.string.predictions_vote_draw)
                    votedDrawPercent.text = "${item.prediction!!.oneXTwo!!.xper}%"
                    votedDrawProgress.setVoteProgress(
                        item.prediction!!.oneXTwo!!.xper!!,
                        item.prediction?.voted == VOTE_X
                    )
                    votedDrawName.setHighlightText(item.prediction?.voted == VOTE_X)
                    votedDrawPercent.setHighlightText(item.prediction?.voted == VOTE_X)
                } else {
                    ViewUtils.invisible(votedDraw)
                }

                votedTeam2Name.text = config.team2.nm
                votedTeam2Percent.text = "${item.prediction!!.oneXTwo!!._2per}%"
                votedTeam2Progress.setVoteProgress(
                    item.prediction!!.oneXTwo!!._2per!!,
                    item.prediction?.voted == VOTE_2
                )
                votedTeam2Name.setHighlightText(item.prediction?.voted == VOTE_2)
                votedTeam2Percent.setHighlightText(item.prediction?.voted == VOTE_2)
                // This is set after this bind's bars, so the first voted card still animates and
                // later cards jump straight to their values.
                animated = true
            }
        } else {
            binding.apply {
                // Clicks only send the request; the card switches state only when the caller
                // reacts to votePredictionInterface.voted and rebinds with new data.
                vote1.setOnClickListener {
                    PredictionNetwork.vote(
                        config.sport,
                        item.matchId,
                        VOTE_1,
                        votePredictionInterface
                    )
                }
                voteX.setOnClickListener {
                    PredictionNetwork.vote(
                        config.sport,
                        item.matchId,
                        VOTE_X,
                        votePredictionInterface
                    )
                }
                vote2.setOnClickListener {
                    PredictionNetwork.vote(
                        config.sport,
                        item.matchId,
                        VOTE_2,
                        votePredictionInterface
                    )
                }
                vote1Team.text = config.team1.nm
                voteXDraw.text = getString(R.string.predictions_vote_draw)
                vote2Team.text = config.team2.nm
                // GONE removes the draw button from the layout when the match has no draw outcome.
                voteX.visibility = if (hasDraw) View.VISIBLE else View.GONE

                ImageUtils.showTeamIcon(vote1Icon, config.team1.id)
                ImageUtils.showTeamIcon(vote2Icon, config.team2.id)
            }
        }
    }

    /**
     * Resolves a theme attribute and falls back to the plain color when the current theme does not
     * define it.
     */
    private fun getColor(context: Context, voted: Boolean): Int {
        return if (voted) {
            MaterialColors.getColor(context, R.attr.yellow, Color.YELLOW);
        } else {
            MaterialColors.getColor(context, R.attr.textTitleGrayF4, Color.GRAY)
        }
    }

    private fun TextView.setHighlightText(
        enable: Boolean
    ) {
        setTextColor(getColor(this.context, enable))
    }

    // Named apart from ProgressBar.setProgress(Int, Boolean), which would shadow an extension
    private fun ProgressBar.setVoteProgress(
        to: Int,
        enable: Boolean
    ) {
        // The drawable is set on every bind because recycled holders may previously have shown the
        // other state.
        progressDrawable = ContextCompat.getDrawable(
            this.context,
            if (enable) R.drawable.progress_bar_voted else R.drawable.progress_bar
        )
        if (animated) {
            this.progress = to
        } else {
            this.startAnimation(ProgressBarAnimation(this, 0, to))
        }
    }

    /**
     * Resolves strings through the application context from AppWrapper rather than through a
     * view's context.
     */
    fun getString(resId: Int): String {
        return AppWrapper.getContext().getString(resId)
    }

    class VoteViewHolder(val binding: AdapterItemPredictionVoteBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    class Config(var sport: Sport, val team1: TeamsModel, val team2: TeamsModel)


    /**
     * Interpolates linearly: for a bar going from 0 to 40, an interpolatedTime of 0.5 gives 0 + 40
     * × 0.5 = 20.
     */
    class ProgressBarAnimation(
        private val progressBar: ProgressBar,
        private val from: Int,
        private val to: Int
    ) : Animation() {

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            super.applyTransformation(interpolatedTime, t)
            val value = from + (to - from) * interpolatedTime
            progressBar.progress = value.toInt()

            progressBar.animation.duration = 1000
        }
    }

    companion object {
        /**
         * These are the only vote values PredictionNetwork.vote sends; they are also compared
         * against Prediction.voted.
         */
        private const val VOTE_X = "x"
        private const val VOTE_1 = "1"
        private const val VOTE_2 = "2"

        /**
         * A format variant that fills the resource's placeholders with formatArgs.
         */
        fun getString(resId: Int, vararg formatArgs: Any?): String {
            return AppWrapper.getContext().getString(resId, *formatArgs)
        }
    }
}
