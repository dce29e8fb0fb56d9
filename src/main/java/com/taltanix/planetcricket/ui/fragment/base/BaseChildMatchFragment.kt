/*
 * Keeps the current match for child fragments, lets subclasses react to updates and reports
 * whether the match is live.
 */
package com.taltanix.planetcricket.ui.fragment.base

import androidx.databinding.ViewDataBinding

import com.taltanix.planetcricket.data.model.MatchesModel

abstract class BaseChildMatchFragment<VDB : ViewDataBinding> : BaseChildFragment<VDB>() {

    var matchModel: MatchesModel? = null

    open fun updateMatchModel(model: MatchesModel?) {
        this.matchModel = model
    }

    fun isLive(): Boolean {
        // A null model gives false, and the comparison is case-sensitive.
        return matchModel?.overallStatus.equals("Live")
    }

}
