/*
 * The two row kinds: column-info headers or odds values.
 */
package com.taltanix.planetcricket.data.model.odds;

import java.io.Serializable;

public enum ApiOddsRowType implements Serializable {
    COLUMN_INFO,
    ODDS_VALUES
}
