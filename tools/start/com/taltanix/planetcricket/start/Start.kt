package com.taltanix.planetcricket.start

import android.content.Intent
import com.taltanix.planetcricket.AppTestRunner
import com.taltanix.planetcricket.ui.activity.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.Running
import kotlin.system.exitProcess

/**
 * The start command: runs MainActivity under Robolectric against the stand-in server (with the
 * shipped data file, or the one given as the first argument), prints what the screen shows once
 * the answers have arrived, then takes one command per line from standard input and prints the
 * screen after each:
 *   tap TEXT      tap the view showing TEXT (a tab, a row, a button, a calendar day)
 *   id NAME       tap the view with id NAME (e.g. ivSearch, ivLeft, ivCalendar)
 *   type TEXT     type TEXT into the text field
 *   scroll        scroll the lists and scroll views to their end
 *   back          press back
 *   show          print the screen again
 * An activity the app starts (a share chooser, a link, the video player) is named under the
 * command as "started"; MainActivity started again (the dark-mode switch) takes the old one's place.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        // Set before Running.server is first touched on the next line.
        args.firstOrNull()?.let { System.setProperty("stub.data", it) }
        println("stand-in server on port " + Running.server.port())
        // Run as a JUnit test so AppTestRunner can set up the Android environment the session
        // needs.
        val result = JUnitCore().run(Session::class.java)
        result.failures.forEach { println(it.trace) }
        Running.server.stop()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(AppTestRunner::class)
class Session {
    @Test
    fun run() {
        var controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            var activity = controller.get()
            Screen.settle(activity)
            println(Screen.text(activity))
            while (true) {
                // End of input ends the session; the finally block still closes the controller.
                val line = readLine()?.trim() ?: break
                if (line.isEmpty()) continue
                val command = line.substringBefore(' ')
                val argument = line.substringAfter(' ', "")
                // tap and id count as done only if a view was found; unknown commands and missing
                // views print "? line" and do not reprint the screen.
                val done = when (command) {
                    "tap" -> Screen.find(activity, argument)?.let(Screen::tap) != null
                    "id" -> Screen.findById(activity, argument)?.let(Screen::tap) != null
                    "type" -> { Screen.type(activity, argument); true }
                    "scroll" -> { Screen.scrollToEnd(activity); true }
                    "back" -> { activity.onBackPressed(); true }
                    "show" -> true
                    else -> false
                }
                if (!done) println("? $line") else {
                    Screen.frames(activity)
                    Screen.settle(activity)
                    // What the app started is named; a MainActivity started in place of this one
                    // (the dark-mode switch) comes up as a device brings it, before this one stops.
                    val started = shadowOf(activity).nextStartedActivity
                    // Only a MainActivity start from an activity that is finishing replaces the
                    // session's activity; any other start is just reported below.
                    if (started?.component?.className == MainActivity::class.java.name && activity.isFinishing) {
                        // Pause the old activity, bring the new one up to resumed, and only then
                        // stop and destroy the old one, in the order a device uses when one
                        // activity replaces another.
                        controller.pause()
                        val next = Robolectric.buildActivity(MainActivity::class.java, started).setup()
                        controller.stop().destroy()
                        controller = next
                        activity = controller.get()
                        Screen.settle(activity)
                    }
                    println("> $line")
                    if (started != null) println("  started " + describe(started))
                    println(Screen.text(activity))
                }
            }
        } finally {
            controller.close()
        }
    }

    /**
     * Intent extras are described recursively in brackets, so a chooser's wrapped intent shows its
     * own action and extras.
     */
    private fun describe(intent: Intent): String =
        listOfNotNull(intent.action, intent.component?.shortClassName, intent.dataString).joinToString(" ") +
            (intent.extras?.let { extras -> extras.keySet().joinToString("") { " $it=" + extras.get(it).let { v -> if (v is Intent) "[" + describe(v) + "]" else v } } } ?: "")
}
