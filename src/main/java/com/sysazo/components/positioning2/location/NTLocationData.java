/*
 * Immutable snapshot of one GPS reading built from a Builder. The constructor copies the time,
 * pulls coordinates and the optional measurements out of the android Location, and copies the
 * satellite samples. Missing values become NaN or null rather than zero. Later changes to the
 * builder's list or Location do not show here.
 */
package com.sysazo.components.positioning2.location;

import android.location.Location;

import com.google.gson.annotations.Expose;
import com.sysazo.components.common.location.NTGeoLocation;

import app.gnss.LocationSample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 測位に使うGPSの位置データ. 時刻と、無い場合もある位置(android.location.Location)と衛星の情報を持つ.
 */
public final class NTLocationData {

    /**
     * 位置データを組み立てる.
     */
    public static final class Builder {
        /**
         * The time stamp is fixed when the builder is created; the location and samples may be
         * left null.
         */
        public final long timeStamp;
        public Location location;
        public List<LocationSample> locationSamples;

        public Builder(long timeStamp) {
            this.timeStamp = timeStamp;
        }
    }

    @Expose
    private final long timeStamp;
    @Expose
    private final NTGeoLocation geoLocation;
    @Expose
    private final String provider;
    @Expose
    private final float direction;
    @Expose
    private final float velocity;
    @Expose
    private final float altitude;
    @Expose
    private final float accuracy;
    private final List<LocationSample> satellites;

    /**
     * @param builder 組み立てた値
     * @param unused 使わない(常にnull)
     */
    public NTLocationData(Builder builder, Void unused) {
        this.timeStamp = builder.timeStamp;
        final Location loc = builder.location;
        // A Location is optional; each measurement is taken only when the Location reports having
        // it.
        if (loc != null) {
            this.geoLocation = new NTGeoLocation(loc.getLatitude(), loc.getLongitude());
            this.provider = loc.getProvider();
            // 値を持たない項目はNaNとする
            this.direction = loc.hasBearing() ? loc.getBearing() : Float.NaN;
            this.velocity = loc.hasSpeed() ? loc.getSpeed() : Float.NaN;
            this.altitude = loc.hasAltitude() ? (float) loc.getAltitude() : Float.NaN;
            this.accuracy = loc.hasAccuracy() ? loc.getAccuracy() : Float.NaN;
        } else {
            // With no Location, coordinates and provider are null and all four measurements are
            // NaN. Callers should test with Float.isNaN rather than against zero.
            this.geoLocation = null;
            this.provider = null;
            this.direction = Float.NaN;
            this.velocity = Float.NaN;
            this.altitude = Float.NaN;
            this.accuracy = Float.NaN;
        }
        // Copying into a new list and then wrapping it read-only means later edits to the
        // builder's list do not show. A null list becomes the empty list.
        this.satellites = builder.locationSamples != null
                ? Collections.unmodifiableList(new ArrayList<LocationSample>(builder.locationSamples))
                : Collections.<LocationSample>emptyList();
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    /** 位置が無い場合はnull. */
    public NTGeoLocation getLocation() {
        // Returns a new NTGeoLocation, so callers do not hold the stored instance.
        return geoLocation != null ? new NTGeoLocation(geoLocation) : null;
    }

    public String getProvider() {
        return provider;
    }

    public float getDirection() {
        return direction;
    }

    public float getVelocity() {
        return velocity;
    }

    public float getAltitude() {
        return altitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    /** 衛星の情報. 無い場合は空. */
    public List<LocationSample> getSatellites() {
        return satellites;
    }
}
