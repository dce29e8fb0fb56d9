package com.mivenix.favourites.utils;

import android.content.Context;

public class UnitUtils {

    /**
     * Density-independent pixels to whole screen pixels, rounded.
     */
    public static int convertDpToPixel(Context context, float dp) {
        // At density 2.625, 10 dp is 26.25 px and rounds to 26.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
