/*
 * Persists the user's favourite sports as one JSON list under FAVOURITES_SPORT_LIST. Saving
 * serializes the whole list through GsonWrapper, and loading parses it back as strings and maps
 * each one through Sport.fromName.
 */
package com.mivenix.favourites.component;

import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.wrapper.GsonWrapper;
import com.mivenix.favourites.wrapper.PreferenceWrapper;

import java.util.ArrayList;
import java.util.stream.Collectors;

public class SportFavouritesComponent
{
    public static final String FAVOURITES_SPORT_LIST = "FAVOURITES_SPORT_LIST";

    public static ArrayList<Sport> loadFavouritesSports()
    {
        String json = PreferenceWrapper.getInstance().getString(FAVOURITES_SPORT_LIST);

        // If nothing has been saved yet, the result is an empty mutable list rather than null.
        if (json == null)
        {
            return new ArrayList<>();
        }

        // Each stored element must be a string that Sport.fromName accepts.
        return GsonWrapper
                .getInstance()
                .convertStringToList(json, String.class)
                .stream()
                .map(Sport::fromName)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    public static void saveFavouritesSports(ArrayList<Sport> sports)
    {
        PreferenceWrapper.getInstance().setString(FAVOURITES_SPORT_LIST, GsonWrapper.getInstance().convertObjectToString(sports));
    }

}
