/*
 * Shows one news item full screen. onCreate reads a serialized NewsModel from the arguments, and
 * onViewCreated wires the close and share actions, puts the headline in the app bar and loads the
 * item's url into a WebView. The binding exists only from onCreateView to onDestroyView, so every
 * view step depends on that lifecycle order.
 */
package com.taltanix.planetcricket.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.planetcricket.data.model.NewsModel
import com.taltanix.planetcricket.databinding.FragmentNewsDetailDialogBinding
import com.taltanix.planetcricket.ui.fragment.base.BaseDialogFragment
import com.mivenix.favourites.utils.IntentUtils

class NewsDetailDialogFragment : BaseDialogFragment() {

    private lateinit var model: NewsModel

    private var binding : FragmentNewsDetailDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Callers must pass a NewsModel under the "NEWS_MODEL" key, because requireArguments
        // throws when no arguments were set and the cast throws for any other type.
        model = requireArguments().getSerializable("NEWS_MODEL") as NewsModel
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewsDetailDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.appBarLayout.actionClose.setOnClickListener {
            // Close this dialog fragment
            closeDialog()
        }
        binding!!.appBarLayout.actionShare.setOnClickListener {
            IntentUtils.shareUrl(requireContext(), model.url)
        }
        binding!!.appBarLayout.title.text = model.headline
        binding!!.appBarLayout.subTitle.text = model.headline
        // The model's url must be non-null here, or the !! throws before the page loads.
        binding!!.webView.loadUrl(model.url!!)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    override fun getAnalyticsScreenName(): String {
        return "news_detail"
    }
}
