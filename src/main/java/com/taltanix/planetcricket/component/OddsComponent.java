/*
 * Opens the first link of an odds value through UrlUtils and then logs screen, match id, value id
 * and URL to Firebase Analytics; one overload takes the value, the other takes a row and a
 * position.
 */
package com.taltanix.planetcricket.component;

import android.content.Context;

import androidx.annotation.Nullable;

import com.taltanix.planetcricket.data.model.odds.ApiOddsRow;
import com.taltanix.planetcricket.data.model.odds.ApiOddsValue;
import com.taltanix.planetcricket.utils.UrlUtils;
import com.taltanix.planetcricket.wrapper.FirebaseAnalyticsWrapper;

public class OddsComponent {


  /**
   * The value must be non-null; a null context or a null or empty link list does nothing.
   */
  public static void openOddsLink(@Nullable Context context, String screen, String matchId, ApiOddsValue value) {

    if (context == null) {
      return;
    }

    if (value.links != null && !value.links.isEmpty()) {
      String url = value.links.get(0).url;
      UrlUtils.openUrl(context,url);

      FirebaseAnalyticsWrapper.Companion.getInstance().trackOdds(screen,matchId,value.valueId,url);

    }
  }

  public static void openOddsLink(@Nullable Context context, String screen, String matchId, ApiOddsRow row, int position) {

    if (context == null) {
      return;
    }

    // A null row, null values or a position at or past the size, e.g. 2 with two values, does
    // nothing.
    if (row != null && row.values != null && row.values.size() > position) {
      if (row.values.get(position).links != null && !row.values.get(position).links.isEmpty()) {
        String url = row.values.get(position).links.get(0).url;
        UrlUtils.openUrl(context, url);

        FirebaseAnalyticsWrapper.Companion.getInstance().trackOdds(screen,matchId, row.values.get(position).valueId,url);

      }

    }
  }




}
