/*
 * Exposes a LiveData list of raw league data that observers of the first onboarding leagues step
 * can watch.
 */
package com.taltanix.planetcricket.io.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.taltanix.planetcricket.data.model.raw.LeagueRawData

class OnBoarding1LeaguesViewModel(application: Application) : AndroidViewModel(application) {

  var mutableLiveData: MutableLiveData<ArrayList<LeagueRawData>> = MutableLiveData()

  fun getData() {

  }
}
