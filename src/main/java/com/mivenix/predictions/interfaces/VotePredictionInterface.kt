package com.mivenix.predictions.interfaces

interface VotePredictionInterface {
    /**
     * Called once the vote for the match has been counted.
     */
    fun voted(matchId: String?, vote: String?)
}
