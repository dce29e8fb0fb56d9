/*
 * Request body pairing a token_id with a list of Subscription entities. Gson serializes each
 * entity's fields, with itemId written as item_id.
 */
package com.mivenix.favourites.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivenix.favourites.model.core.Subscription;

import java.util.List;

public class SubscriptionPost {

    @Expose
    @SerializedName("token_id")

    private final String tokenId;
    /**
     * Keeps the caller's list reference, so changes made to that list before serialization appear
     * in the body.
     */
    private final List<Subscription> subscriptions;

    public SubscriptionPost(String _tokenId, List<Subscription> _subscriptions) {
        this.tokenId = _tokenId;
        this.subscriptions = _subscriptions;
    }
}
