package com.taltanix.planetcricket.start

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.Scroller
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.taltanix.planetcricket.R
import com.google.android.material.tabs.TabLayout
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Reads and drives what the app shows under Robolectric: the visible texts of the activity and of
 * its open dialogs, and taps on views found by their text or id name.
 */
object Screen {

    /**
     * Runs the main looper until the screen's text has stayed the same for quietMs (network
     * answers arrive on other threads), or until timeoutMs.
     */
    fun settle(activity: Activity, quietMs: Long = 800, timeoutMs: Long = 15000) {
        val end = System.currentTimeMillis() + timeoutMs
        var last = ""
        var since = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val now = text(activity)
            // last starts empty, so the first non-empty text restarts the quiet period. Reaching
            // timeoutMs returns without any error.
            if (now != last) {
                last = now
                since = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - since >= quietMs) {
                return
            }
            // The pause gives background threads time to post their results before the next idle.
            Thread.sleep(50)
        }
    }

    /**
     * Runs the main looper until condition holds; false if it never did within timeoutMs.
     */
    fun waitFor(timeoutMs: Long = 15000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    /**
     * Lets ms of time pass on the main looper, drawing the window at each step as a device's
     * display does, so that what moves only while drawn (the drawer sliding open) comes to its end.
     */
    fun frames(activity: Activity, ms: Long = 700, stepMs: Long = 100) {
        val window = activity.window.decorView
        // createBitmap throws for a width or height of 0, which the window has before layout.
        val canvas = Canvas(Bitmap.createBitmap(maxOf(1, window.width), maxOf(1, window.height), Bitmap.Config.ARGB_8888))
        // With 700 and 100 this gives 7 steps. Any remainder is dropped, so ms below stepMs draws
        // nothing.
        repeat((ms / stepMs).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            window.draw(canvas)
        }
    }

    fun roots(activity: Activity): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter(Dialog::isShowing).map { it.window!!.decorView }

    /**
     * One line per visible text, indented by depth; a checked switch or tab shows as [x], a
     * clickable image by its description in brackets.
     */
    fun text(activity: Activity): String {
        val out = StringBuilder()
        roots(activity).forEach { dump(it, 0, out) }
        return out.toString()
    }

    private fun dump(view: View, depth: Int, out: StringBuilder) {
        // A view that is not VISIBLE hides its whole subtree.
        if (view.visibility != View.VISIBLE) return
        val indent = "  ".repeat(depth)
        when {
            view is CompoundButton -> out.append(indent).append(if (view.isChecked) "[x] " else "[ ] ").append(view.text).append('\n')
            // CompoundButton is a TextView, so its branch must come first or switches would lose
            // their check mark. A label inside a selected tab gets "  <".
            view is TextView && view.text.isNotBlank() -> out.append(indent).append(view.text.toString().replace("\n", " "))
                .append(if ((view.parent as? View)?.let { it is TabLayout.TabView && it.isSelected } == true) "  <" else "").append('\n')
            view is ImageView && view.isClickable && view.contentDescription != null -> out.append(indent).append('[').append(view.contentDescription).append("]\n")
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                // A pager lays its pages side by side: only the one in view is shown.
                if (hidden(view, child)) continue
                dump(child, depth + 1, out)
            }
        }
    }

    /**
     * A pager lays its pages side by side and the fragment container stacks its screens: only the
     * page in view and the top screen are seen.
     */
    private fun hidden(parent: ViewGroup, child: View): Boolean =
        parent is ViewPager && child.left - pageScrollX(parent) !in 0 until maxOf(1, parent.width) ||
            parent.id == R.id.nav_host_fragment && child != parent.getChildAt(parent.childCount - 1)

    /**
     * Where the pager's scroll ends: a smooth page change scrolls only as frames are drawn, which
     * Robolectric does not do, so a page change that is under way counts as done.
     */
    private fun pageScrollX(pager: ViewPager): Int {
        // ViewPager keeps its scroller in a private field, read by reflection; if that field is
        // missing or renamed, getDeclaredField throws NoSuchFieldException.
        val scroller = ViewPager::class.java.getDeclaredField("mScroller").apply { isAccessible = true }.get(pager) as Scroller
        return if (scroller.isFinished) pager.scrollX else scroller.finalX
    }

    fun views(activity: Activity): List<View> {
        val all = ArrayList<View>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            all.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (hidden(view, child)) continue
                walk(child)
            }
        }
        roots(activity).forEach(::walk)
        return all
    }

    /**
     * The visible view whose text is text (or, failing that, contains it), dialogs first.
     */
    fun find(activity: Activity, text: String): View? {
        // roots lists the activity window first and dialogs after it, so reversing makes dialog
        // and later views win. An exact match is tried before a case-insensitive contains.
        val texts = views(activity).reversed().filter { it is TextView || it is ImageView }
        return texts.firstOrNull { it is TextView && it.text.toString().replace("\n", " ") == text || it.contentDescription?.toString() == text }
            ?: texts.firstOrNull { it is TextView && it.text.toString().replace("\n", " ").contains(text, ignoreCase = true) }
    }

    /**
     * An id with no resource entry makes getResourceEntryName throw; runCatching turns that into
     * null so such views are skipped.
     */
    fun findById(activity: Activity, idName: String): View? =
        views(activity).reversed().firstOrNull { it.id != View.NO_ID && runCatching { it.resources.getResourceEntryName(it.id) }.getOrNull() == idName }

    /**
     * Taps view, or the nearest ancestor that takes taps; a cell of a grid or list view (e.g. a
     * day of the calendar) is tapped as its item.
     */
    fun tap(view: View) {
        var target: View? = view
        // The climb stops at a direct child of a RecyclerView or AdapterView so that the cell
        // itself becomes the target. If no ancestor qualifies, target ends null and the original
        // view is clicked.
        while (target != null && !target.isClickable && !(target.parent is RecyclerView) && !(target.parent is AdapterView<*>)) {
            target = target.parent as? View
        }
        val list = target?.parent as? AdapterView<*>
        // A clickable AdapterView cell takes performClick like any other view; only a
        // non-clickable cell goes through performItemClick.
        if (list != null && !target.isClickable) {
            val position = list.getPositionForView(target)
            list.performItemClick(target, position, list.getItemIdAtPosition(position))
        } else {
            (target ?: view).performClick()
        }
    }

    fun type(activity: Activity, text: String) {
        // Takes the first EditText in tree order and throws NoSuchElementException if none is
        // visible.
        val field = views(activity).filterIsInstance<EditText>().first()
        field.requestFocus()
        field.setText(text)
    }

    /**
     * Scrolls every visible list and scroll view to its end, as a user reaching the bottom does.
     */
    fun scrollToEnd(activity: Activity) {
        views(activity).forEach { view ->
            if (view is RecyclerView) {
                val count = view.adapter?.itemCount ?: 0
                if (count > 0) view.scrollToPosition(count - 1)
                // Reports one unconsumed pixel of downward scroll, as a drag past the last item
                // would.
                view.dispatchNestedScroll(0, 0, 0, 1, null)
            } else if (view is NestedScrollView && view.childCount > 0) {
                view.scrollTo(0, view.getChildAt(0).height - view.height)
            }
        }
    }
}
