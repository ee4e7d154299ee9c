/*
 * Holds a spot's display name, history name, position and spot code. It is built either from a
 * voice-control response Content or from explicit values.
 */
package app.guidance2;

import android.text.TextUtils;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Content;
import com.sysazo.local.navitimedrive.data.voicecontrol.response.Coord;

public final class SpotInfo {

    public String name;

    public String historyName;

    public NTGeoLocation location;

    public String spotCode;

    /**
     * Only non-empty strings and a non-null coordinate are copied, so a missing part of the
     * response leaves its field null rather than empty. The position is built from the
     * coordinate's latitude and longitude.
     */
    public SpotInfo(Content content) {
        if (!TextUtils.isEmpty(content.getName())) {
            this.name = content.getName();
        }
        if (!TextUtils.isEmpty(content.getHistoryName())) {
            this.historyName = content.getHistoryName();
        }
        if (content.getCoord() != null) {
            Coord coord = content.getCoord();
            if (coord != null) {
                this.location = new NTGeoLocation(coord.getLat(), coord.getLon());
            }
        }
        if (!TextUtils.isEmpty(content.getSpotCode())) {
            this.spotCode = content.getSpotCode();
        }
    }

    /**
     * Values are stored as given, nulls included, and spotCode stays null.
     */
    public SpotInfo(String name, String historyName, NTGeoLocation location) {
        this.name = name;
        this.historyName = historyName;
        this.location = location;
    }
}
