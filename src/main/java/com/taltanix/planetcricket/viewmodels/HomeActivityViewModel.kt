/*
 * Drives the home screen's bottom tab bar: tab taps go to a TabsListener, and changeTabs restyles
 * all five buttons. Each button's styling goes through setSelectedTab, which passes fixed colours
 * and left, center and right selected and unselected backgrounds to setSelectedBottomButton.
 */
package com.taltanix.planetcricket.viewmodels

import android.app.Application
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.AndroidViewModel

import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.databinding.ActivityHomeBinding
import com.taltanix.planetcricket.interfaces.TabsListener
import com.taltanix.planetcricket.utils.findImageInLinearLayout
import com.taltanix.planetcricket.utils.findTextInLinearLayout
import com.taltanix.planetcricket.utils.setSelectedBottomButton

class HomeActivityViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Must be assigned before onTabsSelected runs, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tabsListener: TabsListener

    fun onTabsSelected(view: View, position: Int) {
        tabsListener.onTabSelected(view, position)
    }

    /**
     * First resets every button to unselected text, then styles the chosen button last so its
     * settings win. The reset pass sets the first flag for btnMatches and the last flag for
     * btnLeagues whatever the position.
     */
    fun changeTabs(binding: ActivityHomeBinding, button: LinearLayout, position: Int) {
        binding.apply {
            this.btnMatches.apply {
                this@HomeActivityViewModel.setSelectedTab(this, false, true, false, position)
            }
            this.btnInPlay.apply {
                this@HomeActivityViewModel.setSelectedTab(this, false, false, false, position)
            }
            this.btnMyGames.apply {
                this@HomeActivityViewModel.setSelectedTab(this, false, false, false, position)
            }
            this.btnNews.apply {
                this@HomeActivityViewModel.setSelectedTab(this, false, false, false, position)
            }
            this.btnLeagues.apply {
                this@HomeActivityViewModel.setSelectedTab(this, false, false, true, position)
            }
            // The first and last flags come from position, so 0 and 4 mark the outer buttons; for
            // position 2 both flags are false.
            this@HomeActivityViewModel.setSelectedTab(button, true, position == 0, position == 4, position)
        }
    }

    private fun setSelectedTab(view: LinearLayout, textSelected: Boolean, isFirstSelected: Boolean, isLastSelected: Boolean, position: Int) {
        setSelectedBottomButton(view.findImageInLinearLayout(), view.findTextInLinearLayout(), view, position, R.color.white, R.color.dark_grey, isFirstSelected, isLastSelected, textSelected, R.drawable.bg_button_bottom_left_selected, R.drawable.bg_button_bottom_left_unselected, R.drawable.bg_button_bottom_center_selected, R.drawable.bg_button_bottom_center_unselected, R.drawable.bg_button_bottom_right_selected, R.drawable.bg_button_bottom_right_unselected)
    }
}
