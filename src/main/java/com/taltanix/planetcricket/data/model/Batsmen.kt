/*
 * Holds one batsman's innings figures and list of player roles, read from JSON with nm mapped to
 * name. Each role check tests whether any Role entry carries a given code, so its position in the
 * list does not matter. Display text comes from the first role or, for a captain, the first
 * non-captain role, and each code is turned into a localized label through getString.
 */
package com.taltanix.planetcricket.data.model

import com.google.gson.annotations.SerializedName
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.utils.getString
import java.io.Serializable

data class Batsmen(
    val id: String = "",
    @SerializedName("nm")
    val name: String = "",
    val role: String = "",
    val roles: ArrayList<Role> = arrayListOf(),
  val score: Int = 0,
  val balls: Int = 0,
  val four: Int = 0,
  val six: Int = 0,
  @SerializedName("runrate")
    val runRate: String = "",
  val order: Int = 0,
  val comment: String = "",
    val isActive: Boolean = false
) : Serializable {
    /**
     * The empty-list guard only makes the false explicit, since any on an empty list already
     * returns false.
     */
    val isCaptain get() = if (isEmptyRole()) {
        false
    } else {
        roles.any { it.role == "CAPTAIN" }
    }

    val isWicketKeeper get() = if (isEmptyRole()) {
        false
    } else {
        roles.any { it.role == "WICKET_KEEPER" }
    }

    fun isBatsman() = if (isEmptyRole()) {
        false
    } else {
        roles.any { it.role == "BATSMAN" }
    }

    fun isAllRounder() = if (isEmptyRole()) {
        false
    } else {
        roles.any { it.role == "ALL_ROUNDER" }
    }

    fun isBowler() = if (isEmptyRole()) {
        false
    } else {
        roles.any { it.role == "BOWLER" }
    }

    fun isEmptyRole() = roles.isEmpty()


    /**
     * With no roles this returns a single space, not an empty string, as playerRole and
     * getCaptainRole also do.
     */
    val fullRole: String get() {
        return if (isEmptyRole()) {
            " "
        } else
            roles[0].displayRole
    }

    /**
     * Only the first role counts, so a list that starts with CAPTAIN falls into the else branch
     * and shows the all-rounder label.
     */
    val playerRole: String get() {
            return if (isEmptyRole()) {
            " "
        } else
            when (roles[0].role) {
                "WICKET_KEEPER" ->  getString(R.string.role_wicket_keeper)
                "BATSMAN" -> getString(R.string.role_batsman)
                "ALL_ROUNDER" ->getString(R.string.role_all_rounder)
                "BOWLER" -> getString(R.string.role_bowler)
                else ->getString(R.string.role_all_rounder)
            }
    }

    // Playing role of a captain, taken from the first role that isn't the captaincy itself
    fun getCaptainRole(): String {
        // A single role gives a space even when that role is not CAPTAIN; with two or more, the
        // first non-CAPTAIN entry is mapped, and unknown codes fall back to the all-rounder label.
        return if (isEmptyRole()) {
            " "
        } else if (roles.size==1) {
            " "
        } else {
            roles.first { it.role != "CAPTAIN" }.let {
                 when (it.role) {
                    "WICKET_KEEPER" -> getString(R.string.role_wicket_keeper)
                    "BATSMAN" -> getString(R.string.role_batsman)
                    "ALL_ROUNDER" -> getString(R.string.role_all_rounder)
                    "BOWLER" ->  getString(R.string.role_bowler)
                    else -> getString(R.string.role_all_rounder)
                }
             }
        }

    }

    /**
     * Joins the first letter, a dot and a space with the text after the first space, so "Ab Cd Ef"
     * becomes "A. Cd Ef"; a name with no space is repeated whole after its initial.
     */
    val playerShortName: String get() {
        val initial=name.substring(0,1)
      return   initial + ". " +name.substringAfter(" ")
    }

}
