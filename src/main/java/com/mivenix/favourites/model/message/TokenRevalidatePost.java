/*
 * Request body for revalidating a token: it bundles token_id, the token, a language, a platform
 * code and a list of Subscription entities. Only tokenId has a custom key; the other fields use
 * their Java names when Gson does not require @Expose.
 */
package com.mivenix.favourites.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mivenix.favourites.model.core.Subscription;

import java.util.List;

public class TokenRevalidatePost {

    @Expose
    @SerializedName("token_id")
    public String tokenId;
    public String token;
    public String language;
    public int platform;
    /**
     * The caller's list reference is stored directly, not copied.
     */
    public List<Subscription> subscriptions;

    public TokenRevalidatePost(String _tokenId, String _token, String _language, int _platform, List<Subscription> _subscriptions) {
        this.tokenId = _tokenId;
        this.token = _token;
        this.language = _language;
        this.platform = _platform;
        this.subscriptions = _subscriptions;
    }
}
