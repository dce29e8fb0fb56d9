/*
 * Serializable holder for one column header string read from JSON key "header".
 */
package com.taltanix.planetcricket.data.model.odds;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiOddsColumn implements Serializable {

    @SerializedName("header")
    public String header;

}
