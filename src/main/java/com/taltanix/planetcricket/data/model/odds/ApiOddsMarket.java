/*
 * Gson-mapped market descriptor with title, identifier and an isSelected flag that the no-arg
 * constructor starts at false.
 */
package com.taltanix.planetcricket.data.model.odds;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ApiOddsMarket {

    @SerializedName("title")
    public String title;

    @SerializedName("identifier")
    public String identifier;

    public boolean isSelected;

    public ApiOddsMarket() {
        this.isSelected = false;
    }

    /**
     * Equality and hash use identifier and title only, so isSelected is ignored: two markets
     * differing just in selection compare equal and hash alike, e.g. in a set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ApiOddsMarket market = (ApiOddsMarket) o;
        return Objects.equals(identifier, market.identifier) && Objects.equals(title, market.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(identifier, title);
    }
}
