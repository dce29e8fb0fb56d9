/*
 * One titled odds table holding row groups plus its own scope, market, category and bookmaker;
 * providerId is a nullable Integer, so it stays null when absent.
 */
package com.taltanix.planetcricket.data.model.odds;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ApiOddsTable {

    @SerializedName("providerId")
    public Integer providerId;

    @SerializedName("tableTitle")
    public String tableTitle;

    @SerializedName("rowGroups")
    public ArrayList<ApiOddsRowGroup> rowGroups;

    @SerializedName("scope")
    public ApiOddsScope oddsScope;

    @SerializedName("market")
    public ApiOddsMarket market;

    @SerializedName("category")
    public ApiOddsCategory category;

    @SerializedName("bookmaker")
    public ApiOddsBookmaker bookmaker;

}
