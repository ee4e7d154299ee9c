/*
 * Route line built by appending points one at a time to the native route from ndkCreate; drawing
 * and the rest come from NTNvRoute.
 */
package com.sysazo.components.map3.render.ndk.gl.route;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * 地点の並びを結んで描く経路線.
 */
public class NTNvLocationsRoute extends NTNvRoute {

    public NTNvLocationsRoute() {
        super(ndkCreate());
    }

    /** 末尾に地点を加えます. */
    public synchronized void addLocation(NTGeoLocation location) {
        // A null location is ignored.
        if (location == null) {
            return;
        }
        ndkAddLocation(mInstance, location.getLatitudeMillSec(), location.getLongitudeMillSec());
    }

    private static native long ndkCreate();

    private static native void ndkAddLocation(long instance, int latitudeMillSec, int longitudeMillSec);
}
