/*
 * Keeps a user's favourite and notification subscriptions, keyed by sport, type and item id, in a
 * Room database, with in-memory lists of ids and rows cached per sport and type. Each write goes
 * through one path: buildSubscription makes a full row, the DAO's insertAll writes it, and
 * clearCache drops that sport/type entry and warms the cache again through initCache. Many writers
 * then call MessageWrapper.sendSubscriptions, while the pinned-stage and "without notification"
 * writers skip that call. Several methods do their database work on a new thread; the push-server
 * reads post their results back to the main looper.
 */
package com.mivenix.favourites.wrapper;

import android.os.Handler;
import android.os.Looper;

import androidx.room.Room;

import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.enums.Type;
import com.mivenix.favourites.interfaces.OnCompletedInterface;
import com.mivenix.favourites.model.core.BuildConfig;
import com.mivenix.favourites.model.core.NotificationSettings;
import com.mivenix.favourites.model.core.Subscription;
import com.mivenix.favourites.room.SubscriptionDatabase;
import com.mivenix.favourites.utils.LogUtils;
import com.mivenix.favourites.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubscriptionWrapper extends AppWrapper {

    private static final String TAG = "#SubscriptionWrapper#";
    /**
     * Fallback sort position, used when no position is given and when getSubscriptionPosition
     * finds no matching item.
     */
    private static final int defaultPosition = 1000000;

    private final SubscriptionDatabase subscriptionDatabase;
    /**
     * All four caches map the key from getUniqueSportType to the list last loaded from the
     * database, and a missing key means "load on next read".
     */
    private HashMap<Integer, List<String>> favouriteIdCacheList;
    private HashMap<Integer, List<String>> enabledIdCacheList;
    private HashMap<Integer, List<String>> disabledIdCacheList;
    private HashMap<Integer, List<Subscription>> subscriptionCacheList;
    private static SubscriptionWrapper wrapper;


    /**
     * Lazily creates one shared instance; synchronized so two first callers cannot each build a
     * database.
     */
    public static synchronized SubscriptionWrapper getInstance() {

        if (wrapper == null) {
            wrapper = new SubscriptionWrapper();
        }

        return wrapper;
    }

    public SubscriptionWrapper() {
        // allowMainThreadQueries lets the synchronous methods below, such as addSubscription and
        // the cached getters, hit the database on the caller's thread, including the main thread.
        subscriptionDatabase = Room.databaseBuilder(getContext(), SubscriptionDatabase.class, BuildConfig.DATABASE_NAME)
                .addMigrations(SubscriptionDatabase.Migration_from_1_to_2)
                .addMigrations(SubscriptionDatabase.Migration_from_2_to_3)
                .allowMainThreadQueries().build();
        favouriteIdCacheList = new HashMap<>();
        enabledIdCacheList = new HashMap<>();
        disabledIdCacheList = new HashMap<>();
        subscriptionCacheList = new HashMap<>();
    }

    /**
     * Pre-loads five entries for the sport: disabled MATCH ids, favourite MATCH, TEAM and STAGE
     * ids, and STAGE rows. Other sport/type pairs are still loaded lazily on their first read.
     */
    public void initCache(Sport sport) {

        LogUtils.d(TAG, "init", "started");

        //init the cache
        getDisabledSubscriptions(sport, Type.MATCH);
        getFavouriteSubscriptions(sport, Type.MATCH);
        getFavouriteSubscriptions(sport, Type.TEAM);
        getFavouriteSubscriptions(sport, Type.STAGE);
        getSubscriptions(sport, Type.STAGE);
    }

    /**
     * Joins the string forms of sport and type with the raw id using "#". Every builder below
     * makes the same key for the same sport, type and id.
     */
    private String buildUUID(Sport sport, Type type, String id) {

        return sport + "#" + type + "#" + id;
    }

    /**
     * Packs both ids into one map key, e.g. sport.id 2 and type.id 3 give 2 * 10 + 3 = 23.
     */
    private int getUniqueSportType(Sport sport, Type type) {
        return (sport.id * 10) + type.id;
    }

    /**
     * One flag sets both enabled and favourite, so adding marks a row enabled and favourite and
     * removing clears both.
     */
    private Subscription buildSubscription(Sport sport, Type type, String id, boolean enable) {

        return buildSubscription(sport, type, id, enable, enable);
    }

    private Subscription buildSubscription(Sport sport, Type type, String id, boolean enable, boolean favourite) {

        return buildSubscription(sport, type, id, enable, favourite, defaultPosition);
    }

    private Subscription buildSubscription(Sport sport, Type type, String id, boolean enable, boolean favourite, int position) {
        return buildSubscription(sport, type, id, enable, favourite, position, false);
    }

    /**
     * Stamps the row with the current time in microseconds and with the NotificationSettings
     * current for that sport and type. The shorter overloads fill in the default position and a
     * false push-server flag.
     */
    private Subscription buildSubscription(Sport sport, Type type, String id, boolean enable, boolean favourite, int position, boolean isPushServerEntity) {

        return new Subscription(buildUUID(sport, type, id), id, sport.id, type.id, NotificationSettings.getCurrentSettings(sport, type), enable, favourite, TimeUtils.getCurrentTimeInMicroSeconds(), isPushServerEntity, position);
    }

    /**
     * Replaces all four maps rather than removing single keys, then warms them again through
     * initCache.
     */
    private void resetCache() {

        LogUtils.d(TAG, "resetCache", "started");

        enabledIdCacheList = new HashMap<>();
        favouriteIdCacheList = new HashMap<>();
        disabledIdCacheList = new HashMap<>();
        subscriptionCacheList = new HashMap<>();

        //init the cache
        initCache(sport);
    }

    /**
     * Drops the entry for this sport/type from every cache so the next getter re-reads the
     * database. initCache then reloads its fixed set of lists for the whole sport, whatever type
     * was changed.
     */
    private void clearCache(Sport sport, Type type) {

        LogUtils.d(TAG, "clearCache", "started");

        enabledIdCacheList.remove(getUniqueSportType(sport, type));
        favouriteIdCacheList.remove(getUniqueSportType(sport, type));
        disabledIdCacheList.remove(getUniqueSportType(sport, type));
        subscriptionCacheList.remove(getUniqueSportType(sport, type));

        //init the cache
        initCache(sport);
    }

    /**
     * Just add subscription
     */
    public void addSubscription(Sport sport, Type type, String id) {

        LogUtils.d(TAG, "addSubscription", sport + "-" + type + "-" + id);

        // The cache is cleared only after the write, so the reload inside clearCache reads the new
        // row.
        subscriptionDatabase.subscriptionDao().insertAll(buildSubscription(sport, type, id, true));
        clearCache(sport, type);

        MessageWrapper.getInstance().sendSubscriptions();
    }

    public void updatePinnedStageSubscription(Sport sport, String id, boolean favourite) {

        LogUtils.d(TAG, "updatePinnedStageSubscription", sport + "-" + Type.STAGE + "-" + id);

        // Pinned stages are written with enabled false and the favourite flag as given, and
        // MessageWrapper is not notified.
        subscriptionDatabase.subscriptionDao().insertAll(buildSubscription(sport, Type.STAGE, id, false, favourite));
        clearCache(sport, Type.STAGE);
    }


    public void updatePinnedStageSubscription(Sport sport, String id, boolean favourite, int position) {

        LogUtils.d(TAG, "updatePinnedStageSubscription", sport + "-" + Type.STAGE + "-" + id + "-" + position);

        // Unlike the shorter variant, this one keeps the caller's position and sets the
        // push-server flag to true.
        subscriptionDatabase.subscriptionDao().insertAll(buildSubscription(sport, Type.STAGE, id, false, favourite, position, true));

        clearCache(sport, Type.STAGE);
    }

    /**
     * Runs the synchronous addSubscription on a fresh thread; the optional callback then fires on
     * that worker thread, not on the main thread.
     */
    public void addSubscription(Sport sport, Type type, String id, final OnCompletedInterface onComplete) {

        Thread thread = new Thread(() -> {
            addSubscription(sport, type, id);
            if (onComplete != null) {
                onComplete.completed();
            }
        });

        thread.start();
    }

    public void addSubscriptionWithoutNotification(Sport sport, Type type, String id, int position) {

        // Stored as favourite but not enabled, at the given position, and MessageWrapper is not
        // notified.
        subscriptionDatabase.subscriptionDao().insertAll(buildSubscription(sport, type, id, false, true, position));
        clearCache(sport, type);
    }

    /**
     * Update the Subscription
     */
    public void updateSubscription(Sport sport, Type type, String id, boolean newFavourite, boolean enable) {

        LogUtils.d(TAG, "updateSubscription", sport + "-" + type + "-" + id);

        subscriptionDatabase.subscriptionDao().insertAll(buildSubscription(sport, type, id, enable, newFavourite));
        clearCache(sport, type);

        MessageWrapper.getInstance().sendSubscriptions();
    }

    /**
     * Add or update all subscriptions
     */
    public void updateSubscriptions(Sport sport, Type type, List<Subscription> subscriptionList, OnCompletedInterface actionCompleted) {

        LogUtils.d(TAG, "subscriptions", sport + "-" + type);

        // Writes the caller's rows one at a time as given, then clears the cache once for the
        // whole batch. The completion callback runs on the worker thread after the cache has been
        // cleared.
        Thread thread = new Thread(() -> {
            for (Subscription entity : subscriptionList) {

                subscriptionDatabase.subscriptionDao().insertAll(entity);
            }

            clearCache(sport,type);
            actionCompleted.completed();
        });

        thread.start();
    }

    /**
     * Remove the specific subscription
     */
    public void removeSubscription(Sport sport, Type type, String id) {

        LogUtils.d(TAG, "removeSubscription", sport + "-" + type + "-" + id);

        // Removal writes a row with enabled and favourite both false rather than deleting it.
        subscriptionDatabase.subscriptionDao().insertAll(buildSubscription(sport, type, id, false));
        clearCache(sport, type);

        MessageWrapper.getInstance().sendSubscriptions();
    }

    /**
     * Remove the specific subscription
     */
    public void removeSubscription(Sport sport, Type type, String id, final OnCompletedInterface callback) {

        LogUtils.d(TAG, "removeSubscription", sport + "-" + type + "-" + id);

        Thread thread = new Thread(() -> {
            subscriptionDatabase.subscriptionDao().insertAll(buildSubscription(sport, type, id, false));
            clearCache(sport, type);

            MessageWrapper.getInstance().sendSubscriptions();

            if (callback != null) {
                callback.completed();
            }
        });

        thread.start();
    }

    /**
     * Remove all subscriptions for that sport and type
     */
    public void removeSubscriptions(Sport sport, Type type) {

        LogUtils.d(TAG, "removeSubscriptions", sport + "-" + type);

        Thread thread = new Thread(() -> {
            // Clears both flags on every row of this sport and type in one DAO call, instead of
            // writing rows one by one.
            subscriptionDatabase.subscriptionDao().updateSubscriptionsBasedOnSportType(sport.id, type.id, false, false);
            clearCache(sport, type);

            MessageWrapper.getInstance().sendSubscriptions();
        });

        thread.start();
    }

    /**
     * Remove the given subscriptions for that sport and type
     */
    public void removeSubscriptions(Sport sport, Type type, ArrayList<String> ids, final OnCompletedInterface callback) {

        LogUtils.d(TAG, "removeSubscriptions", sport + "-" + type + "-" + ids.size());

        Thread thread = new Thread(() -> {

            for(String id: ids) {
                // Each id gets its own disabled, non-favourite row; the cache is cleared and
                // MessageWrapper notified once after the loop.
                subscriptionDatabase.subscriptionDao().insertAll(buildSubscription(sport, type, id, false));
            }

            clearCache(sport, type);

            MessageWrapper.getInstance().sendSubscriptions();

            if(callback != null)
            {
                callback.completed();
            }
        });

        thread.start();
    }

    /**
     * Delete all subscriptions
     */
    public void removeSubscriptionsWithoutNotifyBackend() {

        LogUtils.d(TAG, "removeSubscriptions", "all");

        // Deletes every row, then rebuilds all caches; MessageWrapper is not notified here.
        subscriptionDatabase.subscriptionDao().deleteAll();
        resetCache();
    }

    /**
     * Remove the Subscription for Pinned Stages
     */
    public void removeStageSubscription(Sport sport, String id) {

        LogUtils.d(TAG, "removeStageSubscription", sport + "-" + Type.STAGE + "-" + id);

        // Written with both flags false, the default position and the push-server flag set.
        subscriptionDatabase.subscriptionDao().insertAll(buildSubscription(sport, Type.STAGE, id, false, false, defaultPosition, true));
        clearCache(sport, Type.STAGE);
    }

    /**
     * Get all Subscriptions which are enabled
     */
    public synchronized List<String> getEnabledSubscriptions(Sport sport, Type type) {

        // The three id getters share one pattern: return the cached list for this key if present,
        // otherwise load from the DAO, store it and return it. Callers get the cached list
        // instance itself.
        int hash = getUniqueSportType(sport, type);

        //check in cache
        List<String> enabledList = enabledIdCacheList.get(hash);

        //if available then return it
        if (enabledList != null) {

            LogUtils.d(TAG, "getEnabledSubscriptions", sport + "-" + type + " # Cache");

            return enabledList;
        }

        LogUtils.d(TAG, "getEnabledSubscriptions", sport + "-" + type + " # Database");

        enabledList = subscriptionDatabase.subscriptionDao().loadEnable(sport.id, type.id, true);

        enabledIdCacheList.put(hash, enabledList);

        return enabledList;
    }

    /**
     * Get all Subscriptions which have favourite=true
     */
    public synchronized List<String> getFavouriteSubscriptions(Sport sport, Type type) {

        int hash = getUniqueSportType(sport, type);

        //check in cache
        List<String> favouriteList = favouriteIdCacheList.get(hash);

        //if available then return it
        if (favouriteList != null) {

            LogUtils.d(TAG, "getFavouriteSubscriptions", sport + "-" + type + " # Cache");

            return favouriteList;
        }

        LogUtils.d(TAG, "getFavouriteSubscriptions", sport + "-" + type + " # Database");

        favouriteList = subscriptionDatabase.subscriptionDao().loadFavourite(sport.id, type.id, true);

        favouriteIdCacheList.put(hash, favouriteList);

        return favouriteList;
    }

    /**
     * Get all Subscriptions which are disabled
     */
    public synchronized List<String> getDisabledSubscriptions(Sport sport, Type type) {

        int hash = getUniqueSportType(sport, type);

        //check in cache
        List<String> disabledList = disabledIdCacheList.get(hash);

        //if available then return it
        if (disabledList != null) {

            LogUtils.d(TAG, "getDisabledSubscriptions", sport + "-" + type + " # Cache");

            return disabledList;
        }

        LogUtils.d(TAG, "getDisabledSubscriptions", sport + "-" + type + " # Database");

        // Same DAO query as getEnabledSubscriptions but with false, so this cache holds the ids of
        // rows that are not enabled.
        disabledList = subscriptionDatabase.subscriptionDao().loadEnable(sport.id, type.id, false);

        disabledIdCacheList.put(hash, disabledList);

        return disabledList;
    }

    /**
     * Get the Subscriptions for that sport and type
     */
    public List<Subscription> getSubscriptions(Sport sport, Type type) {

        int hash = getUniqueSportType(sport, type);

        //check in cache
        List<Subscription> subscriptionList = subscriptionCacheList.get(hash);

        //if available then return it
        if (subscriptionList != null) {

            LogUtils.d(TAG, "getSubscriptions", sport + "-" + type + " # Cache");

            return subscriptionList;
        }

        LogUtils.d(TAG, "getSubscriptions", sport + "-" + type + " # Database");

        subscriptionList = subscriptionDatabase.subscriptionDao().loadSubscriptions(sport.id, type.id, true);

        subscriptionCacheList.put(hash, subscriptionList);

        return subscriptionList;
    }

    /**
     * Searches the cached rows for this sport/type. If no row has this itemId the result is
     * defaultPosition, so unknown items sort after any item with a smaller stored position.
     */
    public Integer getSubscriptionPosition(Sport sport, Type type, String itemId) {

        LogUtils.d(TAG, "getSubscriptionPosition", sport + "-" + type + "-" + itemId);

        List<Subscription> subscriptionList = getSubscriptions(sport, type);
        for (Subscription subscription : subscriptionList) {
            if (subscription.itemId.equals(itemId)) {
                return subscription.position;
            }
        }

        return defaultPosition;
    }

    /*
     * entries for Push Server
     * */
    public List<Subscription> getSubscriptionsForPushServer() {

        LogUtils.d(TAG, "getSubscriptionsForPushServer", "started");

        // Reads on the caller's thread, passing false to the DAO's push-server query.
        return subscriptionDatabase.subscriptionDao().loadForPushServer(false);
    }

    public synchronized void getSubscriptionsForPushServer(SubscriptionInterface mInterface) {

        LogUtils.d(TAG, "getSubscriptionsForPushServer", "started");

        // The Handler is made for the main looper, so returnList runs on the main thread after the
        // query finishes on the worker thread.
        Handler handler = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            List<Subscription> list = getSubscriptionsForPushServer();

            handler.post(() -> mInterface.returnList(list));
        });

        thread.start();
    }

    public synchronized void getResetSubscriptionsForPushServer(SubscriptionInterface mInterface) {

        LogUtils.d(TAG, "getResetSubscriptionsForPushServer", "started");

        Handler handler = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(() -> {
            // The reset runs before getAll, so the returned list already shows the reset flags and
            // holds every row, not only the push-server ones.
            subscriptionDatabase.subscriptionDao().resetPushServerSubscriptions(false);
            final List<Subscription> list = subscriptionDatabase.subscriptionDao().getAll();

            handler.post(() -> mInterface.returnList(list));
        });

        thread.start();
    }

    /**
     * Marks each listed UUID on a background thread. An empty list starts no thread, and
     * synchronized only guards starting the thread, not the writes.
     */
    synchronized void setSubscriptionsForPushServer(List<String> uuidList) {

        LogUtils.d(TAG, "setSubscriptionsForPushServer", "started");

        if (!uuidList.isEmpty()) {
            Thread thread = new Thread(() -> {
                for (String uuid : uuidList) {
                    subscriptionDatabase.subscriptionDao().updatePushServerSubscriptions(uuid, true);
                }
            });

            thread.start();
        }
    }

    public void resetSubscriptionsForPushServer() {

        // Runs three DAO updates in this order on the caller's thread. Only the enabled and
        // disabled id caches are replaced afterwards, while the favourite and row caches keep
        // their current lists.
        subscriptionDatabase.subscriptionDao().enablePushServerSubscriptions(false);
        subscriptionDatabase.subscriptionDao().deleteAfterSendPushServerSubscriptions(true);
        subscriptionDatabase.subscriptionDao().resetPushServerSubscriptions(false);

        enabledIdCacheList = new HashMap<>();
        disabledIdCacheList = new HashMap<>();
    }

    public boolean hasAnyRecordInDatabase() {
        int count = subscriptionDatabase.subscriptionDao().getCount();
        // Any count of one or more gives true; an empty table gives false.
        return count > 0;
    }

    /**
     * Callback used by the two push-server readers, which post it to the main thread.
     */
    public interface SubscriptionInterface {
        void returnList(List<Subscription> list);
    }
}
