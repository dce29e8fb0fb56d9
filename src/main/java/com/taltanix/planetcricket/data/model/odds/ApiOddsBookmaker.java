/*
 * Gson-mapped bookmaker descriptor; JSON "identifier" lands in bookmaker and "title" in
 * bookmakerTitle, so field names differ from keys.
 */
package com.taltanix.planetcricket.data.model.odds;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiOddsBookmaker implements Serializable {

    @SerializedName("title")
    public String bookmakerTitle;

    @SerializedName("identifier")
    public String bookmaker;

    @SerializedName("logo")
    public String logo;

}
