/*
 * A generic RecyclerView adapter that inflates one data-binding layout for every row and binds
 * each item, plus a fixed type string, into it. That same type string decides how a row tap is
 * handled: match detail, stage or team detail, news detail, or a position callback to the optional
 * listener. Each view holder registers itself on its binding as both the favourite listener and
 * the odds listener. It toggles match favourites with an icon tint and forwards odds taps to
 * OddsComponent. For leagues-favourites layouts, the favourite icon clears the stage favourite and
 * posts an OnSwipeRefresh event.
 */
package com.taltanix.planetcricket.ui.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.planetcricket.BR
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.component.OddsComponent
import com.taltanix.planetcricket.data.enum_.MediaNewsSource
import com.taltanix.planetcricket.data.event.OnSwipeRefresh
import com.taltanix.planetcricket.data.model.AutoCompleteSearchResultModel
import com.taltanix.planetcricket.data.model.MatchesHeaderModel
import com.taltanix.planetcricket.data.model.MatchesModel
import com.taltanix.planetcricket.data.model.NewsModel
import com.taltanix.planetcricket.data.model.StageSeasonsModel
import com.taltanix.planetcricket.data.model.odds.ApiOddsRow
import com.taltanix.planetcricket.databinding.ListItemLeaguesFavouritesBinding
import com.taltanix.planetcricket.interfaces.FavouriteListener
import com.taltanix.planetcricket.interfaces.OddsListener
import com.taltanix.planetcricket.interfaces.OnItemSelectedListener
import com.taltanix.planetcricket.utils.getSelectedColor
import com.taltanix.planetcricket.utils.hideKeyboard
import com.taltanix.planetcricket.utils.isMatchFavourite
import com.taltanix.planetcricket.utils.setMatchFavourite
import com.taltanix.planetcricket.wrapper.NavigationWrapper
import com.mivenix.favourites.enums.Sport
import com.mivenix.favourites.wrapper.FavouritesWrapper
import org.greenrobot.eventbus.EventBus

/**
 * The type string fixes the cast applied to every item, so the items must fit it. For example,
 * "LEAGUE" needs MatchesModel and "PINNED_STAGES" needs StageSeasonsModel; any other item class
 * throws ClassCastException when the row is tapped.
 */
class MatchesChildAdapter<T>(
    private val context: Context,
    private val layoutId: Int,
    private var listItems: ArrayList<T>,
    private val type: String,
    private var onItemSelectedListener: OnItemSelectedListener? = null
) : RecyclerView.Adapter<MatchesChildAdapter<T>.RecyclerViewHolder>() {

    /**
     * viewType is not read, so every row uses layoutId. attachToParent is false because
     * RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), layoutId,
            parent, false
        )
        // The holder gets its binding back from the root view through DataBindingUtil.bind in its
        // own field initializer.
        return RecyclerViewHolder(
            binding.root
        )
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        val o = listItems[position]
        // Holders are recycled, so the model and type are set again on every bind.
        // executePendingBindings applies them at once, so the row never shows an earlier item's
        // data.
        holder.binding!!.setVariable(BR.model, o)
        holder.binding!!.setVariable(BR.type, type)
        holder.binding!!.executePendingBindings()

        // videoIndicator is null when the layout has no R.id.videoIndicator view, and then no
        // listener is set. Only the match-list types navigate from it; any other type ignores the
        // tap.
        holder.videoIndicator?.setOnClickListener {
            when (type) {
                "LEAGUE" -> NavigationWrapper.showMatchDetail(o as MatchesModel)
                "WEEKLY" -> NavigationWrapper.showMatchDetail(o as MatchesModel)
                "IN_PLAY" -> NavigationWrapper.showMatchDetail(o as MatchesModel)
                "TEAM" -> NavigationWrapper.showMatchDetail(o as MatchesModel)
                "CALENDAR" -> NavigationWrapper.showMatchDetail(o as MatchesModel)
                "MY_GAMES" -> NavigationWrapper.showMatchDetail(o as MatchesModel)
            }
        }

        // The lambda captures o and position as they were at bind time. The list types hand the
        // position to onItemSelectedListener, and nothing happens when that listener is null.
        holder.itemView.setOnClickListener {
            when (type) {
                "LEAGUE" -> NavigationWrapper.showMatchDetail(o as MatchesModel)
                "WEEKLY" -> NavigationWrapper.showMatchDetail(o as MatchesModel)
                "IN_PLAY" -> NavigationWrapper.showMatchDetail(o as MatchesModel)
                "TEAM" -> NavigationWrapper.showMatchDetail(o as MatchesModel)
                "SELECT_STAGE" -> NavigationWrapper.showStageDetail((o as MatchesHeaderModel).stageId)
                "TEAMS_LIST" -> onItemSelectedListener?.onItemSelected(position)
                "LEAGUES_LIST" -> onItemSelectedListener?.onItemSelected(position)
                "CALENDAR" -> NavigationWrapper.showMatchDetail(o as MatchesModel)
                "MY_GAMES" -> NavigationWrapper.showMatchDetail(o as MatchesModel)
                "PINNED_STAGES"-> NavigationWrapper.showStageDetail((o as StageSeasonsModel).stage.id)
                "match_lineup" -> onItemSelectedListener?.onItemSelected(position)
                "related_articles", "headline_news" -> {
                    val news = o as NewsModel
                    // Only RSS_ARTICLE and RSS_LINK are handled. Any other news type does nothing
                    // on tap.
                    if (news.type == MediaNewsSource.RSS_ARTICLE) {
                        NavigationWrapper.showNewsDetail(news)
                    } else if (news.type == MediaNewsSource.RSS_LINK) {
                        NavigationWrapper.showNewsDetailDialog(news)
                    }
                }
                "COMMENTARY" -> onItemSelectedListener?.onItemSelected(position)
                "teams" -> NavigationWrapper.showTeamDetail((o as AutoCompleteSearchResultModel).id)
                "competitions" -> {
                    // Hides the search keyboard before leaving the autocomplete results for the
                    // stage screen.
                    context.hideKeyboard(holder.itemView)
                    NavigationWrapper.showStageDetail((o as AutoCompleteSearchResultModel).stage.id)
                }
                "latest_news" -> onItemSelectedListener?.onItemSelected(position)
            }
        }
        // The binding's class shows whether the row uses the leagues-favourites layout. Only such
        // rows get the favourite-icon handler, and their items must be StageSeasonsModel.
        if (holder.binding is ListItemLeaguesFavouritesBinding) {
            (holder.binding as ListItemLeaguesFavouritesBinding).ivFavourite.setOnClickListener {
                FavouritesWrapper.setStageFavourite(
                    Sport.CRICKET,
                    (o as StageSeasonsModel).stage.id,
                    false
                )
                // Passes this adapter's class in the event, and subscribers reload their lists in
                // response.
                EventBus.getDefault().post(OnSwipeRefresh(this.javaClass))
            }
        }
    }

    /**
     * Declared inner so it can reach the adapter's context when resolving tint colours.
     */
    inner class RecyclerViewHolder(view: View) :
        RecyclerView.ViewHolder(view), FavouriteListener, OddsListener {
        /**
         * The view was already inflated through DataBindingUtil, so bind returns the existing
         * binding rather than creating a new one.
         */
        var binding: ViewDataBinding? = DataBindingUtil.bind(view)
        var videoIndicator: ImageView? = view.findViewById(R.id.videoIndicator);

        /**
         * Set once per holder, not per bind. A layout that does not declare these variables simply
         * ignores them.
         */
        init {
            binding!!.setVariable(BR.favouriteListener, this)
            binding!!.setVariable(BR.oddsListener, this)
        }

        /**
         * Reads the current state, then flips it. A favourite match gets the unselected tint and
         * is cleared; any other match gets the selected colour and is saved. Data that is not a
         * MatchesModel is ignored, and from is not read.
         */
        override fun onClickFavourite(imageView: ImageView, data: Any?, from: String) {
            when (data) {
                is MatchesModel -> {
                    val mId = data.mId
                    imageView.setImageResource(R.drawable.ic_favourite)
                    if (isMatchFavourite(mId)) {
                        imageView.setColorFilter(
                            ContextCompat.getColor(
                                this@MatchesChildAdapter.context,
                                R.color.favorites_unselected
                            ),
                            PorterDuff.Mode.SRC_IN
                        )
                        setMatchFavourite(mId, false)
                    } else {
                        imageView.setColorFilter(
                            ContextCompat.getColor(
                                this@MatchesChildAdapter.context,
                                getSelectedColor(this@MatchesChildAdapter.context)
                            ),
                            PorterDuff.Mode.SRC_IN
                        )
                        setMatchFavourite(mId, true)
                    }
                }
            }
        }

        /**
         * Uses the tapped view's context, so the odds link opens from the screen hosting the row.
         */
        override fun onClickOdd(
            view: View,
            screen: String,
            matchId: String,
            apiOddsRow: ApiOddsRow,
            index: Int,
        ) {
            OddsComponent.openOddsLink(
                view.context,
                screen,
                matchId,
                apiOddsRow,
                index
            )
        }
    }

    /**
     * Returns the list size, which is 0 for an empty list.
     */
    override fun getItemCount(): Int {
        return if (listItems.size == 0) 0 else listItems.size
    }
}
