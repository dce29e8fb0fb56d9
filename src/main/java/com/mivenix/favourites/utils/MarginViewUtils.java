/*
 * Overwrites all four margins of a view's existing layout params in place, with values in pixels.
 */
package com.mivenix.favourites.utils;

import android.view.View;
import android.view.ViewGroup;

public class MarginViewUtils  {
    public static void setMargin(View view, int marginLeft,int marginRight,int marginTop,int marginBottom) {
        // The params must already be MarginLayoutParams; another type throws ClassCastException,
        // and a view without params throws NullPointerException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = marginLeft;
        params.rightMargin = marginRight;
        params.topMargin = marginTop;
        params.bottomMargin = marginBottom;
    }
}
