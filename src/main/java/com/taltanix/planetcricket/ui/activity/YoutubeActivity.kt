package com.taltanix.planetcricket.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.taltanix.planetcricket.R

/**
 * Plays one YouTube video, whose id comes in the "VIDEO_ID" extra, by loading YouTube's embed page
 * in a full-screen web view. Started by NavigationWrapper.playYoutubeVideo.
 */
class YoutubeActivity : AppCompatActivity() {
    /**
     * Stays null when there is no id or no webView in the layout; every lifecycle call is
     * null-safe.
     */
    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_youtube)

        // Without a video id there is nothing to play, so the activity closes at once.
        val videoId = intent.getStringExtra("VIDEO_ID")
        // Covers both a missing extra and an empty string.
        if (videoId.isNullOrEmpty()) {
            finish()
            return
        }

        webView = findViewById<WebView>(R.id.webView)?.apply {
            // The embed player is a JavaScript page; the chrome client lets its HTML5 video play.
            settings.javaScriptEnabled = true
            webChromeClient = WebChromeClient()
            // Links opened inside the player stay in this view instead of going to the browser.
            webViewClient = WebViewClient()
            // The id is put into the path as it is.
            loadUrl("https://www.youtube.com/embed/$videoId")
        }
    }

    override fun onPause() {
        // Pauses playback while the activity is in the background.
        webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumed after the activity, so playback starts again only once the activity is in front.
        webView?.onResume()
    }

    override fun onDestroy() {
        // Destroying the web view stops the video and frees the player.
        webView?.destroy()
        super.onDestroy()
    }
}
