/*
 * Callback a video list row uses to report which YouTube item the user tapped.
 */
package com.taltanix.planetcricket.ui.adapter

import com.taltanix.planetcricket.data.model.YtListItem

interface OnVideoClickedListener {
    fun onVideoClicked(ytListItem: YtListItem)
}
