/*
 * Serializable holder storing the JSON "identifier" string of an outcome in field outcome.
 */
package com.taltanix.planetcricket.data.model.odds;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiOddsOutcome implements Serializable {

    @SerializedName("identifier")
    public String outcome;

}
