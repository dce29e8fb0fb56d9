/*
 * Declares an AndroidViewModel subclass that holds no state and defines no methods.
 */
package com.taltanix.planetcricket.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class MatchesWeeklyViewModel(application: Application): AndroidViewModel(application){


}
