/*
 * Mutable holder for one section request: the section, its start and end index, a location, a
 * label, plus flags and optional distance and time settings.
 */
package com.sysazo.components.routesearch.search;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.Date;

public final class SectionRequest {

    public String text = null;
    public NTRouteSection section;
    public int startIndex;
    public int endIndex;
    public NTGeoLocation location;

    // フラグ
    public boolean checked = false;
    public boolean enabled;
    /** 経路チェックの結果を待たずにすぐ探索するか */
    public boolean immediate;

    /**
     * Distances start at -1 and the start time at null until a caller sets them.
     */
    public int minDistance = -1;
    public int maxDistance = -1;
    public Date startTime = null;
    public String label;

    public SectionRequest(NTRouteSection section, int startIndex, int endIndex, String orgLabel, NTGeoLocation location) {
        this.section = section;

        this.startIndex = startIndex;
        this.endIndex = endIndex;

        this.label = orgLabel;
        this.location = location;
    }
}
