/*
 * Shows a list of social posts in a RecyclerView, with one of three layouts chosen by each item's
 * viewType and a blank fallback row for any other type. getItemViewType gives the RecyclerView the
 * enum's int value, onCreateViewHolder turns that int back into a ViewType to inflate the matching
 * binding, and onBindViewHolder fills that holder from the item at the same position. Each
 * holder's setBinding writes the texts, the time-ago label and the image, and wires taps that log
 * an analytics event before opening or sharing item.url. The items list is the shared state, and
 * it is replaced only through setItems.
 */
package com.taltanix.planetcricket.ui.adapter.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.planetcricket.data.model.raw.media.SocialRawData
import com.taltanix.planetcricket.databinding.AdapterItemSharedNullBinding
import com.taltanix.planetcricket.databinding.AdapterItemSocialFacebookBinding
import com.taltanix.planetcricket.databinding.AdapterItemSocialInstagramBinding
import com.taltanix.planetcricket.databinding.AdapterItemSocialTwitterBinding
import com.taltanix.planetcricket.ui.adapter.base.BaseRecyclerViewAdapter
import com.taltanix.planetcricket.ui.adapter.viewholder.BaseViewHolder
import com.taltanix.planetcricket.ui.adapter.viewholder.NullViewHolder
import com.taltanix.planetcricket.utils.DateUtils
import com.taltanix.planetcricket.utils.ImageUtils
import com.mivenix.favourites.enums.Sport
import com.mivenix.favourites.ui.utils.TextViewUtils
import com.mivenix.favourites.utils.IntentUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

/**
 * items is a var so that setItems can swap in a whole new list; position indexes in every override
 * point into it.
 */
class SharedMediaSocialRecyclerAdapter(private var items: ArrayList<AdapterItem>) : BaseRecyclerViewAdapter() {
    /**
     * value is the int the RecyclerView stores as the view type, so each value must be unique for
     * fromInteger to map it back to one entry.
     */
    enum class ViewType(var value: Int) {
        VIEW_TYPE_FACEBOOK(1),
        VIEW_TYPE_INSTAGRAM(2),
        VIEW_TYPE_TWITTER(3),
        VIEW_TYPE_NULL(99);

        companion object {
            /**
             * Scans the entries in declaration order and returns the first whose value equals id.
             */
            fun fromInteger(id: Int): ViewType {
                for (viewType in values()) {
                    if (viewType.value == id) return viewType
                }
                // An unknown id, such as 5, maps to VIEW_TYPE_NULL, so the row gets a
                // NullViewHolder instead of an error.
                return VIEW_TYPE_NULL
            }
        }
    }

    /**
     * Keeps the given list reference itself rather than a copy, so later changes the caller makes
     * to that list show up only on the next notify.
     */
    fun setItems(items: ArrayList<AdapterItem>) {
        this.items = items
        // There is no diffing, so every visible row is rebound against the new list.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the int from getItemViewType, so the holder class created here matches the
        // item's viewType at that position.
        return when (ViewType.fromInteger(viewType)) {
            ViewType.VIEW_TYPE_FACEBOOK -> FacebookViewHolder(
                AdapterItemSocialFacebookBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
            ViewType.VIEW_TYPE_INSTAGRAM -> InstagramViewHolder(
                AdapterItemSocialInstagramBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
            ViewType.VIEW_TYPE_TWITTER -> TwitterViewHolder(
                AdapterItemSocialTwitterBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
            else -> NullViewHolder(
                AdapterItemSharedNullBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item: AdapterItem = items[position]
        // The casts hold because onCreateViewHolder built the holder from this same viewType;
        // VIEW_TYPE_NULL rows get no data.
        when (item.viewType) {
            ViewType.VIEW_TYPE_FACEBOOK -> (viewHolder as FacebookViewHolder).setBinding(item)
            ViewType.VIEW_TYPE_INSTAGRAM -> (viewHolder as InstagramViewHolder).setBinding(item)
            ViewType.VIEW_TYPE_TWITTER -> (viewHolder as TwitterViewHolder).setBinding(item)
            else -> {
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * For example, an item with VIEW_TYPE_INSTAGRAM returns 2, which fromInteger maps back to
     * VIEW_TYPE_INSTAGRAM.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType.value
    }

    private class FacebookViewHolder(private val binding: AdapterItemSocialFacebookBinding) :
        BaseViewHolder(binding.root) {

        /**
         * Listeners are set again on every bind, replacing the old ones, so a recycled holder's
         * taps act on the item it now shows.
         */
        fun setBinding(item: AdapterItem) {
            TextViewUtils.setCustomHtmlText(binding.socialTitle, item.strapline)
            TextViewUtils.setCustomHtmlText(binding.socialText, item.bodyTextSanitized)
            // The label is worked out from createdDateTs at bind time and is not refreshed while
            // the row stays on screen.
            TextViewUtils.setCustomText(binding.socialTimeAgo, DateUtils.getHoursOrDaysAgo(item.createdDateTs))

            binding.socialLayout.setOnClickListener {
                AnalyticsWrapper.getInstance().trackSocialUrlOpen(
                    Sport.CRICKET,
                    item.articleId,
                    item.type.toString(),
                    item.strapline
                )

                // The open event is logged first, then the link opens with the row's context.
                IntentUtils.openUrl(binding.root.context, item.url)
            }

            binding.socialShare.setOnClickListener {
                AnalyticsWrapper.getInstance().trackSocialUrlShare(
                    Sport.CRICKET,
                    item.articleId,
                    item.type.toString(),
                    item.strapline
                )

                IntentUtils.shareUrl(binding.root.context, item.url)
            }

            // Visibility is set in both directions because holders are reused, and a row without
            // an image would otherwise keep the last row's VISIBLE state.
            binding.socialMedia.visibility = if (item.imageUrl != null) View.VISIBLE else View.GONE
            ImageUtils.showMediaImage(binding.socialMedia, item.imageUrl)
        }
    }

    private class InstagramViewHolder(private val binding: AdapterItemSocialInstagramBinding) :
        BaseViewHolder(binding.root) {

        /**
         * Binds the same fields and tap actions as the Facebook holder, only against the Instagram
         * layout.
         */
        fun setBinding(item: AdapterItem) {
            TextViewUtils.setCustomHtmlText(binding.socialTitle, item.strapline)
            TextViewUtils.setCustomHtmlText(binding.socialText, item.bodyTextSanitized)
            TextViewUtils.setCustomText(binding.socialTimeAgo, DateUtils.getHoursOrDaysAgo(item.createdDateTs))

            binding.socialLayout.setOnClickListener {
                AnalyticsWrapper.getInstance().trackSocialUrlOpen(
                    Sport.CRICKET,
                    item.articleId,
                    item.type.toString(),
                    item.strapline
                )

                IntentUtils.openUrl(binding.root.context, item.url)
            }

            binding.socialShare.setOnClickListener {
                AnalyticsWrapper.getInstance().trackSocialUrlShare(
                    Sport.CRICKET,
                    item.articleId,
                    item.type.toString(),
                    item.strapline
                )

                IntentUtils.shareUrl(binding.root.context, item.url)
            }

            binding.socialMedia.visibility = if (item.imageUrl != null) View.VISIBLE else View.GONE
            ImageUtils.showMediaImage(binding.socialMedia, item.imageUrl)
        }
    }

    private class TwitterViewHolder(private val binding: AdapterItemSocialTwitterBinding) :
        BaseViewHolder(
            binding.root
        ) {

        /**
         * Works like the other holders, but also shows the author name.
         */
        fun setBinding(item: AdapterItem) {
            TextViewUtils.setCustomHtmlText(binding.socialTitle, item.strapline)
            TextViewUtils.setCustomText(binding.socialAuthor, item.authorName)
            TextViewUtils.setCustomHtmlText(binding.socialText, item.bodyTextSanitized)
            TextViewUtils.setCustomText(binding.socialTimeAgo, DateUtils.getHoursOrDaysAgo(item.createdDateTs))

            // A tap on the author opens authorUrl and logs no analytics event, unlike the row and
            // share taps.
            binding.socialAuthor.setOnClickListener {
                IntentUtils.openUrl(binding.root.context, item.authorUrl)
            }

            binding.socialLayout.setOnClickListener {
                AnalyticsWrapper.getInstance().trackSocialUrlOpen(
                    Sport.CRICKET,
                    item.articleId,
                    item.type.toString(),
                    item.strapline
                )
                IntentUtils.openUrl(binding.root.context, item.url)
            }

            binding.socialShare.setOnClickListener {
                AnalyticsWrapper.getInstance().trackSocialUrlShare(
                    Sport.CRICKET,
                    item.articleId,
                    item.type.toString(),
                    item.strapline
                )
                IntentUtils.shareUrl(binding.root.context, item.url)
            }

            binding.socialMedia.visibility = if (item.imageUrl != null) View.VISIBLE else View.GONE
            ImageUtils.showMediaImage(binding.socialMedia, item.imageUrl)
        }
    }

    /**
     * Adds the adapter's own fields to the raw social data. viewType defaults to VIEW_TYPE_NULL,
     * so an item that never gets a type shows as a blank row.
     */
    class AdapterItem : SocialRawData() {
        var viewType: ViewType = ViewType.VIEW_TYPE_NULL
        /**
         * This field, not a raw body field, is what every holder renders as the post's HTML body
         * text.
         */
        var bodyTextSanitized: String? = null
    }
}
