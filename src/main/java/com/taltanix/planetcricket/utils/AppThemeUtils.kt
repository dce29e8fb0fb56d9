/*
 * Stores the chosen app theme as an int in private SharedPreferences named after the package, and
 * reads it back to pick activity styles and colors. All writes go through Context.setAppTheme and
 * all reads through Context.getAppTheme. The Activity forms use the application context and the
 * Fragment forms use the fragment's context, so every form touches the same preference file.
 */
package com.taltanix.planetcricket.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import com.google.android.material.color.MaterialColors
import com.taltanix.planetcricket.R

const val THEME_LIGHT = 0
const val THEME_DARK = 1
const val SP_THEME = "com.sportcc.planetcricket SP_THEME"

/**
 * Saves the theme, then finishes this activity and starts a new instance of the same class, so
 * setActivityTheme runs again with the new value.
 */
fun Activity.changeAppTheme(theme: Int) {
    setAppTheme(theme)
    finish()
    startActivity(Intent(this, javaClass))
}

/**
 * Any stored value other than the two known themes falls back to the light style.
 */
fun Activity.setActivityTheme() {
    when (getAppTheme()) {
        THEME_LIGHT -> setTheme(R.style.AppTheme)
        THEME_DARK -> setTheme(R.style.Theme_App_Dark)
        else -> setTheme(R.style.AppTheme)
    }
}

fun Activity.setAppTheme(theme: Int) {
    applicationContext.setAppTheme(theme)
}

fun Fragment.setAppTheme(theme: Int) {
    context!!.setAppTheme(theme)
}

/**
 * commit() writes synchronously, so the value is saved before changeAppTheme relaunches the
 * activity.
 */
fun Context.setAppTheme(theme: Int) {
    getSharedPreferences(packageName, Context.MODE_PRIVATE).edit().apply {
        putInt(SP_THEME, theme)
        commit()
    }
}

fun Activity.getAppTheme(): Int {
    return applicationContext.getAppTheme()
}

fun Fragment.getAppTheme(): Int {
    return context!!.getAppTheme()
}

/**
 * Returns THEME_LIGHT when nothing has been stored yet.
 */
fun Context.getAppTheme(): Int {
    return getSharedPreferences(packageName, Context.MODE_PRIVATE).getInt(SP_THEME, THEME_LIGHT)
}

fun Context.isDark(): Boolean {
    return getAppTheme() == THEME_DARK
}

/**
 * Returns a color resource id, not a resolved color; an unknown theme yields 0.
 */
@ColorRes
fun Context.getSelectedColor(): Int {
    return when (getAppTheme()) {
        THEME_LIGHT -> R.color.yellow_light
        THEME_DARK -> R.color.yellow_dark
        else -> 0
    }
}

@JvmName("getSelectedColorOf") fun getSelectedColor(context: Context) = context.getSelectedColor()

@JvmName("getAttributeColorOf") fun getAttributeColor(context: Context, @AttrRes attribute: Int) = context.getAttributeColor(attribute)

/**
 * Resolves a theme attribute to a color int, falling back to black when the theme does not set it.
 */
@ColorInt
fun Context.getAttributeColor(@AttrRes attribute: Int): Int {
    return MaterialColors.getColor(this, attribute, Color.BLACK)
}
