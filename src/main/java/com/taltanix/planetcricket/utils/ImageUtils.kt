/*
 * Loads remote images into ImageViews with Glide. Where a placeholder or background is set, it
 * picks the light or dark drawable from the context's isDark() result. Some helpers build their
 * URLs from fixed hosts plus an id, and others take a URL as given.
 */
package com.taltanix.planetcricket.utils

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.data.constant.Config

import kotlin.jvm.JvmStatic

object ImageUtils {
    @JvmStatic
    fun showImage(imageView: ImageView, url: String?) {
        Glide.with(imageView.context)
            .load(url)
            .into(imageView)
    }

    /**
     * The background drawable is applied through the favourites library's ImageViewUtils, not
     * through Glide.
     */
    fun setPlayerBackground(imageView: ImageView) {
        com.mivenix.favourites.ui.utils.ImageViewUtils.setCustomImageDrawable(
            imageView,
            if (imageView.context.isDark()) R.drawable.bg_background_player_dark else R.drawable.bg_background_player_light
        )
    }

    /**
     * The theme-matched placeholder shows until the player image loads, and the loaded image is
     * circle-cropped.
     */
    fun setPlayerImage(imageView: ImageView, playerId: String) {
        Glide.with(imageView.context)
            .load(Config.getPlayerUrl(playerId))
            .placeholder(if (imageView.context.isDark()) R.drawable.ic_placeholder_player_dark else R.drawable.ic_placeholder_player_light)
            .apply(RequestOptions.circleCropTransform())
            .into(imageView)
    }

    @JvmStatic
    fun showCountryIcon(imageView: ImageView, countryId: String?) {
        Glide.with(imageView.context)
            .load("https://api.sports-app.example/v1/countries/flag/two/$countryId")
            .into(imageView)
    }

    @JvmStatic
    fun showMediaImage(imageView: ImageView, url: String?) {

        val mUrl = if (url?.contains("https:") == false) {
            "https://api.sports-app.example/$url"
        } else url

        Glide.with(imageView.context)
            .load(mUrl)
            .centerCrop()
            .placeholder(if (imageView.context.isDark()) R.drawable.ic_placeholder_media_dark else R.drawable.ic_placeholder_media_light)
            .into(imageView)
    }

    @JvmStatic
    fun showOddsIcon(imageView: ImageView, oddsId: String?) {
        Glide.with(imageView.context)
            .load("https://static.vendor-cdn.example/logos/$oddsId")
            .into(imageView)
    }
}
