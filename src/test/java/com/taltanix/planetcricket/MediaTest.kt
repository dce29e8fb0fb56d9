/*
 * Opens the Media tab and checks its news order and paging, article detail with related articles,
 * link items in a web dialog, social posts, and videos started in the YouTube player. The expected
 * titles are read from the same JSON data file the server serves, sorted by age, so the tests
 * follow that file's contents. media opens the tab and waits for the newest title before running a
 * test. shownNews keeps the screen lines that exactly match a known title, in screen order.
 * started and shared read the intents the app starts. The last test calls MediaVideoViewModel
 * directly, with no activity.
 */
package com.taltanix.planetcricket

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.webkit.WebView
import com.google.gson.JsonParser
import com.taltanix.planetcricket.data.enum_.MediaVideoType
import com.taltanix.planetcricket.io.viewmodel.MediaVideoViewModel
import com.taltanix.planetcricket.start.Screen
import com.taltanix.planetcricket.ui.activity.MainActivity
import com.taltanix.planetcricket.ui.activity.YoutubeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.FileReader

/**
 * The Media tab: news, social posts and videos from the stand-in server, and what their
 * items open, through MainActivity.
 */
@RunWith(AppTestRunner::class)
class MediaTest {

    /** The data file's news titles, newest first. */
    private val news = JsonParser.parseReader(FileReader("stubs/cricket-world.json")).asJsonObject["news"].asJsonArray
        .sortedBy { it.asJsonObject["ago"].asInt }.map { it.asJsonObject["title"].asString }

    /**
     * Passes the controller as well, so a test can save the activity's state.
     */
    private fun media(block: (MainActivity, ActivityController<MainActivity>) -> Unit) =
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val a = controller.get()
            Screen.settle(a)
            Screen.tap(Screen.find(a, "Media")!!)
            // The newest title showing means the first page has arrived.
            assertTrue(Screen.waitFor { news[0] in Screen.text(a) })
            Screen.settle(a)
            block(a, controller)
        }

    /**
     * Lines are trimmed and kept only when equal to a title, in screen order. A title shown twice
     * counts twice.
     */
    private fun shownNews(a: MainActivity) = Screen.text(a).lines().map { it.trim() }.filter { it in news }

    /**
     * The !! fails the test if the tap started nothing.
     */
    private fun started(a: MainActivity): Intent = shadowOf(a).nextStartedActivity!!

    /** The text a share chooser offers. */
    private fun shared(intent: Intent): String? {
        assertEquals(Intent.ACTION_CHOOSER, intent.action)
        // The chooser wraps the send intent in EXTRA_INTENT. The shared text is that intent's
        // EXTRA_TEXT, or null if it has none.
        return (intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!).getStringExtra(Intent.EXTRA_TEXT)
    }

    @Test
    fun newsTabShowsTheNewsNewestFirst() = media { a, _ ->
        // trending, two latest, then the headlines of the first page
        assertEquals(news.take(10), shownNews(a))
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPageOfHeadlines() = media { a, _ ->
        Screen.scrollToEnd(a)
        assertTrue(Screen.waitFor { news.last() in Screen.text(a) })
        // After the next page loads, every title in the file appears once, newest first.
        assertEquals(news, shownNews(a))
    }

    @Test
    fun anArticleOpensItsDetailWithRelatedArticles() = media { a, controller ->
        Screen.tap(Screen.find(a, news[0])!!)
        assertTrue(Screen.waitFor { "Teodor Marsh made 89 off 62 balls" in Screen.text(a) })
        Screen.settle(a)
        // related: the other news sharing a tag with it, not the article itself
        val shown = shownNews(a)
        // The article's own title comes first, and later titles are its related articles.
        assertEquals(news[0], shown[0])
        assertTrue(news[2] in shown && news[0] !in shown.drop(1))
        // the open article is kept with the screen's state, as when the app goes to the background
        Parcel.obtain().apply { writeBundle(Bundle().also(controller::saveInstanceState)); recycle() }

        // a related article opens in its turn
        Screen.tap(Screen.find(a, news[2])!!)
        assertTrue(Screen.waitFor { "Harbourside usually rewards the side batting first" in Screen.text(a) })
    }

    @Test
    fun aLinkItemOpensItsPageInTheWebDialogAndSharesIt() = media { a, _ ->
        // news[1] is an RSS_LINK item: its page, not the article screen
        Screen.tap(Screen.find(a, news[1])!!)
        Screen.settle(a)
        // The page opens in one WebView dialog, not in the article screen.
        val web = Screen.views(a).filterIsInstance<WebView>().single()
        assertEquals("https://news.cricketwire.example/articles/7002", shadowOf(web).lastLoadedUrl)
        Screen.tap(Screen.findById(a, "actionShare")!!)
        assertEquals("https://news.cricketwire.example/articles/7002", shared(started(a)))
        Screen.tap(Screen.findById(a, "actionClose")!!)
        Screen.settle(a)
        // Close removes the dialog's WebView.
        assertTrue(Screen.views(a).none { it is WebView })
    }

    @Test
    fun aSocialPostOpensAndSharesItsLink() = media { a, _ ->
        Screen.tap(Screen.find(a, "Social")!!)
        assertTrue(Screen.waitFor { "Game face on." in Screen.text(a) })
        // The Social tab replaces the news list.
        assertFalse(news[0] in Screen.text(a))
        val text = Screen.find(a, "Innings break at Harbourside")!!
        Screen.tap(text)
        val open = started(a)
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://social.example/twitter/VPLofficial/status/8001", open.dataString)
        // The share button is looked up by id in the post's row, the parent of the tapped text.
        Screen.tap((text.parent as View).findViewById(R.id.socialShare))
        assertEquals("https://social.example/twitter/VPLofficial/status/8001", shared(started(a)))
    }

    @Test
    fun aVideoStartsTheYoutubePlayerWithItsId() = media { a, _ ->
        Screen.tap(Screen.find(a, "Videos")!!)
        assertTrue(Screen.waitFor { "Highlights: Lancers v Tides" in Screen.text(a) })
        Screen.tap(Screen.find(a, "Highlights: Lancers v Tides")!!)
        val intent = started(a)
        // The tap starts YoutubeActivity with the video's id as the VIDEO_ID extra.
        assertEquals(YoutubeActivity::class.java.name, intent.component!!.className)
        assertEquals("Lk7pR2wZs0d", intent.getStringExtra("VIDEO_ID"))
        // the player plays that video
        Robolectric.buildActivity(YoutubeActivity::class.java, intent).setup().use {
            val web = it.get().findViewById<WebView>(R.id.webView)
            assertEquals("https://www.youtube.com/embed/Lk7pR2wZs0d", shadowOf(web).lastLoadedUrl)
        }
    }

    @Test
    fun aStagesVideosScrolledBackToTheTopAreTheStagesAgain() {
        val model = MediaVideoViewModel(RuntimeEnvironment.getApplication())
        var posts = 0
        // observeForever needs no lifecycle owner. posts counts every value the LiveData emits.
        model.data.observeForever { posts++ }
        // Each item's article id stands for the item, so lists can be compared by id.
        fun shown() = model.data.value!!.map { it.rawData!!.articleId }
        model.callStageDetailLatestEndpoint("301")
        // The stage's first load is one emission.
        assertTrue(Screen.waitFor { posts == 1 })
        val stages = shown()
        // a page down, as the stage's Videos tab reports it, then back at the top
        model.setPosition(3, 30, MediaVideoType.STAGE_DETAIL)
        assertTrue(Screen.waitFor { posts == 2 })
        // Each setPosition call emits once. Back at the top, the list must match the first load's
        // ids.
        model.setPosition(0, 2, MediaVideoType.STAGE_DETAIL)
        assertTrue(Screen.waitFor { posts == 3 })
        assertEquals(stages, shown())
    }
}
