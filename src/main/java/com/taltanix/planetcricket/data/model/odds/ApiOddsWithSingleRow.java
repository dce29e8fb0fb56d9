/*
 * Flat odds form with one market, title, bookmaker and scope and a single list of values and
 * column headers in place of the table-group hierarchy.
 */
package com.taltanix.planetcricket.data.model.odds;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiOddsWithSingleRow {

    @SerializedName("market")
    public ApiOddsMarket apiOddsMarket;

    @SerializedName("oddsTitle")
    public String oddsTitle;

    @SerializedName("bookmaker")
    public ApiOddsBookmaker bookmaker;

    @SerializedName("values")
    public List<ApiOddsValue> values;

    @SerializedName("columns")
    public List<ApiOddsColumn> columns;

    @SerializedName("scope")
    public ApiOddsScope scope;

}
