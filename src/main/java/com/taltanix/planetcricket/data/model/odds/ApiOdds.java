/*
 * Gson-mapped root of an odds response: a title and a list of table groups, plus scope, market,
 * category and bookmaker descriptors that the nested levels repeat.
 */
package com.taltanix.planetcricket.data.model.odds;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiOdds {

    @SerializedName("oddsTitle")
    public String oddsTitle;

    @SerializedName("tablesGroups")
    public List<ApiOddsTableGroup> oddsTableGroups;

    @SerializedName("scope")
    public ApiOddsScope oddsScope;

    @SerializedName("market")
    public ApiOddsMarket market;

    @SerializedName("category")
    public ApiOddsCategory category;

    @SerializedName("bookmaker")
    public ApiOddsBookmaker bookmaker;

}
