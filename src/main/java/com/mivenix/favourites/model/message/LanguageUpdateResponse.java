/*
 * Response holder: the JSON key token_id maps to tokenId. platform is read as a string under its
 * own name.
 */
package com.mivenix.favourites.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LanguageUpdateResponse {
    @Expose
    @SerializedName("token_id")
    public String tokenId;
    public String platform;

}
