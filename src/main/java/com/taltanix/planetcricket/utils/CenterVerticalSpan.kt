/*
 * Centers spanned text vertically by shifting its baseline. The same shift is applied when
 * measuring and when drawing, so layout and rendering agree.
 */
package com.taltanix.planetcricket.utils

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CenterVerticalSpan : MetricAffectingSpan() {

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.baselineShift += getBaselineShift(textPaint)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.baselineShift += getBaselineShift(textPaint)
    }

    /**
     * Ascent is negative, so the shift usually moves text up: ascent −30 and descent 8 give −11.
     */
    private fun getBaselineShift(tp: TextPaint): Int {
        return ((tp.ascent() + tp.descent()) / 2f).toInt()
    }
}
