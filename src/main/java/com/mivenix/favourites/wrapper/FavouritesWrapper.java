/*
 * Answers and changes a user's favourite state per sport by delegating every lookup and update to
 * the shared SubscriptionWrapper instance, which keeps separate enabled, disabled and favourite ID
 * lists per sport for matches, teams and stages. Queries fetch fresh lists on each call and test
 * membership, so there is no local caching. Favourite setters write through SubscriptionWrapper
 * and then post a change event on the default EventBus so listeners can refresh. Pin updates, bulk
 * removals and database checks are plain pass-throughs with no event. A two-day age cutoff decides
 * which matches count as expired before they are removed in bulk.
 */
package com.mivenix.favourites.wrapper;

import com.mivenix.favourites.component.SportFavouritesComponent;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.enums.Type;
import com.mivenix.favourites.model.bus.OnFavouriteMatchChanged;
import com.mivenix.favourites.model.bus.OnFavouriteStageChanged;
import com.mivenix.favourites.model.bus.OnFavouriteTeamChanged;
import com.mivenix.favourites.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class FavouritesWrapper {

    private static final String TAG = "FavouritesWrapper";

    /**
     * Two days in milliseconds (172,800,000); it is public and not final, so any assignment
     * changes the cutoff for every later expiry check.
     */
    public static long EXPIRATION_TIME = TimeUnit.DAYS.toMillis(2);

    /********************************************************************************
     * Match Favourites
     ********************************************************************************/
    public static boolean isMatchFavourite(Sport sport, String matchId) {
        // Only the explicit match list is checked here, so a match that is favourite only through
        // its teams reports false from this overload.
        return SubscriptionWrapper.getInstance().getEnabledSubscriptions(sport, Type.MATCH).contains(matchId);
    }

    /**
     * Combines explicit and inherited favourites: a match counts if it is itself enabled, or if
     * either team is an enabled team and the match is not in the disabled list.
     */
    public static boolean isMatchFavourite(Sport sport, String matchId, String team1, String team2) {
        List<String> matchFavourites = SubscriptionWrapper.getInstance().getEnabledSubscriptions(sport, Type.MATCH);
        List<String> matchExceptions = SubscriptionWrapper.getInstance().getDisabledSubscriptions(sport, Type.MATCH);
        List<String> teamFavourites = SubscriptionWrapper.getInstance().getEnabledSubscriptions(sport, Type.TEAM);

        // An explicit match favourite wins even when the same ID is also in the disabled list,
        // because the exception only gates the team terms.
        boolean isMatchFavourite = matchFavourites.contains(matchId);
        boolean isMatchException = matchExceptions.contains(matchId);
        // Example: match "m1" not enabled, team1 "t1" enabled as a team, "m1" disabled gives
        // false; remove "m1" from the disabled list and the result becomes true.
        if ((isMatchFavourite
             || (teamFavourites.contains(team1) && !isMatchException)
             || (teamFavourites.contains(team2) && !isMatchException))
        ) {
            return true;
        }

        return false;
    }

    /**
     * Same rule as the team overload with a stage term added: an enabled stage also makes the
     * match a favourite unless the match is disabled.
     */
    public static boolean isMatchFavourite(Sport sport, String matchId, String team1, String team2, String stageID) {
        List<String> matchFavourites = SubscriptionWrapper.getInstance().getEnabledSubscriptions(sport, Type.MATCH);
        List<String> matchExceptions = SubscriptionWrapper.getInstance().getDisabledSubscriptions(sport, Type.MATCH);
        List<String> teamFavourites = SubscriptionWrapper.getInstance().getEnabledSubscriptions(sport, Type.TEAM);
        // Four separate list fetches are made per call, so callers checking many matches repeat
        // all four lookups each time.
        List<String> stageFavourites = SubscriptionWrapper.getInstance().getEnabledSubscriptions(sport, Type.STAGE);

        boolean isMatchFavourite = matchFavourites.contains(matchId);
        boolean isMatchException = matchExceptions.contains(matchId);
        if (isMatchFavourite
            || (teamFavourites.contains(team1) && !isMatchException)
            || (teamFavourites.contains(team2) && !isMatchException)
            || (stageFavourites.contains(stageID) && !isMatchException)
        ) {
            return true;
        }

        return false;
    }

    /**
     * Returns the favourite list, which is a separate query from the enabled list used by the
     * isMatchFavourite checks.
     */
    public static List<String> getMatchFavouriteIds(Sport sport){
        return SubscriptionWrapper.getInstance().getFavouriteSubscriptions(sport, Type.MATCH);
    }

    public static List<String> getMatchEnabledIds(Sport sport){
        return SubscriptionWrapper.getInstance().getEnabledSubscriptions(sport, Type.MATCH);
    }

    /********************************************************************************
     * Team Favourites
     ********************************************************************************/
    public static List<String> getTeamFavouriteIds(Sport sport){
        return SubscriptionWrapper.getInstance().getFavouriteSubscriptions(sport, Type.TEAM);
    }

    public static List<String> getTeamEnabledIds(Sport sport){
        return SubscriptionWrapper.getInstance().getEnabledSubscriptions(sport, Type.TEAM);
    }

    /********************************************************************************
     * Stage Favourites
     ********************************************************************************/
    public static List<String> getStageFavouriteIds(Sport sport){
        return SubscriptionWrapper.getInstance().getFavouriteSubscriptions(sport, Type.STAGE);
    }

    public static List<String> getStageEnabledIds(Sport sport){
        return SubscriptionWrapper.getInstance().getEnabledSubscriptions(sport, Type.STAGE);
    }

    /********************************************************************************
     * Set Favourites & Pins
     ********************************************************************************/
    // MATCH
    public static void setMatchFavourite(Sport sport, String matchId, boolean add) {
        LogUtils.d(TAG, "setMatchFavourite", matchId + " = " + add);
        // The same add flag is passed for both boolean arguments, so both are always set together
        // from this method.
        SubscriptionWrapper.getInstance().updateSubscription(sport, Type.MATCH, matchId, add, add);
        // Posted after the update call so listeners re-reading favourites see the change; the
        // event carries this class as its source.
        EventBus.getDefault().post(new OnFavouriteMatchChanged(FavouritesWrapper.class));
    }

    // TEAM
    public static void setTeamFavourite(Sport sport, String teamId, boolean add) {
        LogUtils.d(TAG, "setTeamFavourite", teamId + " = " + add);
        SubscriptionWrapper.getInstance().updateSubscription(sport, Type.TEAM, teamId, add, add);
        EventBus.getDefault().post(new OnFavouriteTeamChanged(FavouritesWrapper.class));
    }

    // STAGE
    public static void setStageFavourite(Sport sport, String stageId, boolean add) {
        LogUtils.d(TAG, "setStageFavourite", stageId + " = " + add);
        SubscriptionWrapper.getInstance().updateSubscription(sport, Type.STAGE, stageId, add, add);
        EventBus.getDefault().post(new OnFavouriteStageChanged(FavouritesWrapper.class));
    }

    /**
     * Pins go through a separate SubscriptionWrapper call and, unlike the favourite setters, post
     * no change event.
     */
    public static void setStagePinned(Sport sport, String stageId, boolean add) {
        LogUtils.d(TAG, "setStageFavourite", stageId + " = " + add);
        SubscriptionWrapper.getInstance().updatePinnedStageSubscription(sport, stageId, add);
    }

    /**
     * Same as the three-argument pin update but forwards an explicit position for the stage.
     */
    public static void setStagePinned(Sport sport, String stageId, boolean add, int position) {
        LogUtils.d(TAG, "setStageFavourite", stageId + " = " + add);
        SubscriptionWrapper.getInstance().updatePinnedStageSubscription(sport, stageId, add, position);
    }

    public static void removeTeamsBasedOnSport(Sport sport) {
        SubscriptionWrapper.getInstance().removeSubscriptions(sport, Type.TEAM);
    }

    /********************************************************************************
     * Check Favourites & Pins
     ********************************************************************************/
    // TEAM
    public static boolean isTeamFavourite(Sport sport, String teamId) {
        return SubscriptionWrapper.getInstance().getFavouriteSubscriptions(sport, Type.TEAM).contains(teamId);
    }

    public static boolean isTeamEnabled(Sport sport, String teamId) {
        return SubscriptionWrapper.getInstance().getEnabledSubscriptions(sport, Type.TEAM).contains(teamId);
    }

    // STAGE
    public static boolean isStageFavourite(Sport sport, String stageId) {
        return SubscriptionWrapper.getInstance().getFavouriteSubscriptions(sport, Type.STAGE).contains(stageId);
    }

    public static boolean isStageEnabled(Sport sport, String stageId) {
        return SubscriptionWrapper.getInstance().getEnabledSubscriptions(sport, Type.STAGE).contains(stageId);
    }

    public static int getStagePosition(Sport sport, String stageId){
        return SubscriptionWrapper.getInstance().getSubscriptionPosition(sport, Type.STAGE, stageId);
    }

    /********************************************************************************
     * Empty Data
     ********************************************************************************/
    public static boolean isMatchFavouritesEmpty(Sport sport) {
        // Emptiness is judged on the enabled list, not the favourite list returned by
        // getMatchFavouriteIds.
        return SubscriptionWrapper.getInstance().getEnabledSubscriptions(sport, Type.MATCH).isEmpty();
    }

    public static boolean isStageFavouritesEmpty(Sport sport) {
        return SubscriptionWrapper.getInstance().getEnabledSubscriptions(sport, Type.STAGE).isEmpty();
    }

    /********************************************************************************
     * Data Base
     ********************************************************************************/
    public static boolean hasAnyRecordInDatabase() {
        return SubscriptionWrapper.getInstance().hasAnyRecordInDatabase();
    }

    public static void removeSubscriptionsWithoutNotifyBackend(){
        SubscriptionWrapper.getInstance().removeSubscriptionsWithoutNotifyBackend();
    }

    /********************************************************************************
     * Expired Matches
     ********************************************************************************/
    public static void cleanUpExpiredMatches(Sport sport, ArrayList<String> expiredMatchesIds) {
        // A null or empty list skips the removal entirely, so no change event is posted in that
        // case.
        if (expiredMatchesIds != null && !expiredMatchesIds.isEmpty()) {
            // The event is posted from the callback handed to removeSubscriptions rather than
            // after this call returns.
            SubscriptionWrapper.getInstance().removeSubscriptions(sport,Type.MATCH, expiredMatchesIds, () ->
                    EventBus.getDefault().post(new OnFavouriteMatchChanged(FavouritesWrapper.class))
            );
        }
    }

    public static boolean isMatchExpiredForFavourites(String matchId, Long date, boolean canHaveFavourite) {
        // True only for a non-null ID and date where the date is more than two days old and the
        // match cannot hold a favourite; for example, a date three days ago with canHaveFavourite
        // false returns true.
        return matchId != null && date != null && date < System.currentTimeMillis() - EXPIRATION_TIME && !canHaveFavourite;
    }

    public static ArrayList<Sport> getFavouritesSports() {
        return SportFavouritesComponent.loadFavouritesSports();
    }

    public static void setFavouritesSports(ArrayList<Sport> sports){
        SportFavouritesComponent.saveFavouritesSports(sports);
    }

    /**
     * Sums team favourite counts across the given sports; an empty list gives 0, and sports with 3
     * and 2 team favourites give 5.
     */
    public static int getTeamFavouriteSize(ArrayList<Sport> sports){
        int size = 0;
        for (Sport sport : sports){
            size += SubscriptionWrapper.getInstance().getFavouriteSubscriptions(sport, Type.TEAM).size();
        }
        return size;
    }
}
