/*
 * Response holder for token_id and an ids string list. ids stays null if that key is absent.
 */
package com.mivenix.favourites.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubscriptionResponse {
    @Expose
    @SerializedName("token_id")
    public String tokenId;

    @Expose
    @SerializedName("ids")
    public ArrayList<String> ids;
}
