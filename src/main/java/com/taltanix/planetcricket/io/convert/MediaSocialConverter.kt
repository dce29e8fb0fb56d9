/*
 * Turns an untyped value into a new list of adapter items for display. Each item first gets its
 * joined body text cleaned into bodyTextSanitized, then a view type chosen from its social source.
 * The suspend function does no suspending work itself, and it mutates the items it copies into the
 * list.
 */
package com.taltanix.planetcricket.io.convert

import com.taltanix.planetcricket.data.enum_.MediaSocialSource
import com.taltanix.planetcricket.ui.adapter.recyclerview.SharedMediaSocialRecyclerAdapter
import com.mivenix.favourites.utils.LogUtils

object MediaSocialConverter {

    private const val TAG = "MediaSocialConverter"

    suspend fun convert(
        any: Any?
    ): ArrayList<SharedMediaSocialRecyclerAdapter.AdapterItem> {
        val list = ArrayList<SharedMediaSocialRecyclerAdapter.AdapterItem>()
        if (any != null) {
            try {
                // The cast only checks for an ArrayList, so a wrong element type fails inside the
                // loop. Any exception stops conversion and returns only the items added before it.
                for (item in any as ArrayList<SharedMediaSocialRecyclerAdapter.AdapterItem>) {
                    prepareBody(item)
                    setViewType(item)
                    list.add(item)
                }
            }catch (e: Exception){
                 LogUtils.e(TAG, "convert", e)
            }
        }
        return list
    }

    private fun prepareBody(item: SharedMediaSocialRecyclerAdapter.AdapterItem) {
        item.bodyTextSanitized = item.getJoinedBodyText()
        item.bodyTextSanitized = item.bodyTextSanitized?.replace("/https:", "https:")
        item.bodyTextSanitized = item.bodyTextSanitized?.replace("hhttps:", "https:")
        // Example: "x/https:a" becomes "xhttps:a" after the first replace and "x https:a" after
        // this one, so each URL is preceded by a space.
        item.bodyTextSanitized = item.bodyTextSanitized?.replace("https:", " https:")
    }

    private fun setViewType(item: SharedMediaSocialRecyclerAdapter.AdapterItem) {
       item.viewType =  when (item.type) {
            MediaSocialSource.SOCIAL_FACEBOOK -> SharedMediaSocialRecyclerAdapter.ViewType.VIEW_TYPE_FACEBOOK
            MediaSocialSource.SOCIAL_INSTAGRAM -> SharedMediaSocialRecyclerAdapter.ViewType.VIEW_TYPE_INSTAGRAM
            MediaSocialSource.SOCIAL_TWITTER -> SharedMediaSocialRecyclerAdapter.ViewType.VIEW_TYPE_TWITTER
            else -> SharedMediaSocialRecyclerAdapter.ViewType.VIEW_TYPE_NULL
        }
    }
}
