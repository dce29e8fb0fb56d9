/*
 * Carries the team detail screen's single navigation argument and converts it to and from a Bundle
 * under the key teamID.
 */
package com.taltanix.planetcricket.ui.fragment.team

import android.os.Bundle
import androidx.navigation.NavArgs

data class TeamDetailParentFragmentArgs(
  val teamID: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("teamID", this.teamID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TeamDetailParentFragmentArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.setClassLoader(TeamDetailParentFragmentArgs::class.java.classLoader)
      val __teamID : String?
      if (bundle.containsKey("teamID")) {
        __teamID = bundle.getString("teamID")
        // A null value here and a missing key below both throw IllegalArgumentException, so every
        // built instance holds a non-null teamID.
        if (__teamID == null) {
          throw IllegalArgumentException("Argument \"teamID\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"teamID\" is missing and does not have an android:defaultValue")
      }
      return TeamDetailParentFragmentArgs(__teamID)
    }
  }
}
