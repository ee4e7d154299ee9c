/*
 * RxJava Function whose apply takes a Throwable and returns an already completed Completable,
 * turning an error into plain completion. The class also carries static helpers that read a parcel
 * into a list, create lists stored in a map, and map integer codes to state and stage names. One
 * shared INSTANCE is exposed.
 */
package com.sysazo.local.navitimedrive.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import io.reactivex.functions.Function;

public final class ErrorToEmptyFunction implements Function {
    public static final ErrorToEmptyFunction INSTANCE = new ErrorToEmptyFunction();

    /**
     * Adds one object read from the parcel and returns index advanced by step; for example, index
     * 2 with step 1 returns 3.
     */
    public static int addFromParcel(Parcelable.Creator creator, Parcel parcel, ArrayList list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    /**
     * Stores a new empty list under key, replacing any earlier value, and returns it so the caller
     * can fill it.
     */
    public static ArrayList putNewList(LinkedHashMap map, Object key) {
        ArrayList list = new ArrayList<>();
        map.put(key, list);
        return list;
    }

    // Throws for values outside 1..8
    public static String requireStateName(int state) {
        if (state == 1) {
            return "INITIALIZED";
        }
        if (state == 2) {
            return "PENDING_OPEN";
        }
        if (state == 3) {
            return "OPENING";
        }
        if (state == 4) {
            return "OPENED";
        }
        if (state == 5) {
            return "CLOSING";
        }
        if (state == 6) {
            return "REOPENING";
        }
        if (state == 7) {
            return "RELEASING";
        }
        if (state != 8) {
            // throw null raises a NullPointerException.
            throw null;
        }
        return "RELEASED";
    }

    /**
     * Maps 1 to 6 to stage names; any other value returns the string "null" instead of throwing.
     */
    public static String stageName(int stage) {
        if (stage == 1) {
            return "INITIALIZE";
        }
        if (stage == 2) {
            return "RESOURCE_CACHE";
        }
        if (stage == 3) {
            return "DATA_CACHE";
        }
        if (stage == 4) {
            return "SOURCE";
        }
        if (stage == 5) {
            return "ENCODE";
        }
        if (stage == 6) {
            return "FINISHED";
        }
        return "null";
    }

    /**
     * Gives the same names as requireStateName for 1 to 8, but any other value returns the string
     * "null" instead of throwing.
     */
    public static String stateName(int state) {
        if (state == 1) {
            return "INITIALIZED";
        }
        if (state == 2) {
            return "PENDING_OPEN";
        }
        if (state == 3) {
            return "OPENING";
        }
        if (state == 4) {
            return "OPENED";
        }
        if (state == 5) {
            return "CLOSING";
        }
        if (state == 6) {
            return "REOPENING";
        }
        if (state == 7) {
            return "RELEASING";
        }
        if (state == 8) {
            return "RELEASED";
        }
        return "null";
    }

    @Override
    public Object apply(Object o) {
        // The cast throws ClassCastException if o is not a Throwable; otherwise the error is
        // ignored.
        Throwable error = (Throwable) o;
        return io.reactivex.Completable.complete();
    }
}
