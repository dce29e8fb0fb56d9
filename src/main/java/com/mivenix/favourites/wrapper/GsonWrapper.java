package com.mivenix.favourites.wrapper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Lazily created singleton. Each call builds a fresh Gson, so no Gson state is shared between
 * conversions.
 */
public class GsonWrapper {

    private static GsonWrapper gsonWrapper;

    public static synchronized GsonWrapper getInstance() {
        if (gsonWrapper == null) {
            gsonWrapper = new GsonWrapper();
        }
        return gsonWrapper;
    }

    public <T> T convertStringToObject(String data, Class<T> className) {
        Gson gson = new Gson();
        return gson.fromJson(data, className);
    }

    public String convertObjectToString(Object className) {
        Gson gson = new Gson();
        return gson.toJson(className);
    }

    /**
     * The type parameter T is erased at runtime, so Gson cannot know it. Elements come back as
     * Gson's default types, for example numbers as Double, and not as T.
     */
    public <T> List<T> convertStringToList(String data) {
        Gson gson = new Gson();
        return gson.fromJson(data, new TypeToken<List<T>>() {
        }.getType());
    }

    /**
     * This uses a concrete type token, so elements really are Integers, unlike the generic
     * convertStringToList.
     */
    public List<Integer> convertStringToListInteger(String data) {
        Gson gson = new Gson();
        return gson.fromJson(data, new TypeToken<List<Integer>>() {
        }.getType());
    }

}
