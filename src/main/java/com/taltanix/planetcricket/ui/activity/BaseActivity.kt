package com.taltanix.planetcricket.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.taltanix.planetcricket.utils.setActivityTheme

/**
 * Applies the stored light or dark theme before the content is created, and tells whether the
 * activity is between onStart and onStop.
 */
open class BaseActivity : AppCompatActivity() {
    private var started = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, which builds the window from the current theme; views made
        // earlier would keep the old one.
        setActivityTheme()
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        started = true
    }

    override fun onStop() {
        // Cleared before super.onStop, so nothing run during the stop sees the activity as
        // started.
        started = false
        super.onStop()
    }

    fun isStarted(): Boolean = started
}
