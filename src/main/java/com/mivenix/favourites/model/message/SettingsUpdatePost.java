/*
 * Request body for a settings change: the constructor fixes all five values. Gson writes tokenId
 * as token_id and newSettings as new_settings. platform, sport and timestamp have no annotations,
 * so they are written under their field names only when the Gson instance does not require
 * @Expose.
 */
package com.mivenix.favourites.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingsUpdatePost {

    private final int platform;
    private final int sport;
    @Expose
    @SerializedName("token_id")
    private final String tokenId;

    @Expose
    @SerializedName("new_settings")
    private final int newSettings;

    private final long timestamp;

    public SettingsUpdatePost(int _platform, int _sport, String _tokenId, int _newSettings, long _timestamp) {
        this.platform = _platform;
        this.sport = _sport;
        this.tokenId = _tokenId;
        this.newSettings = _newSettings;
        this.timestamp = _timestamp;
    }
}
