/*
 * Response holder mapping new_token, platform and token_id.
 */
package com.mivenix.favourites.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenUpdateResponse {
    @Expose
    @SerializedName("new_token")
    public String newToken;

    /**
     * Boxed Integer, so it reads null when platform is missing rather than 0.
     */
    @Expose
    @SerializedName("platform")
    public Integer platform;

    @Expose
    @SerializedName("token_id")
    public String tokenId;
}
