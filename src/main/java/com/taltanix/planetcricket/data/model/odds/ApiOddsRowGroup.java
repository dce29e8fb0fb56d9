/*
 * Titled group of odds rows within a table, with its own column headers, scope, category and
 * bookmaker; rows is declared as ArrayList rather than List.
 */
package com.taltanix.planetcricket.data.model.odds;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ApiOddsRowGroup {

    @SerializedName("rowGroupTitle")
    public String rowGroupTitle;

    @SerializedName("rows")
    public ArrayList<ApiOddsRow> rows;

    @SerializedName("columns")
    public List<ApiOddsColumn> columns;

    @SerializedName("scope")
    public ApiOddsScope oddsScope;

    @SerializedName("category")
    public ApiOddsCategory category;

    @SerializedName("bookmaker")
    public ApiOddsBookmaker bookmaker;

}
