/*
 * Loads a theme-specific banner page into a WebView, with JavaScript enabled. It scales the page
 * so its fixed 340-pixel content fills the view's width minus the view's horizontal margins.
 */
package com.taltanix.planetcricket.utils

import android.util.DisplayMetrics
import android.view.ViewGroup
import android.webkit.WebView

/**
 * Returns a percentage for setInitialScale. For example, 1080 px wide, density 3 and a margin of
 * 20 give (1080 − 60) / 340 × 100 = 300.
 */
fun getWebViewScale(displayMetrics: DisplayMetrics, marginsDp: Int, contentWidth: Int): Int {
    return ((displayMetrics.widthPixels - marginsDp * displayMetrics.density) / contentWidth * 100).toInt()
}

fun showAdsBanner(displayMetrics: DisplayMetrics, bannerWebView: WebView, theme: Int) {
    val width = 340
    val margins = ((bannerWebView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) +
            ((bannerWebView.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)
    val scalePercent = getWebViewScale(displayMetrics, margins, width)

    bannerWebView.settings.javaScriptEnabled = true
    bannerWebView.settings.loadWithOverviewMode = true
    bannerWebView.settings.useWideViewPort = true
    bannerWebView.setInitialScale(scalePercent)

    // A theme value other than light or dark loads an empty URL.
    bannerWebView.loadUrl(
        when (theme) {
            THEME_LIGHT -> "https://static.adbanner.example/partner/sport/app_home.html?dark=0"
            THEME_DARK -> "https://static.adbanner.example/partner/sport/app_home.html?dark=1"
            else -> ""
        }
    )
}
