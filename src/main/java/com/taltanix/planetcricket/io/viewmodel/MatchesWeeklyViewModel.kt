/*
 * Adds no state or behaviour to the AndroidViewModel base.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class MatchesWeeklyViewModel(application: Application) : AndroidViewModel(application)
