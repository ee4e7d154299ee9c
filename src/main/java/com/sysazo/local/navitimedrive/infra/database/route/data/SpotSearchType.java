/*
 * Lists spot search kinds, each pairing a fixed integer id from -1 to 3 with a name string.
 * CURRENT, HOME and OFFICE take their name from the matching RouteSpotName singleton when the enum
 * is initialised.
 */
package com.sysazo.local.navitimedrive.infra.database.route.data;

import com.sysazo.local.navitimedrive.data.route.RouteSpotName;

import org.jetbrains.annotations.NotNull;

public enum SpotSearchType {
    NONE(-1, ""), NORMAL(0, ""), CURRENT(1, RouteSpotName.Current.INSTANCE.getName()), HOME(2, RouteSpotName.MyHome.INSTANCE.getName()), OFFICE(3, RouteSpotName.MyOffice.INSTANCE.getName());

    private final int id;
    @NotNull
    private final String typeName;

    SpotSearchType(int id, String typeName) {
        this.id = id;
        this.typeName = typeName;
    }

    public final int getId() {
        return id;
    }

    @NotNull
    public final String getTypeName() {
        return typeName;
    }
}
