/*
 * Builds the navigation step from the search screen to league details: the companion factory wraps
 * a stageId in a private NavDirections whose argument Bundle holds the value under "stageId", the
 * key the destination must read it by.
 */
package com.taltanix.planetcricket.ui.fragment.sub

import android.os.Bundle
import androidx.navigation.NavDirections
import com.taltanix.planetcricket.R

/**
 * Never instantiated; only the companion factory is used.
 */
class SearchFragmentDirections private constructor() {
    private data class ActionSearchFragmentToLeagueDetailsFragment(
            val stageId: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_searchFragment_to_leagueDetailsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("stageId", this.stageId)
            return result
        }
    }

    companion object {
        fun actionSearchFragmentToLeagueDetailsFragment(stageId: String): NavDirections =
                ActionSearchFragmentToLeagueDetailsFragment(stageId)
    }
}
