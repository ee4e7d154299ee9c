/*
 * Holds an immutable pair of minimum and maximum zoom levels that can be passed through an Android
 * Parcel, checked with an inclusive contains test, and compared by value. writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.sysazo.components.map3.type;

import android.os.Parcel;
import android.os.Parcelable;

public class NTZoomRange implements Parcelable {

    public static final Parcelable.Creator<NTZoomRange> CREATOR = new Parcelable.Creator<NTZoomRange>() {
        public NTZoomRange createFromParcel(Parcel source) {
            return new NTZoomRange(source);
        }

        public NTZoomRange[] newArray(int size) {
            return new NTZoomRange[size];
        }
    };

    public final float minZoom;

    public final float maxZoom;

    public NTZoomRange(float minZoom, float maxZoom) {
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    public NTZoomRange(NTZoomRange zoomRange) {
        minZoom = zoomRange.minZoom;
        maxZoom = zoomRange.maxZoom;
    }

    /**
     * Reads minZoom and then maxZoom, the same order writeToParcel writes them.
     */
    public NTZoomRange(Parcel in) {
        minZoom = in.readFloat();
        maxZoom = in.readFloat();
    }

    /**
     * Both ends are inclusive. For a range of 5 to 10, a level of 10 gives true and 10.5 gives
     * false. If minZoom exceeds maxZoom, every level is rejected.
     */
    public final boolean contains(float zoomLevel) {
        if (zoomLevel < minZoom) {
            return false;
        }
        if (maxZoom < zoomLevel) {
            return false;
        }
        return true;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(minZoom);
        dest.writeFloat(maxZoom);
    }

    @Override
    public final int hashCode() {
        // Truncates each bound to int and XORs them, so (5.5, 10.2) hashes to 5 ^ 10 = 15.
        return ((Float) maxZoom).intValue() ^ ((Float) minZoom).intValue();
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof NTZoomRange)) {
            return false;
        }
        NTZoomRange zoomRange = (NTZoomRange) o;
        // Compares with !=, so a NaN bound never equals anything, while 0.0 and -0.0 count as
        // equal.
        if (minZoom != zoomRange.minZoom) {
            return false;
        }
        if (maxZoom != zoomRange.maxZoom) {
            return false;
        }
        return true;
    }
}
