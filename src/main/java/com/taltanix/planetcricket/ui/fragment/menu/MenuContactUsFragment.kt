/*
 * Shows a feedback form and, on send, opens a mail app with the message prefilled; the fragment
 * itself sends nothing. onCreateView inflates the binding and builds a block of app and device
 * details once. The send button appends the typed text to that block, and composeEmail turns the
 * result into a mailto URI.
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
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.fragment.base.BaseFragment

class MenuContactUsFragment : BaseFragment<FragmentContactUsBinding>() {


    override fun getAnalyticsScreenName(): String = "menu_contact_us"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as MainActivity).changeHeader(javaClass.simpleName)

        val binding = FragmentContactUsBinding.inflate(inflater, container, false)
        this.binding = binding

        // Built once per view creation, from a fixed version string, and ends with a blank line so
        // the user's text starts on its own paragraph.
        val deviceInfo = getString(R.string.feedback_app_version) + ": " + "1.4.7" + "\n" +
                getString(R.string.feedback_device_model) + ": " + Build.MANUFACTURER + "  " + Build.BRAND + " " + Build.DEVICE + " " + Build.MODEL + " [" + Build.PRODUCT + "]" + "\n" +
                getString(R.string.feedback_device_os) + ": " + Build.VERSION.RELEASE + " [" + Build.VERSION.SDK_INT + "]\n\n"


        binding.btnSend.setOnClickListener {
            // Read at tap time, so the latest text is sent; empty input sends only the device
            // block.
            val reviewMsg = binding.etReview.text
            composeEmail("contact@app.example", "Feedback", deviceInfo + reviewMsg)
        }

        return binding.root
    }

    private fun composeEmail(email: String, subject: String, mMessage: String) {
        // Uri.encode percent-escapes spaces, newlines and '&', so a message such as "a & b" stays
        // inside body instead of splitting into extra query parameters.
        val uriText = "mailto:" + email +
                "?&subject=" + Uri.encode(subject) +
                "&body=" + Uri.encode(mMessage)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uriText)
        // With no app able to handle the mailto view, startActivity throws and the tap is
        // ignored.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

}
