/*
 * Response holder exposing only the token_id value as tokenId.
 */
package com.mivenix.favourites.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenStoreResponse {
    @Expose
    @SerializedName("token_id")
    public String tokenId;

}
