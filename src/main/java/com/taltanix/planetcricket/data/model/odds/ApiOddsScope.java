/*
 * Serializable scope descriptor with title, identifier string and an isSelected flag the no-arg
 * constructor sets false.
 */
package com.taltanix.planetcricket.data.model.odds;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiOddsScope implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("identifier")
    public String apiOddsScopeEnum;

    public boolean isSelected;

    public ApiOddsScope() {
        this.isSelected = false;
    }

}
