/*
 * Request body for a token change: the constructor fixes all three values. Gson writes tokenId as
 * token_id and newToken as new_token. platform has no annotation and follows the Gson
 * configuration.
 */
package com.mivenix.favourites.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenUpdatePost {

    private final int platform;
    @Expose
    @SerializedName("token_id")
    private final String tokenId;

    @Expose
    @SerializedName("new_token")
    private final String newToken;

    public TokenUpdatePost(int _platform, String _tokenId, String _newToken) {
        this.platform = _platform;
        this.tokenId = _tokenId;
        this.newToken = _newToken;
    }
}
