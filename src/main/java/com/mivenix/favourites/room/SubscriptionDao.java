package com.mivenix.favourites.room;

import com.mivenix.favourites.model.core.Subscription;

import java.util.List;

/**
 * Data access for Subscription rows; most queries are filtered by sport, type and the current
 * flag.
 */
public interface SubscriptionDao {

    /* Load */

    List<Subscription> getAll();

    /**
     * Returns only item ids, not whole rows.
     */
    List<String> loadEnable(int sport, int type, boolean current);

    List<String> loadFavourite(int sport, int type, boolean current);


    /**
     * Same filter as loadEnable but returns full Subscription rows.
     */
    List<Subscription> loadSubscriptions(int sport, int type, boolean current);

    List<Subscription> loadForPushServer(boolean current);


    /* Insert */

    public void insertAll(Subscription... subscriptions);


    /* Update */

    void updatePushServerSubscriptions(String itemId, boolean current);

    /**
     * Overloaded with the single-argument form below; changing argument types can make a call bind
     * to the other one.
     */
    void enablePushServerSubscriptions(boolean enabled, boolean favourite, int sport, boolean current);

    void updateSubscriptionsBasedOnSportType(int sport, int type, boolean favourite, boolean enabled);

    void enablePushServerSubscriptions(boolean enabled);


    /* Delete */

    void deleteAfterSendPushServerSubscriptions(boolean current);

    void resetPushServerSubscriptions(boolean current);

    /**
     * Deletes by the uuid field, not by itemId.
     */
    void deleteById(String uuid);

    void delete(Subscription subscription);

    public void deleteAll();

    /* Count */

    int getCount();

}
