/*
 * Gathers typed feedback and passes it to a mail app. The send button joins a block of app version
 * and device details with the text in etReview, and composeEmail turns the subject and body into a
 * mailto link opened with ACTION_VIEW.
 */
package com.taltanix.planetcricket.ui.fragment.menu

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.databinding.FragmentContactUsBinding
import com.taltanix.planetcricket.ui.fragment.base.BaseFragment

@Deprecated("Replaced by Feedback")
class MenuContactFragment : BaseFragment<FragmentContactUsBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentContactUsBinding.inflate(inflater, container, false)

        // Built once when the view is created; each line is a localized label, a colon and the
        // value, with a blank line before the user's text.
        val script: String =
                getString(R.string.feedback_app_version) + ": 1.8.4\n" +
                        getString(R.string.feedback_device_model) + ": " + Build.MANUFACTURER + "  " + Build.BRAND + " " + Build.DEVICE + " " + Build.MODEL + " [" + Build.PRODUCT + "]\n" +
                        getString(R.string.feedback_device_os) + ": " + Build.VERSION.RELEASE + " [" + Build.VERSION.SDK_INT + "]\n\n"
        // The review text is read when the button is tapped, not at creation, so the latest edits
        // are sent.
        binding!!.btnSend.setOnClickListener {
            composeEmail("feedback@mail.example", "Feedback",
                    script + binding!!.etReview.text)
        }
        return binding!!.root
    }

    private fun composeEmail(email: String, subject: String, body: String) {

        // Uri.encode percent-escapes spaces, newlines and brackets so the subject and multi-line
        // body survive inside the mailto URI.
        val uri = "mailto:$email?&subject=${Uri.encode(subject)}&body=${Uri.encode(body)}"
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(uri)
        }
        // ACTION_VIEW on a mailto URI needs an app that handles it; if none exists, the tap does
        // nothing.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    override fun getAnalyticsScreenName(): String = "menu_contact_us"
}
