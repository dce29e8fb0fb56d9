package com.mivenix.favourites.model.core;

/**
 * State of a request and, on success, the answer's body as text.
 */
public class DataModel {

    public enum DataState {
        IN_PROGRESS,
        SUCCESS,
        NO_DATA,
        NO_INTERNET,
        NETWORK_ERROR
    }

    public final DataState dataState;
    public final String data;

    /**
     * For states without an answer, such as IN_PROGRESS or NO_INTERNET; data is then null.
     */
    public DataModel(DataState dataState) {
        this(dataState, null);
    }

    public DataModel(DataState dataState, String data) {
        this.dataState = dataState;
        this.data = data;
    }
}
