/*
 * Pairs a geographic location with an integer index for it.
 */
package com.sysazo.components.routesearch.route;

import com.sysazo.components.common.location.NTGeoLocation;

/**
 * ポイントの詳細情報保持クラス
 */
public final class IndexedLocation {

    public NTGeoLocation location;
    public int index;

}
