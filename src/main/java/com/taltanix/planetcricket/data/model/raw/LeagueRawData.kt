package com.taltanix.planetcricket.data.model.raw

/**
 * A league offered on the onboarding screen.
 */
class LeagueRawData
