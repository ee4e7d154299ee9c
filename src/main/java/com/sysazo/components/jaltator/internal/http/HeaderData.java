/*
 * Holds one immutable name/value string pair and lets it pass between Android components or
 * processes as a Parcelable.
 */
package com.sysazo.components.jaltator.internal.http;

import android.os.Parcel;
import android.os.Parcelable;

public class HeaderData implements Parcelable {

    public final String name;

    public final String value;

    public HeaderData(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
    }

    /**
     * Reads the two strings in the same order writeToParcel wrote them, name then value; changing
     * one order without the other swaps the fields.
     */
    public HeaderData(Parcel in) {
        name = in.readString();
        value = in.readString();
    }

    public static final Creator<HeaderData> CREATOR = new Creator<HeaderData>() {
        @Override
        public final HeaderData createFromParcel(Parcel in) {
            return new HeaderData(in);
        }

        @Override
        public final HeaderData[] newArray(int size) {
            return new HeaderData[size];
        }
    };
}
