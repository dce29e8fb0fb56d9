/*
 * Exposes the application context and string lookup statically through App.instance, which must
 * already be set.
 */
package com.taltanix.planetcricket.wrapper

import android.content.Context

import com.taltanix.planetcricket.app.App

open class AppWrapper {

    companion object {

        val context: Context
            get() = App.instance!!

        fun getString(stringRes: Int): String = App.instance!!.getString(stringRes)
    }
}
