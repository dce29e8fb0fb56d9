/*
 * Collects top-level Android helpers for hiding the soft keyboard, switching view visibility,
 * formatting and shifting dates, resolving theme colors, shortening player names and styling
 * bottom-bar buttons. Most are extension functions, and several have @JvmName twins that take the
 * receiver as an argument so Java callers can use them. The string-based date helpers return their
 * input instead of throwing, but decrementDays passes ParseException on to the caller. The string
 * lookups go through App.instance, which must be set before getString or findImageInLinearLayout
 * runs.
 */
package com.taltanix.planetcricket.utils

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.taltanix.planetcricket.R
import com.taltanix.planetcricket.app.App
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * Does nothing when the fragment has no view or is not attached to an activity.
 */
inline fun Fragment.hideKeyboard() {
    view?.let { activity?.hideKeyboard(it) }
}

inline fun Activity.hideKeyboard() {
    // When nothing has focus, a new View is used instead, so the call still goes ahead.
    hideKeyboard(currentFocus ?: View(this))
}

inline fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}


@Deprecated(
    "Use com.mivenix.favourites.ui.utils.ViewUtils",
    replaceWith = ReplaceWith("this.visibility = View.gone()", "android.view.View")
)
inline fun View.gone() {
    visibility = View.GONE
}

@JvmName("goneView") fun gone(view: View) = view.gone()

@Deprecated(
    "Use com.mivenix.favourites.ui.utils.ViewUtils",
    replaceWith = ReplaceWith("this.visibility = View.visible()", "android.view.View")
)
inline fun View.visible() {
    visibility = View.VISIBLE
}

@JvmName("visibleView") fun visible(view: View) = view.visible()

@Deprecated(
    "Use com.mivenix.favourites.ui.utils.ViewUtils",
    replaceWith = ReplaceWith("this.visibility = View.invisible()", "android.view.View")
)
inline fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * An invalid pattern makes SimpleDateFormat throw, and the catch then returns the Date's own
 * default toString; for example, "dd MMM" gives "05 Mar".
 */
fun Date.toString(format: String, locale: Locale = Locale.ENGLISH): String {
    return try {
        SimpleDateFormat(format, locale).format(this)
    } catch (e: Exception) {
        this.toString()
    }
}


/**
 * Returns today's date in yyyy-MM-dd form in the system zone, shifted by addDays; -1 gives
 * yesterday.
 */
fun getDate(addDays: Long = 0) = LocalDate.now().plusDays(addDays).toString()


/**
 * Parses with the input pattern and reformats with the output pattern, both in English; for
 * example, "2021-03-05" with "yyyy-MM-dd" to "dd/MM" gives "05/03". Any failure returns the
 * receiver unchanged.
 */
fun String.changeDateFormat(inputFormatString: String, outputFormatString: String): String {
    return try {
        val outputFormat = SimpleDateFormat(outputFormatString, Locale.ENGLISH)
        val inputText = SimpleDateFormat(inputFormatString, Locale.ENGLISH).parse(this)
        outputFormat.format(inputText!!)
    } catch (e: Exception) {
        this
    }
}

@JvmName("changeDateFormatOf") fun changeDateFormat(date: String, inputFormatString: String, outputFormatString: String) = date.changeDateFormat(inputFormatString, outputFormatString)

//Returns the date one day before currentDate.
@Throws(ParseException::class)
fun decrementDays(currentDate: String, inputPattern: String): Date {
    // Calendar.add rolls across month and year limits, so "01-03-2021" with "dd-MM-yyyy" gives 28
    // February 2021 at midnight in the default zone.
    val calendar = Calendar.getInstance()
    calendar.time = SimpleDateFormat(inputPattern, Locale.ENGLISH).parse(currentDate)!!
    calendar.add(Calendar.DATE, -1)
    return calendar.time
}

//Returns the first child fragment of the primary navigation fragment (the nav host).
inline fun FragmentManager.getCurrentNavigationFragment(): Fragment? =
    primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull()

/**
 * attachToRoot is false, so the caller must add the view; the parent still supplies its layout
 * params.
 */
inline fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)


@JvmName("getColorResCompatOf") fun getColorResCompat(context: Context, id: Int) = context.getColorResCompat(id)

/**
 * id is a theme attribute; if it does not resolve, both fields keep the TypedValue's initial 0, so
 * 0 is returned.
 */
inline fun Context.getColorResCompat(id: Int): Int {
    // Resolve the given theme attribute
    val typedValue = TypedValue()
    // resolveRefs true follows attribute references down to the final value or resource.
    theme.resolveAttribute(id, typedValue, true)
    // Use the resource id when set, otherwise the raw color data
    return if (typedValue.resourceId != 0) ContextCompat.getColor(this, typedValue.resourceId) else typedValue.data
}

/**
 * The same instant can map to different dates on devices in different time zones.
 */
fun changeMilliToDate(milliSeconds: Long): LocalDate {
    return Instant.ofEpochMilli(milliSeconds).atZone(ZoneId.systemDefault()).toLocalDate()
}


/**
 * Performs exactly the same conversion as changeMilliToDate.
 */
fun changeDateToMilli(milliSeconds: Long): LocalDate {
    return Instant.ofEpochMilli(milliSeconds).atZone(ZoneId.systemDefault()).toLocalDate()
}

//Shortens leading names to initials, keeping the last name and a trailing "(...)" part.
fun String.shortenPlayerNameExtension(): String {
    var shortenName = ""
    if (this.isNotEmpty()) {
        // For example, "Rohit Gurunath Sharma" gives "R. G. Sharma", "Virat Kohli (c)" keeps the
        // two last parts and gives "V. Kohli (c)", and a single word comes back unchanged.
        val separatedName: Array<String> = this.split(" ").toTypedArray()
        val extensionNumber = if (separatedName.size >= 2 && separatedName[separatedName.size - 1].contains("(")) 2 else 1
        for (index in 0 until separatedName.size - extensionNumber)
            shortenName += "${separatedName[index].first()}. "
        if (separatedName.size >= 2 && extensionNumber == 2)
            shortenName += "${separatedName[separatedName.size - extensionNumber]} "
        shortenName += separatedName[separatedName.size - 1]
    }
    return shortenName
}

fun getString(key: Int): String {
    // Throws NullPointerException if App.instance has not been set.
    return App.instance!!.getString(key)
}

fun setTintForView(view: ImageView, tintColor: Int, disabledTintColor: Int, context: Context, selected: Boolean) {
    // The arguments are color resource ids; SRC_IN paints the chosen color over the icon's shape
    // and keeps its alpha.
    view.setColorFilter(
        ContextCompat.getColor(
            context,
            if (selected) tintColor else disabledTintColor
        ), PorterDuff.Mode.SRC_IN
    )
}

fun setSelectedBottomButton(
    icon: ImageView,
    tally: TextView?,
    title: TextView?,
    button: LinearLayout,
    position: Int,
    selected: Int,
    unselected: Int,
    left: Boolean,
    right: Boolean,
    isSelected: Boolean,
    leftSelected: Int,
    leftUnselected: Int,
    middleSelected: Int,
    middleUnselected: Int,
    rightSelected: Int,
    rightUnselected: Int
) {
    // left is checked before right, so left wins when both are true, and the middle drawables are
    // used when neither is.
    if (isSelected) {
        if (left)
            button.background = ContextCompat.getDrawable(button.context, leftSelected)
        else if (right)
            button.background = ContextCompat.getDrawable(button.context, rightSelected)
        else
            button.background = ContextCompat.getDrawable(button.context, middleSelected)
    } else {
        if (left)
            button.background = ContextCompat.getDrawable(button.context, leftUnselected)
        else if (right)
            button.background = ContextCompat.getDrawable(button.context, rightUnselected)
        else
            button.background = ContextCompat.getDrawable(button.context, middleUnselected)
    }

    ImageViewUtils.setTint(icon, if (isSelected) selected else unselected)
    // tally and title may be null and are passed to the helpers as they are.
    TextViewUtils.setTextColor(tally, if (isSelected) selected else unselected)
    TextViewUtils.setTextColor(title, if (isSelected) selected else unselected)
}

fun findImageInLinearLayout(button: LinearLayout): ImageView {
    // Searches the layout and its descendants for the view tagged with the bottomMenuIconTag
    // string.
    return button.findViewWithTag(getString(R.string.bottomMenuIconTag))
}

fun findTextViewInLinearLayout(button: LinearLayout, tag: String): TextView? {
    // Returns null when no view in the layout carries the tag.
    return button.findViewWithTag(tag)
}
