/*
 * Serializable category descriptor; JSON "identifier" is kept in apiOddsCategoryEnum, which is a
 * plain String.
 */
package com.taltanix.planetcricket.data.model.odds;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiOddsCategory implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("identifier")
    public String apiOddsCategoryEnum;

}
