/*
 * Pairs a team with its innings overs, defaulting to fresh instances.
 */
package com.taltanix.planetcricket.data.model

import com.taltanix.planetcricket.root.data.model.TeamsModel

data class CommentaryInnings(
    var team: TeamsModel = TeamsModel(),
    var inningOvers: InningOvers = InningOvers()
)
