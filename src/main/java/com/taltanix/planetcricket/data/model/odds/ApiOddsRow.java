/*
 * One Serializable odds row whose rowType says whether it carries column info or odds values, with
 * the values list, column headers and repeated scope, category and bookmaker.
 */
package com.taltanix.planetcricket.data.model.odds;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ApiOddsRow implements Serializable {

    @SerializedName("rowType")
    public ApiOddsRowType rowType;

    @SerializedName("rowTitle")
    public String rowTitle;

    @SerializedName("values")
    public List<ApiOddsValue> values;

    @SerializedName("columns")
    public List<ApiOddsColumn> columns;

    @SerializedName("scope")
    public ApiOddsScope oddsScope;

    @SerializedName("category")
    public ApiOddsCategory category;

    @SerializedName("bookmaker")
    public ApiOddsBookmaker bookmaker;

    /**
     * Flag with no explicit JSON key, false by default.
     */
    public boolean reversed = false;

}
