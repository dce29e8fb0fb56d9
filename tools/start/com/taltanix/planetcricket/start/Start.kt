package com.taltanix.planetcricket.start

import com.taltanix.planetcricket.AppTestRunner
import com.taltanix.planetcricket.ui.activity.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
 *   scroll        scroll the lists to their end
 *   back          press back
 *   show          print the screen again
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        args.firstOrNull()?.let { System.setProperty("stub.data", it) }
        println("stand-in server on port " + Running.server.port())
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
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            Screen.settle(activity)
            println(Screen.text(activity))
            while (true) {
                val line = readLine()?.trim() ?: break
                if (line.isEmpty()) continue
                val command = line.substringBefore(' ')
                val argument = line.substringAfter(' ', "")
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
                    println("> $line\n" + Screen.text(activity))
                }
            }
        }
    }
}
