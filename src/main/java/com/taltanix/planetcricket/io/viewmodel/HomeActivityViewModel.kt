/*
 * Keeps the bottom bar of the home screen in step with the selected tab. onTabsSelected passes
 * clicks on to tabsListener, which is lateinit and must be assigned before the first click, or the
 * call throws. changeTabs first restyles all five tabs as unselected and then restyles the chosen
 * button as selected, so only that button ends up highlighted. setSelectedTab finds a button's
 * icon, tally and title views by their tag strings, then hands them, with colour and background
 * resources, to setSelectedBottomButton.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.AndroidViewModel

import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.databinding.ActivityHomeBinding
import com.taltanix.planetcricket.interfaces.TabsListener
import com.taltanix.planetcricket.utils.findImageInLinearLayout
import com.taltanix.planetcricket.utils.findTextViewInLinearLayout
import com.taltanix.planetcricket.utils.getString
import com.taltanix.planetcricket.utils.setSelectedBottomButton

class HomeActivityViewModel(application: Application) : AndroidViewModel(application) {
    lateinit var tabsListener: TabsListener

    fun onTabsSelected(view:View, position: Int) {
        tabsListener.onTabSelected(view, position)
    }

    /**
     * Matches is flagged as the left end and News as the right end. The selected button is flagged
     * left only for position 0 and right only for position 4, so positions 1 to 3 get neither
     * flag. The final call must come last, because it overrides the reset of the same button.
     */
    fun changeTabs(binding: ActivityHomeBinding, button: LinearLayout, position: Int) {
        setSelectedTab(binding.btnMatches, false, true, false, position)
        setSelectedTab(binding.btnInPlay, false, false, false, position)
        setSelectedTab(binding.btnMyGames, false, false, false, position)
        setSelectedTab(binding.btnLeagues, false, false, false, position)
        setSelectedTab(binding.btnNews, false, false, true, position)
        setSelectedTab(
            button,
            true,
            position == 0,
            position == 4,
            position
        )
    }

    /**
     * Selected and unselected backgrounds are passed for the left, centre and right shapes. The
     * left, right and isSelected flags decide which of these apply.
     */
    private fun setSelectedTab(
        button: LinearLayout,
        isSelected: Boolean,
        left: Boolean,
        right: Boolean,
        position: Int
    ) = setSelectedBottomButton(
        findImageInLinearLayout(button),
        findTextViewInLinearLayout(
            button,
            getString(R.string.bottomMenuTallyTag)
        ),
        findTextViewInLinearLayout(
            button,
            getString(R.string.bottomMenuTitleTag)
        ),
        button,
        position,
        R.color.white,
        R.color.dark_grey,
        left,
        right,
        isSelected,
        R.drawable.bg_button_bottom_left_selected,
        R.drawable.bg_button_bottom_left_unselected,
        R.drawable.bg_button_bottom_center_selected,
        R.drawable.bg_button_bottom_center_unselected,
        R.drawable.bg_button_bottom_right_selected,
        R.drawable.bg_button_bottom_right_unselected
    )

}
