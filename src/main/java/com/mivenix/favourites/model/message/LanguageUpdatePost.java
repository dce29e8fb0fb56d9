/*
 * Request body for a language change: the constructor fixes all three values. Gson writes tokenId
 * as token_id and newLanguage as new_language.
 */
package com.mivenix.favourites.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LanguageUpdatePost {

    private final int platform;
    @Expose
    @SerializedName("token_id")
    private final String tokenId;

    @Expose
    @SerializedName("new_language")
    private final String newLanguage;

    public LanguageUpdatePost(int platform, String tokenId, String newLanguage) {
        this.platform = platform;
        this.tokenId = tokenId;
        this.newLanguage = newLanguage;
    }
}
