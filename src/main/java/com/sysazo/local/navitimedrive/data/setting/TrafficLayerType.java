/*
 * Traffic information layers drawn above or below the route, each mapped to the map library's
 * LayerType of the same name.
 */
package com.sysazo.local.navitimedrive.data.setting;

import app.map.types.LayerType;

import org.jetbrains.annotations.NotNull;

public enum TrafficLayerType {

    /**
     * ルートより上に描く交通情報レイヤ
     */
    OVER_ROUTE_LAYER(LayerType.OVER_ROUTE_LAYER),

    /**
     * ルートより下に描く交通情報レイヤ
     */
    UNDER_ROUTE_LAYER(LayerType.UNDER_ROUTE_LAYER);

    TrafficLayerType(LayerType type) {
        this.type = type;
    }

    @NotNull
    private final LayerType type;

    /**
     * Returns the LayerType passed in for this constant.
     */
    @NotNull
    public final LayerType getType() {
        return type;
    }
}
