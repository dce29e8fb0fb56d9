package com.taltanix.planetcricket

import com.mivenix.favourites.wrapper.SubscriptionWrapper
import com.taltanix.planetcricket.utils.getMatchFavouriteList
import com.taltanix.planetcricket.utils.getStageFavouriteList
import com.taltanix.planetcricket.utils.isMatchFavourite
import com.taltanix.planetcricket.utils.setMatchFavourite
import com.taltanix.planetcricket.utils.setStageFavourite
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Favourites: stars kept as subscription rows in the library's Room database, read back
 * through the DAO's queries as the app's helpers (utils/FavouritesUtils.kt) read them.
 */
@RunWith(AppTestRunner::class)
class FavouritesTest {

    @Test
    fun starringAMatchKeepsItsRowAndUnstarringRemovesIt() {
        // Match ids are strings; the same id goes to the list and the lookup.
        setMatchFavourite("5005", true)
        assertEquals(listOf("5005"), getMatchFavouriteList())
        assertTrue(isMatchFavourite("5005"))

        setMatchFavourite("5005", false)
        assertEquals(emptyList<String>(), getMatchFavouriteList())
        assertFalse(isMatchFavourite("5005"))
        // The row stays, switched off, until the push server has been told.
        val row = SubscriptionWrapper.getInstance().subscriptionsForPushServer.single()
        assertEquals("5005", row.itemId)
        // Both flags must be off: the row is neither subscribed nor a favourite.
        assertFalse(row.enabled || row.favourite)
    }

    @Test
    fun aMatchAndAStageWithTheSameIdAreKeptApart() {
        // The same id "301" is starred as a stage and as a match.
        setStageFavourite("301", true)
        setMatchFavourite("301", true)
        setMatchFavourite("301", false)
        // Unstarring the match leaves the stage's favourite untouched.
        assertEquals(listOf("301"), getStageFavouriteList())
        assertEquals(emptyList<String>(), getMatchFavouriteList())
    }
}
