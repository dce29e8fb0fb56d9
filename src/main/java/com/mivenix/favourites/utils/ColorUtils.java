/*
 * Resolves a color resource to its ARGB int and formats it as lowercase hex after a #, e.g. opaque
 * red 0xFFFF0000 gives "#ffff0000".
 */
package com.mivenix.favourites.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorUtils {
    public static String getColorAsString(Context context, int colorId) {
        return "#" + Integer.toHexString(ContextCompat.getColor(context, colorId));
    }
}
