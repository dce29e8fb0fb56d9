package com.mivenix.favourites.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class BitmapUtils {

    /**
     * A copy of the bitmap with a transparent border of padding pixels on each side.
     */
    public static Bitmap setPadding(Bitmap bitmap, int padding) {
        // Each side grows by twice the padding: 100x60 with padding 8 gives 116x76. New ARGB_8888
        // pixels start transparent, which keeps the border clear.
        Bitmap padded = Bitmap.createBitmap(bitmap.getWidth() + 2 * padding, bitmap.getHeight() + 2 * padding, Bitmap.Config.ARGB_8888);
        new Canvas(padded).drawBitmap(bitmap, padding, padding, null);
        return padded;
    }

    /**
     * Draws a drawable resource, such as a vector or shape, into a bitmap; null when it can't be
     * loaded or has no size.
     */
    public static Bitmap getXmlDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // A colour or unsized shape reports -1 or 0, and createBitmap throws for a size below 1.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Default bounds are empty, so without this the drawable draws nothing.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
