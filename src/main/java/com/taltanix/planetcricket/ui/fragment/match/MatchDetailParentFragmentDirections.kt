/*
 * Builds the navigation action from the match detail screen to the team detail screen. The team ID
 * travels under the "teamID" key in the Bundle that the navigation library reads from the returned
 * NavDirections.
 */
package com.taltanix.planetcricket.ui.fragment.match

import android.os.Bundle
import androidx.navigation.NavDirections
import com.taltanix.planetcricket.R

class MatchDetailParentFragmentDirections private constructor() {
  private data class ActionMatchDetailsFragmentToTeamDetailsFragment(
    val teamID: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_matchDetailsFragment_to_teamDetailsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("teamID", this.teamID)
        return result
      }
  }

  companion object {
    fun actionMatchDetailsFragmentToTeamDetailsFragment(teamID: String): NavDirections =
        ActionMatchDetailsFragmentToTeamDetailsFragment(teamID)
  }
}
