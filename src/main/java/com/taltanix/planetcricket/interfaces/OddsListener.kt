/*
 * Odds-click callback carrying view, screen name, match id, ApiOddsRow and index.
 */
package com.taltanix.planetcricket.interfaces

import android.view.View

import com.taltanix.planetcricket.data.model.odds.ApiOddsRow

interface OddsListener {
    fun onClickOdd(view: View, screen: String, matchId: String, apiOddsRow: ApiOddsRow, index: Int)
}
