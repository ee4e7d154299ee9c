package com.sysazo.local.navitimedrive.data.setting;

import java.util.List;

import kotlin.collections.CollectionsKt;

import com.sysazo.local.navitimedrive.R;
import app.resources.StringResources;

import org.jetbrains.annotations.NotNull;

/**
 * EV充電スポット
 * <p>
 * Both kinds share the EV stand icon; the tag is the category code, found within the
 * spot's category code (contained in it).
 */
public enum MapSpotEvStation implements MapSpot {
    EV_STATION_0810001(CollectionsKt.listOf("0810001"),
            StringResources.map_icon_ev_station_0810001,
            R.drawable.map_icon_evstand),

    EV_STATION_0810002(CollectionsKt.listOf("0810002"),
            StringResources.map_icon_ev_station_0810002,
            R.drawable.map_icon_evstand),
    ;

    @NotNull
    private final List<String> tags;
    private final int nameId;
    private final int iconId;

    MapSpotEvStation(List<String> tags, int nameId, int iconId) {
        this.tags = tags;
        this.nameId = nameId;
        this.iconId = iconId;
    }

    @Override
    public int getIconId() {
        return iconId;
    }

    @Override
    public int getNameId() {
        return nameId;
    }

    @NotNull
    @Override
    public List<String> getTags() {
        return tags;
    }
}
