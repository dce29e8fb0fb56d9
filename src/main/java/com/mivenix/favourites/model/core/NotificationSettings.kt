/*
 * Defines bit flags for notification kinds and builds one bitmask from them for a sport and
 * subscription type. A STAGE type gets a fixed set of flags, while any other type gets one flag
 * for each per-sport preference that NotificationComponent reports as enabled. Every result also
 * carries GlobalSettingFlag and NotificationUpdate.
 */
package com.mivenix.favourites.model.core

import com.mivenix.favourites.component.NotificationComponent
import com.mivenix.favourites.enums.Sport
import com.mivenix.favourites.enums.Type

object NotificationSettings {
    /**
     * Each flag is a distinct power of two, so flags combine with or without overlapping; 131072
     * to 524288 are not assigned here.
     */
    var ScoreChange = 1

    var MatchStart = 2

    var PeriodEnd = 4

    var MatchEnd = 8

    var RedCard = 16

    var YellowCard = 32

    var PeriodStart = 64

    var PenaltyAwarded = 128

    var PenaltyMissed = 256

    var MatchReminder = 512

    var LineupsAvailable = 1024

    var CornerKick = 2048

    var GoalScorer = 4096

    var EndOfOver = 8192

    var FallOfWicket = 16384

    var CoinToss = 32768

    var MatchUpdate = 65536

    var MatchTeamMilestone = 1048576

    var MatchPlayerMilestone = 2097152

    var GlobalSettingFlag = 1073741824

    var NotificationUpdate = 4194304

    @JvmStatic
    fun getCurrentSettings(sport: Sport?, type: Type?): Int {
        var value = 0
        // STAGE ignores the sport and any stored preferences. Example: its flags sum to 3252319,
        // and the final or turns that into 1081188447.
        if (type == Type.STAGE) {
            value = value or (MatchStart or MatchEnd or PeriodStart or PeriodEnd
                    or RedCard or ScoreChange or EndOfOver or CoinToss
                    or MatchUpdate or MatchTeamMilestone or MatchPlayerMilestone)
        } else {
            // Example: with only match start and score changes enabled, this builds 2 or 1 = 3,
            // which is returned as 1077936131.
            if (NotificationComponent.isNotificationMatchStart(sport)) value = value or MatchStart
            if (NotificationComponent.isNotificationMatchEnd(sport)) value = value or MatchEnd
            if (NotificationComponent.isNotificationMatchPeriodStart(sport)) value = value or PeriodStart
            if (NotificationComponent.isNotificationMatchPeriodEnd(sport)) value = value or PeriodEnd
            if (NotificationComponent.isNotificationRedCards(sport)) value = value or RedCard
            if (NotificationComponent.isNotificationMatchScoreChanges(sport)) value = value or ScoreChange
            if (NotificationComponent.isNotificationFallOfWicket(sport)) value = value or FallOfWicket
            if (NotificationComponent.isNotificationEndOfOver(sport)) value = value or EndOfOver
            if (NotificationComponent.isNotificationCoinToss(sport)) value = value or CoinToss
            if (NotificationComponent.isNotificationMatchUpdate(sport)) value = value or MatchUpdate
            if (NotificationComponent.isNotificationMatchTeamMilestone(sport)) value = value or MatchTeamMilestone
            if (NotificationComponent.isNotificationMatchPlayerMilestone(sport)) value = value or MatchPlayerMilestone
        }
        return value or GlobalSettingFlag or NotificationUpdate
    }
}
