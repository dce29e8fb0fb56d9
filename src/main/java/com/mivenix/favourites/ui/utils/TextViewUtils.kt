/*
 * Extensions set a TextView's color, plain or HTML text, bold style, background and top compound
 * drawable, resolving resource ids through the view's Context. Null HTML text or a null background
 * id clears that value instead. Wrappers taking the TextView expose four of these to Java.
 */
package com.mivenix.favourites.ui.utils

import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object TextViewUtils {

    fun TextView.setCustomTextColor(@ColorRes color: Int) {
        setTextColor(ContextCompat.getColor(context, color))
    }

    fun TextView.setCustomText(text: String?) {
        this.text = text
    }

    fun TextView.setCustomHtmlText(text: String?) {
        text?.let {
            // FROM_HTML_MODE_COMPACT needs API 24 (N), so older devices fall back to the
            // one-argument fromHtml.
            this.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(text)
            }
        } ?: kotlin.run {
            this.text = null
        }
    }

    fun TextView.setCustomBold(bold: Boolean) {
        // With a null typeface the TextView takes the default family in the requested style.
        setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
    }

    fun TextView.setCustomBackgroundDrawable(@DrawableRes drawableId: Int?) {
        drawableId?.let {
            background = ContextCompat.getDrawable(context, it)
        } ?: kotlin.run {
            background = null
        }
    }

    fun TextView.setCustomDrawableTop(@DrawableRes drawableId: Int) {
        setCompoundDrawablesWithIntrinsicBounds(
            null,
            ContextCompat.getDrawable(context, drawableId),
            null,
            null
        )
    }

    /**
     * Renamed because each extension compiles to a method taking the TextView first, which would
     * give it the same JVM signature as its wrapper.
     */
    @JvmName("setCustomTextColorOf") fun setCustomTextColor(textView: TextView, @ColorRes color: Int) = textView.setCustomTextColor(color)
    @JvmName("setCustomTextOf") fun setCustomText(textView: TextView, text: String?) = textView.setCustomText(text)
    @JvmName("setCustomHtmlTextOf") fun setCustomHtmlText(textView: TextView, text: String?) = textView.setCustomHtmlText(text)
    @JvmName("setCustomDrawableTopOf") fun setCustomDrawableTop(textView: TextView, @DrawableRes drawableId: Int) = textView.setCustomDrawableTop(drawableId)
}
