/*
 * Loads any Glide model as a circle-cropped bitmap into an ImageView, then redraws it onto a
 * transparent bitmap widened by twice the border size, with a circular border stroked around it.
 * The target's setResource passes each loaded bitmap through the private border routine before
 * showing it.
 */
package com.mivenix.favourites.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget

object GlideUtils {

    fun <T> ImageView.loadCircularImage(
        model: T,
        borderSize: Float = 0.0F,
        borderColor: Int = Color.WHITE
    ) {
        Glide.with(context)
            .asBitmap()
            .load(model)
            .apply(RequestOptions.circleCropTransform())
            // Shows the loaded bitmap with a circular border drawn around it
            .into(object : BitmapImageViewTarget(this) {
                override fun setResource(resource: Bitmap?) {
                    // A null resource clears the image rather than drawing a border.
                    view.setImageBitmap(resource?.createBitmapWithBorder(borderSize, borderColor))
                }
            })
    }

    private fun Bitmap.createBitmapWithBorder(
        borderSize: Float,
        borderColor: Int
    ): Bitmap {
        // Example: borderSize 4 on a 100x80 bitmap gives a 108x88 output and radius 40 centred at
        // (54, 44).
        val borderSizeCalculated = (borderSize * 2).toInt()
        val dstWidth = width / 2
        val dstHeight = height / 2
        val radius = minOf(dstWidth, dstHeight).toFloat()
        val output = Bitmap.createBitmap(
            width + borderSizeCalculated, height + borderSizeCalculated,
            Bitmap.Config.ARGB_8888
        )
        val centerX = dstWidth + borderSize
        val centerY = dstHeight + borderSize
        val paint = Paint()
        val canvas = Canvas(output)

        canvas.drawARGB(0, 0, 0, 0)

        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL

        canvas.drawCircle(centerX, centerY, radius, paint)

        // SRC_IN keeps bitmap pixels only where the filled circle already is, clipping the bitmap
        // to that circle.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(this, borderSize, borderSize, paint)
        paint.xfermode = null

        // The stroke is centred on the radius, so half the border width lies outside the filled
        // circle.
        paint.style = Paint.Style.STROKE
        paint.color = borderColor
        paint.strokeWidth = borderSize
        canvas.drawCircle(centerX, centerY, radius, paint)
        return output
    }
}
