/*
 * Serializable holder for one link URL; OddsComponent opens only the first of a value's links.
 */
package com.taltanix.planetcricket.data.model.odds;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiOddsValueLink implements Serializable {

    @SerializedName("url")
    public String url;

}
