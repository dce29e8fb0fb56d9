/*
 * Exercises the app's push path: each test builds a MessageService, hands it a token or a data
 * message by calling its callbacks, then polls with Screen.waitFor until the app's wrappers or the
 * server's records show the outcome. Work the app has put in WorkManager is started on demand by
 * runScheduled, so subscription upload and remote-config fetching happen when a test asks for
 * them. Posted notifications are read back by id through Robolectric's shadow of
 * NotificationManager. The server and its remote-config entry are shared by every test in the JVM,
 * so the one test that changes that entry puts it back in a finally block.
 */
package com.taltanix.planetcricket

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mivenix.favourites.enums.Sport
import com.mivenix.favourites.wrapper.AppWrapper
import com.mivenix.favourites.wrapper.FavouritesWrapper
import com.mivenix.favourites.wrapper.MessageWrapper
import com.mivenix.favourites.wrapper.SubscriptionWrapper
import com.taltanix.planetcricket.service.MessageService
import com.taltanix.planetcricket.start.Screen
import com.taltanix.planetcricket.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.Running

/**
 * Push: the token and subscription sync with the push server, the match notification
 * and its dismissal, and the two workers as the app schedules them.
 */
@RunWith(AppTestRunner::class)
class PushTest {
    /**
     * One server object per JVM, shared with every other test class, so a change made to it here
     * outlives this test unless it is undone.
     */
    private val server = Running.server
    private val message get() = MessageWrapper.getInstance()
    /**
     * Robolectric's shadow of the system NotificationManager; getNotification(id) gives the posted
     * notification with that id, or null once it is cancelled or was never posted.
     */
    private val notifications get() = shadowOf(AppWrapper.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * A fresh MessageService on each call, built and created through Robolectric; nothing delivers
     * pushes by itself, so the tests call onNewToken and onMessageReceived on it directly.
     */
    private fun service() = Robolectric.buildService(MessageService::class.java).create().get()

    /** Runs the work the app has enqueued under tag now, as WorkManager does once its delay and constraints are met. */
    private fun runScheduled(tag: String) {
        // The cast reaches WorkManagerImpl.startWork, which starts a work item by its id straight
        // away.
        val manager = WorkManager.getInstance(AppWrapper.getContext()) as WorkManagerImpl
        // single fails unless exactly one item under tag is ENQUEUED, so each call expects one
        // pending run; items under the same tag that are already running or finished are passed
        // over.
        manager.startWork(manager.getWorkInfosByTag(tag).get().single { it.state == WorkInfo.State.ENQUEUED }.id.toString())
    }

    /**
     * A data-only match push: notification_id names the notification, so "77" is read back as
     * getNotification(77); the extra pairs are added after the base map, so a repeated key such as
     * body1 replaces its base value.
     */
    private fun matchMessage(id: String, vararg extra: Pair<String, String>) = RemoteMessage.Builder("app").setData(mapOf("sport" to "5",
        "match_id" to "5001", "notification_id" to id, "title" to "Port Vessa Mariners v Kestrel Ridge Falcons", "body1" to "Wicket! 120/4") + extra).build()

    @Test
    fun newTokenIsRegisteredAndTheStarredMatchFollowsThroughTheWorker() {
        FavouritesWrapper.setMatchFavourite(Sport.CRICKET, "5005", true) // no token yet: the worker is scheduled
        service().onNewToken("fcm-first")
        // Polled rather than read once, so the test does not depend on registration finishing
        // inside onNewToken.
        assertTrue(Screen.waitFor { message.isTokenValid })
        val token = message.internalToken
        // internalToken is the id the app keeps for its registration; the server has to map it to
        // the FCM token just handed in.
        assertEquals("fcm-first", server.firebaseTokenOf(token))

        // Runs the worker that the favourite above scheduled; only after this does the server hold
        // item 5005 as enabled.
        runScheduled("#SubscriptionWorker#")
        assertTrue(Screen.waitFor { server.subscriptionsOf(token).any { it["item_id"] == "5005" && it["enabled"] == true } })
        // The app's queue of subscriptions still to send empties once the upload is done.
        assertTrue(Screen.waitFor { SubscriptionWrapper.getInstance().subscriptionsForPushServer.isEmpty() })
    }

    @Test
    fun aNewTokenUpdatesTheRegistrationAndOneThePushServerLostIsStoredAnewWithAllSubscriptions() {
        service().onNewToken("fcm-a")
        assertTrue(Screen.waitFor { message.isTokenValid })
        val first = message.internalToken
        FavouritesWrapper.setMatchFavourite(Sport.CRICKET, "5005", true)
        // With a valid token the favourite reaches the server without the worker being run, since
        // the queue empties here on its own.
        assertTrue(Screen.waitFor { SubscriptionWrapper.getInstance().subscriptionsForPushServer.isEmpty() })
        service().onNewToken("fcm-b")
        assertTrue(Screen.waitFor { message.isTokenValid })
        // A second FCM token keeps the app's internal id; only the FCM token the server stores
        // under that id changes.
        assertEquals(first, message.internalToken)
        assertEquals("fcm-b", server.firebaseTokenOf(first))

        message.setInternalToken("tok-lost") // update answers 409, revalidate 410, then a new store
        service().onNewToken("fcm-c")
        // Waits for a valid id that is neither the first one nor the lost one, which means a fresh
        // registration.
        assertTrue(Screen.waitFor { message.isTokenValid && message.internalToken !in listOf(first, "tok-lost") })
        assertEquals("fcm-c", server.firebaseTokenOf(message.internalToken))
        runScheduled("#SubscriptionWorker#")
        // The fresh registration holds 5005 only after the worker runs again and sends the
        // favourite set earlier in this test under the new id.
        assertTrue(Screen.waitFor { server.subscriptionsOf(message.internalToken).any { it["item_id"] == "5005" } })
    }

    @Test
    fun matchMessagePostsANotificationWhoseTapOpensTheMatch() {
        // The logo can't be had, so the app's icon stands as the large image.
        service().onMessageReceived(matchMessage("77", "logo_url" to "http://127.0.0.1:${server.port()}/logos/11.png"))
        assertTrue(Screen.waitFor { notifications.getNotification(77) != null })
        val notification = notifications.getNotification(77)
        assertEquals("Wicket! 120/4", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNotNull(notification.getLargeIcon())

        // savedIntent is the Intent inside the content PendingIntent, so starting MainActivity
        // with it reproduces a tap; use closes the controller at the end.
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().use {
            // A scorecard naming Kestrel Ridge Falcons shows that the message's match_id 5001 was
            // opened.
            assertTrue(Screen.waitFor { Screen.find(it.get(), "Scorecard") != null && Screen.text(it.get()).contains("Kestrel Ridge Falcons") })
        }
    }

    @Test
    fun dismissingANotificationForgetsItsIdSoLaterUpdatesAreDropped() {
        service().onMessageReceived(matchMessage("78"))
        service().onMessageReceived(matchMessage("78", "is_update" to "true", "body1" to "Wicket! 121/5"))
        // Read without waiting: the update with the same id has already replaced the text of
        // notification 78 rather than adding a second one.
        assertEquals("Wicket! 121/5", notifications.getNotification(78).extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // The delete intent is taken before cancel, because afterwards getNotification(78) gives
        // null.
        val dismissed = notifications.getNotification(78).deleteIntent
        (AppWrapper.getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(78)
        // Sent by hand after cancel, standing for the swipe that dismisses the notification.
        dismissed.send()
        // Runs the main looper's queue so the app has handled the dismissal before the next update
        // arrives.
        shadowOf(Looper.getMainLooper()).idle()
        service().onMessageReceived(matchMessage("78", "is_update" to "true", "body1" to "Wicket! 125/6"))
        // The forgotten id turns this update into a drop instead of a fresh notification 78.
        assertNull(notifications.getNotification(78))
    }

    @Test
    fun subscriptionWorkerGetsATokenAndARemoteConfigChangeStarsItsStage() {
        val key = "auto_stage_subscriptions"
        Robolectric.buildActivity(MainActivity::class.java).setup().use {
            Screen.settle(it.get())
            runScheduled("#SubscriptionWorker#") // as MainActivity.onStart scheduled it, with no token yet
            assertTrue(Screen.waitFor { message.isTokenValid })
            // The worker registers a token when none is valid; the server must hold the app's own
            // FCM token under the id it handed back.
            assertEquals(message.firebaseToken, server.firebaseTokenOf(message.internalToken))

            // Puts a config with a new configId and stage 401 on the server for the next fetch.
            server.setRemoteConfig(key, "{\"configId\":99,\"stages\":[{\"id\":\"401\"}]}")
            try {
                // The remote-config worker fetches and activates; the app then stars stage 401 and
                // sends its subscription.
                runScheduled("#RemoteConfigWorker#")
                assertTrue(Screen.waitFor { FavouritesWrapper.isStageFavourite(Sport.CRICKET, "401") })
                assertTrue(Screen.waitFor { server.subscriptionsOf(message.internalToken).any { s -> s["item_id"] == "401" } })
            } finally {
                // Puts back the server's entry (configId 1, stage 301) for later tests on this
                // shared server.
                server.setRemoteConfig(key, "{\"configId\":1,\"stages\":[{\"id\":\"301\"}]}")
                // reset empties the active and last fetched values but keeps the defaults, so
                // getString falls back to them and any non-empty next fetch activates as a change.
                FirebaseRemoteConfig.getInstance().reset()
            }
        }
    }
}
