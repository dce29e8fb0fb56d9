/*
 * Shows a survey prompt as a dialog fragment, taking its title and body text from
 * RemoteConfigWrapper. The binding is created in onCreateView. onViewCreated then clears the
 * window background and wires two buttons. Each button logs its own analytics event, calls
 * SurveyComponent.stopSurvey and closes the dialog. The continue button also opens the survey
 * drawer first.
 */
package com.taltanix.planetcricket.ui.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.taltanix.planetcricket.component.SurveyComponent
import com.taltanix.planetcricket.databinding.DialogSurveyBinding
import com.taltanix.planetcricket.ui.fragment.base.BaseDialogFragment
import com.taltanix.planetcricket.wrapper.NavigationWrapper
import com.taltanix.planetcricket.wrapper.RemoteConfigWrapper
import com.mivenix.favourites.enums.Event
import com.mivenix.favourites.wrapper.AnalyticsWrapper

class SurveyDialog : BaseDialogFragment() {

    /**
     * Stays null until onCreateView runs, so initViews reaches the views through safe calls.
     */
    var binding: DialogSurveyBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSurveyBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when this fragment is not shown as a dialog, and then this step is
        // skipped.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        initViews()
    }

    private fun initViews() {
        binding?.dialogTitle?.text = RemoteConfigWrapper.getSurveyTitle()
        binding?.dialogBody?.text = RemoteConfigWrapper.getSurveyBody()
        binding?.buttonSkip?.setOnClickListener {
            AnalyticsWrapper.getInstance().trackEvent(Event.SURVEY_SKIP)
            SurveyComponent.stopSurvey()
            closeDialog()
        }
        binding?.buttonContinue?.setOnClickListener {
            AnalyticsWrapper.getInstance().trackEvent(Event.SURVEY_CONTINUE)
            NavigationWrapper.showDrawerSurvey()
            SurveyComponent.stopSurvey()
            closeDialog()
        }
    }

    override fun getAnalyticsScreenName(): String? = "survey_dialog"
}
