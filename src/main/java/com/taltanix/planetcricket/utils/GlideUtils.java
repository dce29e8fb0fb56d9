/*
 * Loads images into an ImageView with Glide, tied to the view's own context. Three helpers first
 * build the URL: country and team icons from the configured API base, odds logos from a fixed
 * host.
 */
package com.taltanix.planetcricket.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.taltanix.planetcricket.data.constant.Config;

public class GlideUtils {

    public static void showImage(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
    public static void showCountryIcon(ImageView imageView, String countryCode){
        // The path is joined with no separator, so the base must end in a slash; code "GB" gives
        // base + "v1/countries/flag/two/GB".
        String countryFlagUrl = Config.INSTANCE.getBASE_API_URL() + "v1/countries/flag/two/" + countryCode;
        Glide.with(imageView.getContext()).load(countryFlagUrl).into(imageView);
    }

    public static void showTeamIcon(ImageView imageView, String teamCode){
        String teamLogoUrl = Config.INSTANCE.getBASE_API_URL() + "v1/teams/logo/two/" + teamCode;
        Glide.with(imageView.getContext()).load(teamLogoUrl).into(imageView);
    }

    public static void showOddsIcon(ImageView imageView, String logo) {
        // The logo string is appended unchanged.
        String oddsLogoUrl = "https://static.example/logos/" + logo;
        Glide.with(imageView.getContext()).load(oddsLogoUrl).into(imageView);
    }
}
