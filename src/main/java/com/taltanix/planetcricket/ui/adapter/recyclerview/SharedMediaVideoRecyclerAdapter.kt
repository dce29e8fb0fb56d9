/*
 * Shows a list of videos from two sources, raw site video records and YouTube items, both in the
 * same media video layout. Each AdapterItem carries a ViewType tag and the one payload that
 * matches it. getItemViewType gives the tag's integer to RecyclerView, onCreateViewHolder maps it
 * back through fromInteger to pick a holder, and onBindViewHolder casts the holder by the same
 * tag. setItems replaces the list and triggers a full rebind.
 */
package com.taltanix.planetcricket.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.planetcricket.data.model.raw.media.VideoRawData
import com.taltanix.planetcricket.data.model.raw.youtube.YoutubeVideoRawData
import com.taltanix.planetcricket.databinding.AdapterItemMediaVideoBinding
import com.taltanix.planetcricket.databinding.AdapterItemSharedNullBinding
import com.taltanix.planetcricket.ui.adapter.base.BaseRecyclerViewAdapter
import com.taltanix.planetcricket.ui.adapter.viewholder.BaseViewHolder
import com.taltanix.planetcricket.ui.adapter.viewholder.NullViewHolder
import com.taltanix.planetcricket.utils.ImageUtils
import com.taltanix.planetcricket.utils.parseYoutubeDuration
import com.taltanix.planetcricket.wrapper.NavigationWrapper
import com.mivenix.favourites.ui.utils.ViewUtils

/**
 * A specific [RecyclerView.Adapter] used to display videos.
 *
 */
class SharedMediaVideoRecyclerAdapter : BaseRecyclerViewAdapter() {

    /**
     * Adapter items.
     */
    private var items = ArrayList<AdapterItem>()

    /**
     * Set items.
     */
    fun setItems(items: ArrayList<AdapterItem>?) {
        // A null argument is ignored and the current list stays on screen; a non-null list is
        // stored by reference rather than copied.
        items?.let {
            this.items = it
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Integers that match no constant fall back to VIEW_TYPE_NULL, so an unknown value such as
        // 5 gets the empty null holder instead of failing.
        return when (ViewType.fromInteger(viewType)) {
            ViewType.VIEW_TYPE_RAW_DATA -> RawViewHolder(AdapterItemMediaVideoBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            ViewType.VIEW_TYPE_YOUTUBE_DATA -> YoutubeViewHolder(AdapterItemMediaVideoBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            else -> NullViewHolder(AdapterItemSharedNullBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (item.viewType) {
            // The cast and the !! depend on the item having been built with the constructor that
            // matches its tag; a VIEW_TYPE_RAW_DATA item without rawData throws here.
            ViewType.VIEW_TYPE_RAW_DATA -> (viewHolder as RawViewHolder).setBinding(item.rawData!!)
            ViewType.VIEW_TYPE_YOUTUBE_DATA -> (viewHolder as YoutubeViewHolder).setBinding(item.youtubeData!!)
            else -> {
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // This integer is the viewType that onCreateViewHolder later receives and decodes.
        return items[position].viewType.value
    }

    /**
     * Videos item.
     */
    class AdapterItem {
        /**
         * The tag is fixed at construction, while the two payload fields stay mutable and at most
         * one is set by any constructor.
         */
        val viewType: ViewType
        var rawData : VideoRawData? = null
        var youtubeData : YoutubeVideoRawData.Item? = null
        /**
         * Leaves both payloads null, which only the else branch of onBindViewHolder accepts
         * without throwing.
         */
        constructor(viewType: ViewType){
            this.viewType = viewType
        }

        constructor(viewType: ViewType, rawData: VideoRawData) : this(viewType) {
            this.rawData = rawData
        }
        constructor(viewType: ViewType, youtubeData: YoutubeVideoRawData.Item) : this(viewType) {
            this.youtubeData = youtubeData
        }

    }

    /**
     * Videos raw view holder.
     */
    private class RawViewHolder(private val binding: AdapterItemMediaVideoBinding) : BaseViewHolder(binding.root) {
        fun setBinding(item: VideoRawData) {
            ImageUtils.showMediaImage(binding.image, item.imageUrl)

            binding.title.text = item.headline

            // The raw record's articleId is the value passed as the video to play.
            binding.root.setOnClickListener { NavigationWrapper.playYoutubeVideo(binding.root.context, item.articleId) }

            // Raw records carry no duration, so the duration view is hidden for this row type.
            ViewUtils.gone(binding.duration)
        }
    }
    /**
     * Videos YouTube view holder.
     */
    private class YoutubeViewHolder(private val binding: AdapterItemMediaVideoBinding) : BaseViewHolder(binding.root) {
        fun setBinding(item: YoutubeVideoRawData.Item) {
            // Each safe call yields null if any part of the snippet chain is missing, and that
            // null is passed on to the image loader.
            ImageUtils.showMediaImage(binding.image, item.snippet?.thumbnails?.medium?.url)

            // parseYoutubeDuration fills the duration view from contentDetails.duration, which may
            // be null.
            parseYoutubeDuration(binding.duration, item.contentDetails?.duration)

            binding.title.text = item.snippet?.title

            binding.root.setOnClickListener { NavigationWrapper.playYoutubeVideo(binding.root.context, item.id) }

            // Duration is shown here, while RawViewHolder hides it in the same layout.
            ViewUtils.visible(binding.duration)
        }
    }

    /**
     * View type for [SharedMediaVideoRecyclerAdapter] items. Based on these view types, we will generate the appropriate view holder.
     */
    enum class ViewType(var value: Int) {
        VIEW_TYPE_RAW_DATA(1),
        VIEW_TYPE_YOUTUBE_DATA(2),
        VIEW_TYPE_NULL(99);

        companion object {
            /**
             * Scans the three constants in order: 2 returns VIEW_TYPE_YOUTUBE_DATA, while 0
             * matches none and returns VIEW_TYPE_NULL.
             */
            fun fromInteger(id: Int): ViewType {
                for (type in values()) {
                    if (type.value == id) {
                        return type
                    }
                }
                return VIEW_TYPE_NULL
            }
        }
    }
}
