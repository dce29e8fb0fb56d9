/*
 * Reads a legacy favourites list that Gson stored as JSON under "favourites" in the default
 * SharedPreferences, and returns the ids of enabled favourites that match a sport and type. A
 * lazily created singleton holds the preferences handle. The parsed list is cached in memory on
 * the first query and never reloaded, so later writes to that preference are not seen by this
 * instance.
 */
package com.taltanix.planetcricket.wrapper;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.taltanix.planetcricket.data.model.core.Favourite;
import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.enums.Type;

import java.util.ArrayList;

@Deprecated
public class DeprecatedFavouritesWrapper extends AppWrapper
{
    private static final String favouritesKey = "favourites";
    private static DeprecatedFavouritesWrapper wrapper;
    private final Gson gson = new Gson();
    private SharedPreferences sharedPreferences;
    private ArrayList<Favourite> favourites = null;

    public static synchronized DeprecatedFavouritesWrapper getInstance()
    {
        if (wrapper == null)
        {
            wrapper = new DeprecatedFavouritesWrapper();
            // The inherited Companion context must be set before the first getInstance call,
            // because the preferences are bound here once.
            wrapper.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Companion.getContext());
        }

        return wrapper;
    }

    @Deprecated
    public ArrayList<String> getFavouriteIds(Sport sport, Type type)
    {
        if (favourites == null)
        {
            favourites = loadFavourites();
        }

        if (!favourites.isEmpty())
        {
            return (ArrayList<String>) Stream
                    .of(favourites)
                    .filter(favourite -> favourite.sport.equals(sport)
                            && favourite.type.equals(type)
                            && favourite.enabled)
                    .map(favourite -> favourite.id)
                    .toList();
        }

        return new ArrayList<>();
    }

    @Deprecated
    private ArrayList<Favourite> loadFavourites()
    {
        String jsonString = sharedPreferences.getString(favouritesKey, null);
        java.lang.reflect.Type type = new TypeToken<ArrayList<Favourite>>()
        {}.getType();
        ArrayList<Favourite> loadedFavourites = gson.fromJson(jsonString, type);
        // Gson returns null for a null string, so an absent key becomes an empty list.
        return (loadedFavourites == null) ? new ArrayList<>() : loadedFavourites;
    }
}
