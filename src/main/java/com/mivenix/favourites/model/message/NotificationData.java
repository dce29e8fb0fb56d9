/*
 * Gson-mapped notification payload: each field takes the JSON value under its @SerializedName key,
 * and the score parts arrive as a nested Score object. Gson leaves any field null when its key is
 * missing, and no defaults are set here. Readers must therefore check each value for null before
 * using it.
 */
package com.mivenix.favourites.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotificationData {

    /**
     * Boxed Long, so a missing sport key yields null rather than 0.
     */
    @Expose
    @SerializedName("sport")
    public Long sport;

    @Expose
    @SerializedName("type")
    public String type;

    @Expose
    @SerializedName("match_id")
    public String matchId;

    @Expose
    @SerializedName("score")
    public Score score;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("stage_id")
    public String stageId;

    /**
     * A JSON array of strings; it is null, not empty, when the key is absent.
     */
    @Expose
    @SerializedName("incidents")
    public ArrayList<String> incidents;

    @Expose
    @SerializedName("teams")
    public String teams;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("message_detail")
    public String messageDetail;

    @Expose
    @SerializedName("sound")
    public String sound;


    /**
     * Nested object under the score key. Every part is kept as the raw string received, with no
     * numeric parsing.
     */
    public static class Score {

        @Expose
        @SerializedName("main")
        public String main;

        @Expose
        @SerializedName("penalty")
        public String penalty;

        @Expose
        @SerializedName("set")
        public String set;

        @Expose
        @SerializedName("tiebreak")
        public String tiebreak;

        @Expose
        @SerializedName("correction")
        public String correction;
    }

}
