/*
 * Calls the app's RetrofitApi and the predictions library's PredictionNetwork against the test
 * server and checks what their callbacks deliver. answer wraps a RetrofitApi call: it collects
 * each callback value in a list guarded by synchronized, waits a bounded time for the first one,
 * and returns the none sentinel when no callback came. That lets a call that answers null be told
 * apart from one that never answers. The vote test reads the server's own counter before and after
 * voting.
 */
package com.taltanix.planetcricket

import com.mivenix.favourites.enums.Sport
import com.mivenix.predictions.data.models.PredictionItem
import com.mivenix.predictions.interfaces.GetPredictionInterface
import com.mivenix.predictions.interfaces.VotePredictionInterface
import com.mivenix.predictions.io.network.PredictionNetwork
import com.taltanix.planetcricket.api.retrofit.RetrofitApi
import com.taltanix.planetcricket.data.model.MatchesModel
import com.taltanix.planetcricket.start.Screen
import com.taltanix.planetcricket.utils.DateUtils
import com.taltanix.planetcricket.utils.getDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubserver.Running

/**
 * The app's server calls against the stand-in server: RetrofitApi and the predictions
 * library's votes.
 */
@RunWith(AppTestRunner::class)
class ServerApiTest {
    /**
     * A private object that no answer can be, compared with assertSame, so it stands apart even
     * from null.
     */
    private val none = Any()

    /** The answer the call hands its callback, or none when no callback came. */
    private fun answer(call: (RetrofitApi.ResponseInterface) -> Unit): Any? {
        val answers = ArrayList<Any?>()
        call(RetrofitApi.ResponseInterface { synchronized(answers) { answers.add(it) } })
        // The wait's result is ignored: a call that never answers falls through to none instead of
        // failing here.
        Screen.waitFor(3000) { synchronized(answers) { answers.isNotEmpty() } }
        // Only the first answer counts; any later callback is ignored.
        return synchronized(answers) { if (answers.isEmpty()) none else answers[0] }
    }

    @Test
    fun scoresByDateGiveTheMatchesOfThoseDaysOnly() {
        // As the matches tab asks for its days: local midnight to local end of day, in UTC.
        val from = DateUtils.getUtcDate("${getDate(-2)}T00:00:00")
        val to = DateUtils.getUtcDate("${getDate(-1)}T23:59:59")
        @Suppress("UNCHECKED_CAST")
        val matches = answer { RetrofitApi.getScoresByDate(from, to, it) } as List<MatchesModel>
        // Sorted, so the server's order does not matter: 5002 to 5004 fall within the two days,
        // and 5001, played three days ago, does not.
        assertEquals(listOf("5002", "5003", "5004"), matches.map { it.mId }.sorted())
    }

    @Test
    fun aFailingCallAnswersNullButAPlayerCallDoesNotAnswer() {
        // Unknown match 9999: the header call answers with null.
        assertNull(answer { RetrofitApi.getMatchDetailHeader("9999", it) })
        // The player call on 9999 never calls back, so answer returns none.
        assertSame(none, answer { RetrofitApi.getPlayerHeaderDetail("9999", it) })
    }

    @Test
    fun aVoteIsCountedAndThenShownInThePredictions() {
        // Read first, so the check below holds whatever votes earlier tests left on the shared
        // server.
        val before = Running.server.votes("5009", "x")
        var voted: String? = null
        PredictionNetwork.vote(Sport.CRICKET, "5009", "x", object : VotePredictionInterface {
            override fun voted(matchId: String?, vote: String?) { voted = vote }
        })
        assertTrue(Screen.waitFor { voted == "x" })
        // Exactly one vote more for x on match 5009.
        assertEquals(before + 1, Running.server.votes("5009", "x"))

        var predictions: List<PredictionItem>? = null
        PredictionNetwork.getPredictions(Sport.CRICKET, "5009", object : GetPredictionInterface {
            override fun returnPredictions(predictionItems: ArrayList<PredictionItem>) { predictions = predictionItems }
        })
        assertTrue(Screen.waitFor { predictions != null })
        // single fails unless the server returns exactly one item for match 5009.
        val prediction = predictions!!.single().prediction!!
        assertEquals("x", prediction.voted)
        // xper is above zero once the vote for x has been counted.
        assertTrue(prediction.oneXTwo!!.xper!! > 0)
    }
}
