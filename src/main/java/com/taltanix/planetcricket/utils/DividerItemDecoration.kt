/*
 * Draws a divider drawable after each RecyclerView child: along the bottom in vertical lists, or
 * along the right edge in horizontal ones. It also reserves matching space through item offsets.
 * The drawable comes from the theme's listDivider unless setDrawable replaces it. With no
 * drawable, nothing is drawn and no space is reserved. The constructor flag decides whether the
 * last item gets a divider. getItemOffsets checks the adapter position, while the draw methods
 * skip the last attached child.
 */
package com.taltanix.planetcricket.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class DividerItemDecoration(context: Context, orientation: Int, private val mIsShowInLastItem: Boolean) :
        RecyclerView.ItemDecoration() {

    private var mDivider: Drawable? = null

    private var mOrientation = 0

    init {
        // Reads android:attr/listDivider from the context's theme, then recycles the TypedArray
        // right after.
        val array = context.obtainStyledAttributes(ATTRS)
        mDivider = array.getDrawable(0)
        if (mDivider == null) {
            Log.w(TAG, "@android:attr/listDivider was not set in the theme used for this " +
                        "DividerItemDecoration. Please set that attribute all call setDrawable()")
        }
        array.recycle()
        setOrientation(orientation)
    }

    /**
     * Any value other than HORIZONTAL or VERTICAL makes the constructor throw
     * IllegalArgumentException.
     */
    private fun setOrientation(orientation: Int) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL")
        }
        mOrientation = orientation
    }

    fun setDrawable(drawable: Drawable) {
        mDivider = drawable
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Children can't be positioned without a layout manager, and there is nothing to draw
        // without a drawable.
        if (parent.layoutManager == null || mDivider == null) {
            return
        }
        if (mOrientation == VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val left: Int
        val right: Int
        // When the list clips to padding, dividers span only the padded area and the canvas is
        // clipped to it. Otherwise they run the full width.
        if (Build.VERSION.SDK_INT >= 21 && parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right,
                    parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }
        // Dropping one from the count skips the last attached child. With 5 attached children,
        // only the first 4 get a divider.
        var childCount = parent.childCount
        if (!mIsShowInLastItem) {
            childCount -= 1
        }

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // The decorated bottom includes the offset reserved in getItemOffsets, so the divider
            // fills that strip. Adding translationY keeps it with the child while it animates. For
            // example, a bottom of 200 and a height of 2 give bounds from 198 to 200.
            val bottom = parent.layoutManager!!.getDecoratedBottom(child) +
                    child.translationY.roundToInt()
            val top = bottom - mDivider!!.intrinsicHeight
            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(canvas)
        }
        canvas.restore()
    }

    /**
     * This mirrors drawVertical on the other axis: it clips to the vertical padding and draws a
     * strip ending at each child's decorated right edge.
     */
    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val top: Int
        val bottom: Int
        if (Build.VERSION.SDK_INT >= 21 && parent.clipToPadding) {
            top = parent.paddingTop
            bottom = parent.height - parent.paddingBottom
            canvas.clipRect(parent.paddingLeft, top,
                    parent.width - parent.paddingRight, bottom)
        } else {
            top = 0
            bottom = parent.height
        }
        var childCount = parent.childCount
        if (!mIsShowInLastItem) {
            childCount -= 1
        }

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val right = parent.layoutManager!!.getDecoratedRight(child) +
                    child.translationX.roundToInt()
            val left = right - mDivider!!.intrinsicWidth
            mDivider!!.setBounds(left, top, right, bottom)
            mDivider!!.draw(canvas)
        }
        canvas.restore()
    }

    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        if (mDivider == null) {
            outRect.setEmpty()
            return
        }
        // Layout position is compared with itemCount − 1. With 10 items, position 9 gets no offset
        // when the last divider is hidden.
        val currentPosition = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        val lastPosition = state.itemCount

        if (mIsShowInLastItem) {
            if (mOrientation == VERTICAL) {
                // The reserved space equals the drawable's intrinsic height, below the item, or
                // its intrinsic width, to the right.
                outRect.set(0, 0, 0, mDivider!!.intrinsicHeight)
            } else {
                outRect.set(0, 0, mDivider!!.intrinsicWidth, 0)
            }

        } else {
            if (currentPosition == lastPosition - 1) {
                outRect.setEmpty()
            } else {
                if (mOrientation == VERTICAL) {
                    outRect.set(0, 0, 0, mDivider!!.intrinsicHeight)
                } else {
                    outRect.set(0, 0, mDivider!!.intrinsicWidth, 0)
                }
            }
        }
    }

    companion object {

        private const val TAG = "DividerItem"
        /**
         * These reuse the LinearLayout orientation values, so those constants can be passed in
         * directly.
         */
        const val HORIZONTAL = LinearLayout.HORIZONTAL
        const val VERTICAL = LinearLayout.VERTICAL

        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
