/*
 * A single odds price: id and title, the price as American, decimal and fractional strings,
 * offered and placeholder flags, an outcome, a direction, a last-change time, and links whose
 * first entry OddsComponent opens.
 */
package com.taltanix.planetcricket.data.model.odds;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ApiOddsValue implements Serializable {

    @SerializedName("providerId")
    public int providerId;

    @SerializedName("valueId")
    public String valueId;

    @SerializedName("valueTitle")
    public String title;

    @SerializedName("priceAm")
    public String priceAmerican;

    @SerializedName("priceDec")
    public String priceDecimal;

    @SerializedName("priceFract")
    public String priceFractional;

    @SerializedName("offered")
    public boolean offered;

    @SerializedName("outcome")
    public ApiOddsOutcome outcome;

    /**
     * Short wrapper stays null when absent, while primitive fields default to 0 or false.
     */
    @SerializedName("direction")
    public Short direction;

    @SerializedName("links")
    public List<ApiOddsValueLink> links;

    @SerializedName("priceLastChanged")
    public long priceLastChanged;

    @SerializedName("placeholder")
    public boolean placeholder;
}
