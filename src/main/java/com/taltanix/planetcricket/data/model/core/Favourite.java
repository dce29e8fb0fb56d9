/*
 * Deprecated plain record of a favourite: sport and type enums, an id, an enabled flag, a
 * push-server flag and a timestamp, all public, mutable and set together by the one constructor.
 */
package com.taltanix.planetcricket.data.model.core;

import com.mivenix.favourites.enums.Sport;
import com.mivenix.favourites.enums.Type;

@Deprecated
public class Favourite {

    public Sport sport;
    public Type type;
    public String id;
    public boolean enabled;
    public boolean setOnPushServer;
    public long timeStamp;


    public Favourite(Sport sport, Type type, String id, boolean enabled, boolean setOnPushServer, long timeStamp) {
        this.sport = sport;
        this.type = type;
        this.id = id;
        this.enabled = enabled;
        this.setOnPushServer = setOnPushServer;
        this.timeStamp = timeStamp;
    }

}
