/*
 * Applies a color resource to a TextView, resolving it against the view's own context, and does
 * nothing when the view is null.
 */
package com.taltanix.planetcricket.utils;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Static helpers for TextView instances.
 */
@Deprecated
public class TextViewUtils
{
    @Deprecated
    public static void setTextColor(TextView textView, int color)
    {
        if(textView != null)
        {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), color));
        }
    }
}
