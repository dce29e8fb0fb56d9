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
     * The element class is passed in because T is erased at runtime; Gson builds each element as
     * that class.
     */
    public <T> List<T> convertStringToList(String data, Class<T> elementClass) {
        Gson gson = new Gson();
        return gson.fromJson(data, TypeToken.getParameterized(List.class, elementClass).getType());
    }

    /**
     * This uses a concrete type token, so elements really are Integers.
     */
    public List<Integer> convertStringToListInteger(String data) {
        Gson gson = new Gson();
        return gson.fromJson(data, new TypeToken<List<Integer>>() {
        }.getType());
    }

}
