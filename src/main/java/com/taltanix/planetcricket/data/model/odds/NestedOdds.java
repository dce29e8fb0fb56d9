/*
 * Serializable wrapper pairing two id strings, mId and mIdBetway, with a single ApiOddsRow.
 */
package com.taltanix.planetcricket.data.model.odds;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NestedOdds implements Serializable {

    @SerializedName("mId")
    public String mId;

    @SerializedName("mIdBetway")
    public String mIdBetway;

    @SerializedName("odds")
    public ApiOddsRow odds;

}
