package com.mivenix.predictions.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.mivenix.predictions.R

object ImageUtils {
    private val TAG = "#" + ImageUtils::class.java.simpleName + "#"

    @JvmStatic
    fun showTeamIcon(imageView: ImageView, teamId: String?) {
        // A null teamId is interpolated as the text "null", so the request still goes out and the
        // placeholder stays shown.
        // The placeholder shows until the logo loads.
        Glide.with(imageView.context).load("https://api-mobile.sportsfeed.example/v1/teams/logo/two/$teamId")
            .placeholder(R.drawable.ic_placeholder_team)
            .into(imageView)
    }

}
