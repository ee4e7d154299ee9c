/*
 * Builds, once at class initialization, a single list of every map feature: all MapSpotTop values
 * first, then each MapSpotGroup's details in group declaration order.
 */
package com.sysazo.local.navitimedrive.data.setting;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class MapSpotKt {

    @NotNull
    private static final List<MapSpot> ALL_MAP_SPOT;

    static {
        List list = new ArrayList();
        CollectionsKt.addAll(list, MapSpotTop.values());
        MapSpotGroup[] groups = MapSpotGroup.values();
        int length = groups.length;
        for (int i = 0; i < length; i++) {
            MapSpotGroup it = groups[i];
            list.addAll(it.getDetails());
        }

        // getALL_MAP_SPOT returns this same ArrayList, so changes made by any caller are seen by
        // all.
        ALL_MAP_SPOT = list;
    }

    @NotNull
    public static final List<MapSpot> getALL_MAP_SPOT() {
        return ALL_MAP_SPOT;
    }
}
