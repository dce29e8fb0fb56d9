/*
 * Room entity for one subscription row in the Subscription table, keyed by uuid. The same class is
 * also serialized by Gson inside request bodies, where itemId goes out as item_id.
 */
package com.mivenix.favourites.model.core;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity
public class Subscription {
    /**
     * Primary key. SubscriptionDao.insertAll uses REPLACE, so inserting an object with an existing
     * uuid overwrites that row.
     */
    @PrimaryKey
    @NonNull
    public String uuid;

    @Expose
    @SerializedName("item_id")
    public String itemId;
    public int sport;
    public int type;
    public int settings;
    public boolean enabled;
    public boolean favourite;
    public long timestamp;
    /**
     * Not set by the constructor, so each new instance starts at 2 unless the field is reassigned
     * afterwards.
     */
    public int platform = 2;
    public boolean setOnPushServer; //true - subscription is active on push server, otherwise false
    public int position;
    /**
     * Also left out of the constructor, so it starts false. The single-argument
     * SubscriptionDao.enablePushServerSubscriptions sets it to 1, and
     * deleteAfterSendPushServerSubscriptions(true) then deletes those rows.
     */
    public boolean deleteAfterSend;

    public Subscription(@NonNull String uuid, String itemId, int sport, int type, int settings, boolean enabled, boolean favourite, long timestamp, boolean setOnPushServer, int position) {
        this.uuid = uuid;
        this.itemId = itemId;
        this.sport = sport;
        this.type = type;
        this.settings = settings;
        this.enabled = enabled;
        this.favourite = favourite;
        this.timestamp = timestamp;
        this.setOnPushServer = setOnPushServer;
        this.position = position;
    }
}
