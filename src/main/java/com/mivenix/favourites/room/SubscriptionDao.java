/*
 * Room data-access interface for the Subscription table; Room generates the implementation from
 * the SQL on each method. Boolean parameters are compared against columns stored as 0 or 1, so
 * passing true matches rows holding 1. Rows are removed in two steps: the single-argument
 * enablePushServerSubscriptions marks them through deleteAfterSend, and
 * deleteAfterSendPushServerSubscriptions(true) then deletes the marked rows.
 */
package com.mivenix.favourites.room;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.mivenix.favourites.model.core.Subscription;

import java.util.List;

@Dao
public interface SubscriptionDao {

    /* Load */

    @Query("SELECT * FROM Subscription")
    List<Subscription> getAll();

    /**
     * Returns only itemId values. For example, loadEnable(1, 2, true) lists the itemIds of rows
     * with sport 1, type 2 and enabled 1.
     */
    @Query("SELECT itemId FROM Subscription WHERE sport = :sport AND type = :type AND enabled = :current")
    List<String> loadEnable(int sport, int type, boolean current);

    /**
     * Same filter as loadEnable, but it tests the favourite column instead of enabled.
     */
    @Query("SELECT itemId FROM Subscription WHERE sport = :sport AND type = :type AND favourite = :current")
    List<String> loadFavourite(int sport, int type, boolean current);


    /**
     * Returns whole entities rather than ids, using the same filter as loadEnable.
     */
    @Query("SELECT * FROM Subscription WHERE sport = :sport AND type = :type AND enabled = :current")
    List<Subscription> loadSubscriptions(int sport, int type, boolean current);

    /**
     * Passing false selects rows whose setOnPushServer is 0.
     */
    @Query("SELECT * FROM Subscription WHERE setOnPushServer = :current")
    List<Subscription> loadForPushServer(boolean current);


    /* Insert */

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertAll(Subscription... subscriptions);


    /* Update */

    @Query("UPDATE Subscription SET setOnPushServer = :current WHERE uuid = :itemId")
    void updatePushServerSubscriptions(String itemId, boolean current);

    /**
     * Sets both flags on every row of the sport whose setOnPushServer matches current, whatever
     * the row's type.
     */
    @Query("UPDATE Subscription SET enabled = :enabled, favourite = :favourite WHERE sport = :sport AND setOnPushServer = :current")
    void enablePushServerSubscriptions(boolean enabled, boolean favourite, int sport, boolean current);

    /**
     * Changes every row of the given sport and type at once, with no push-server condition.
     */
    @Query("UPDATE Subscription SET favourite = :favourite, enabled = :enabled WHERE sport = :sport AND type = :type")
    void updateSubscriptionsBasedOnSportType(int sport, int type, boolean favourite, boolean enabled);

    /**
     * One-argument overload: sets deleteAfterSend to 1 on rows whose enabled equals the argument.
     * It leaves the enabled and favourite values unchanged.
     */
    @Query("UPDATE Subscription SET deleteAfterSend = 1 WHERE enabled = :enabled")
    void enablePushServerSubscriptions(boolean enabled);


    /* Delete */

    @Query("DELETE FROM Subscription WHERE deleteAfterSend = :current")
    void deleteAfterSendPushServerSubscriptions(boolean current);

    /**
     * Writes the same setOnPushServer value to every row, because the query has no WHERE clause.
     */
    @Query("UPDATE Subscription SET setOnPushServer = :current")
    void resetPushServerSubscriptions(boolean current);

    @Query("DELETE FROM Subscription WHERE uuid = :uuid")
    void deleteById(String uuid);

    /**
     * Room matches the row by the entity's uuid primary key only and compares no other fields.
     */
    @Delete
    void delete(Subscription subscription);

    @Query("DELETE FROM Subscription")
    public void deleteAll();

    /* Count */

    @Query("SELECT COUNT(*) FROM Subscription")
    int getCount();

}
