/*
 * Titled group of tables, nesting ApiOdds, table groups, tables, row groups, rows and values, with
 * scope, market, category and bookmaker repeated at this level.
 */
package com.taltanix.planetcricket.data.model.odds;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiOddsTableGroup {

    @SerializedName("tableGroupTitle")
    public String tableGroupTitle;

    @SerializedName("tables")
    public List<ApiOddsTable> tables;

    @SerializedName("scope")
    public ApiOddsScope oddsScope;

    @SerializedName("market")
    public ApiOddsMarket market;

    @SerializedName("category")
    public ApiOddsCategory category;

    @SerializedName("bookmaker")
    public ApiOddsBookmaker bookmaker;

}
