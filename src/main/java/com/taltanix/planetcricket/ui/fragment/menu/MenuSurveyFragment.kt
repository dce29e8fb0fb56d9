/*
 * Loads a survey page from remote configuration into a WebView with JavaScript turned on, and
 * keeps any link the page follows inside the same view.
 */
package com.taltanix.planetcricket.ui.fragment.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.taltanix.planetcricket.databinding.FragmentFeedbackBinding
import com.taltanix.planetcricket.ui.fragment.base.BaseFragment
import com.taltanix.planetcricket.wrapper.RemoteConfigWrapper

class MenuSurveyFragment : BaseFragment<FragmentFeedbackBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initViews() {
        super.initViews()
        // Because these are safe calls, none of this setup runs if binding is null.
        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.webViewClient = object : WebViewClient() {
            // Returning false lets the WebView load the requested URL itself instead of passing it
            // to another app, so the survey's own navigation stays in place.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return false
            }
        }
        binding?.webView?.loadUrl(RemoteConfigWrapper.getSurveyUrl())
    }

    override fun getAnalyticsScreenName(): String = "survey_form"
}
