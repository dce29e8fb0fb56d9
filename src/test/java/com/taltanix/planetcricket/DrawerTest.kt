/*
 * Drives MainActivity under Robolectric through its side drawer. Each test starts the activity,
 * opens the drawer and taps an entry by its text, then checks the shown text, views, started
 * intents or scheduled jobs. Several tests start the activity a second time to see that a choice
 * survives a restart. The survey test also sets values on the test server and runs the remote
 * config job itself, then restores those values in a finally block. Waiting mixes looper time,
 * advanced with later, with short real sleeps.
 */
package com.taltanix.planetcricket

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.PersistableBundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import androidx.work.impl.background.systemjob.SystemJobService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.taltanix.planetcricket.jetpack.RemoteConfigWorker
import com.taltanix.planetcricket.start.Screen
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.adapter.recyclerview.SharedMediaSocialRecyclerAdapter
import com.taltanix.planetcricket.wrapper.RemoteConfigWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.Running
import java.time.Duration

/**
 * The drawer that the header's left button opens, through MainActivity: automatic
 * refresh, about, privacy policy, share, dark mode and the survey from Remote Config.
 */
@RunWith(AppTestRunner::class)
class DrawerTest {

    /**
     * setup runs create, start, postCreate, resume and visible, so the activity is on screen when
     * it is returned. The intent is null unless a test replays one that the activity started.
     */
    private fun start(intent: Intent? = null) = Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    /**
     * Each tap is followed by Screen.frames and the last by Screen.settle, so the caller's checks
     * see the screen after both taps have acted.
     */
    private fun drawer(a: MainActivity, entry: String) {
        Screen.tap(Screen.findById(a, "ivLeft")!!)
        Screen.frames(a)
        Screen.tap(Screen.find(a, entry)!!)
        Screen.frames(a)
        Screen.settle(a)
    }

    /**
     * Moves the main looper's clock forward and runs every message posted for that span, which
     * reaches delays such as the refresh period without waiting for them.
     */
    private fun later(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Opens the Social tab of Media and counts how often its list is loaded from then on. */
    private fun socialReloads(a: MainActivity): () -> Int {
        Screen.tap(Screen.find(a, "Media")!!)
        Screen.settle(a)
        Screen.tap(Screen.find(a, "Social")!!)
        // The counter is attached only after the first content has appeared, so the initial load
        // is not counted.
        assertTrue(Screen.waitFor { "Game face on." in Screen.text(a) })
        var loads = 0
        // single fails the test unless exactly one list with this adapter is on screen. Only
        // onChanged is counted, so item-range updates are not counted as loads.
        Screen.views(a).filterIsInstance<RecyclerView>().single { it.adapter is SharedMediaSocialRecyclerAdapter }.adapter!!
            .registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() { loads++ }
            })
        // The returned function reads the counter when it is called, so the count is taken after
        // time has passed.
        return { loads }
    }

    @Test
    fun automaticRefreshSwitchedOffStaysOffAfterARestart() {
        start().use { c ->
            val a = c.get()
            drawer(a, "Automatic refresh")
            val switch = a.findViewById<CompoundButton>(R.id.switch_automatic_refresh)
            assertTrue(switch.isChecked)
            Screen.tap(switch)
            assertFalse(a.findViewById<SeekBar>(R.id.sb_refresh).isEnabled)
        }
        // The first controller is closed before this one starts, so only stored state can carry
        // the switch's setting over.
        start().use { c ->
            val a = c.get()
            drawer(a, "Automatic refresh")
            assertFalse(a.findViewById<CompoundButton>(R.id.switch_automatic_refresh).isChecked)
            assertFalse(a.findViewById<SeekBar>(R.id.sb_refresh).isEnabled)
            a.onBackPressed()
            // and the network screens no longer reload by themselves
            val reloads = socialReloads(a)
            // 120 seconds of looper time is well past the 30 second period the bar's lowest
            // setting gives. The real sleep leaves time for work off the main thread before
            // counting.
            later(120)
            Thread.sleep(1500)
            Screen.settle(a)
            assertEquals(0, reloads())
        }
    }

    @Test
    fun networkScreensReloadOnThePeriodOfTheBar() = start().use { c ->
        val a = c.get()
        drawer(a, "Automatic refresh")
        a.findViewById<SeekBar>(R.id.sb_refresh).progress = 0
        assertTrue("Refresh every 30 seconds" in Screen.text(a))
        a.onBackPressed()
        val reloads = socialReloads(a)
        // 20 seconds is short of the 30 second period, so no reload is expected. The 12 more
        // seconds below bring the total to 32, so exactly one reload is expected.
        later(20)
        Thread.sleep(1500)
        Screen.settle(a)
        assertEquals(0, reloads())
        later(12)
        assertTrue(Screen.waitFor { reloads() == 1 })
    }

    @Test
    fun aboutAndPrivacyPolicyOpenTheirPagesAndShareOffersTheApp() = start().use { c ->
        val a = c.get()
        drawer(a, "About us")
        assertEquals("About us", a.binding.appBarLayout.tvTitle.text)
        assertTrue("PlanetCricket follows cricket around the world" in Screen.text(a))
        a.onBackPressed()
        drawer(a, "Privacy policy")
        assertEquals("Privacy policy", a.binding.appBarLayout.tvTitle.text)
        assertTrue("PlanetCricket does not ask for your name" in Screen.text(a))
        a.onBackPressed()
        drawer(a, "Share app")
        // Share starts a chooser that wraps an ACTION_SEND intent, and Robolectric records it
        // instead of launching it.
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Hey I am using PlanetCricket app"))
    }

    @Test
    fun theDarkModeSwitchStartsMainActivityAgainInTheDarkTheme() {
        // Resolves mainBackground in a theme, so the test compares the actual colours rather than
        // theme ids.
        fun background(theme: android.content.res.Resources.Theme) =
            TypedValue().also { theme.resolveAttribute(R.attr.mainBackground, it, true) }.data
        start().use { c ->
            val a = c.get()
            drawer(a, "Dark mode")
            assertTrue(a.isFinishing)
            val intent = shadowOf(a).nextStartedActivity
            assertEquals(MainActivity::class.java.name, intent.component!!.className)
            // The old activity is paused before the new one starts and stopped after it, in the
            // order Android uses when handing over between two activities.
            c.pause()
            start(intent).use { next ->
                c.stop()
                val dark = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App_Dark).theme
                assertEquals(background(dark), background(next.get().theme))
                assertTrue(next.get().binding.menuLayout.btnMode.isChecked)
            }
        }
    }

    @Test
    fun theSurveyFromRemoteConfigShowsItsEntryAndItsDialogAfterItsDelay() {
        // These values reach the app only after the remote config worker fetches them from the
        // test server.
        val config = mapOf("survey_enabled" to "true", "survey_delay" to "0", "survey_start" to "30",
            "survey_url" to "https://survey.example/form")
        config.forEach(Running.server::setRemoteConfig)
        try {
            start().use { c ->
                val a = c.get()
                Screen.settle(a)
                assertEquals(View.GONE, a.binding.menuLayout.survey.visibility)
                // RemoteConfigWorker, as MainActivity schedules it, takes the server's values
                runScheduledJob(a, RemoteConfigWorker::class.java)
                // The fetched values arrive asynchronously, so the test polls for them rather than
                // checking at once.
                assertTrue(Screen.waitFor { RemoteConfigWrapper.isSurveyEnabled() })
            }
            // A fresh activity is checked because the survey entry shows the new values only for
            // an activity started after the fetch.
            start().use { c ->
                val a = c.get()
                Screen.settle(a)
                assertEquals(View.VISIBLE, a.binding.menuLayout.survey.visibility)
                assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
                later(30)
                Screen.settle(a)
                assertTrue("Help us improve the scores" in Screen.text(a))
                // Tapping Continue should close the dialog and load the configured url into the
                // single WebView on screen.
                Screen.tap(Screen.find(a, "Continue")!!)
                Screen.settle(a)
                assertFalse("Help us improve the scores" in Screen.text(a))
                assertEquals("https://survey.example/form", shadowOf(Screen.views(a).filterIsInstance<WebView>().single()).lastLoadedUrl)
            }
            // answered: this survey is not offered again, while its page stays in the drawer
            start().use { c ->
                val a = c.get()
                // 40 seconds is past the 30 after which the dialog appeared before, yet an
                // answered survey must not return.
                later(40)
                Screen.settle(a)
                assertFalse("Help us improve the scores" in Screen.text(a))
                drawer(a, "Feedback")
                assertEquals("Feedback", a.binding.appBarLayout.tvTitle.text)
                assertEquals("https://survey.example/form", shadowOf(Screen.views(a).filterIsInstance<WebView>().single()).lastLoadedUrl)
            }
        } finally {
            // The server values and the shared Remote Config instance are reset whichever way the
            // test ended, so the survey does not reach later tests.
            config.keys.forEach { Running.server.setRemoteConfig(it, null) }
            Running.server.setRemoteConfig("survey_enabled", "false")
            FirebaseRemoteConfig.getInstance().reset()
        }
    }

    /**
     * Runs the job that WorkManager gave the device's JobScheduler for the worker, as the
     * JobScheduler does once the job's delay has passed.
     */
    private fun runScheduledJob(a: MainActivity, worker: Class<*>) {
        // WorkManager tags a request with its worker's class name, and the work spec id links the
        // request to its JobScheduler job.
        val id = WorkManager.getInstance(a).getWorkInfosByTag(worker.name).get().single().id.toString()
        val job = a.getSystemService(JobScheduler::class.java).allPendingJobs.single { it.extras.getString("EXTRA_WORK_SPEC_ID") == id }
        // Advances the clock by the job's minimum latency in whole seconds; for example, 1500 ms
        // becomes 1 second.
        later(job.minLatencyMillis / 1000)
        // JobParameters is built by reflection through its constructor with the most parameters.
        val constructor = JobParameters::class.java.declaredConstructors.maxByOrNull { it.parameterCount }!!
        var ints = 0
        // Arguments are filled by type: the first int is the job id and any later ints are 0, the
        // persistable bundle is the job's extras so the work spec can be found, other bundles are
        // empty, booleans are false, and anything else is null.
        val arguments = constructor.parameterTypes.map {
            when (it) {
                Int::class.java -> if (ints++ == 0) job.id else 0
                PersistableBundle::class.java -> job.extras
                Bundle::class.java -> Bundle()
                Boolean::class.java -> false
                else -> null
            }
        }
        // Passing the parameters to SystemJobService's onStartJob starts the worker, as the system
        // would when the job fires.
        Robolectric.buildService(SystemJobService::class.java).create().get()
            .onStartJob(constructor.apply { isAccessible = true }.newInstance(*arguments.toTypedArray()) as JobParameters)
    }
}
