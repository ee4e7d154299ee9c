/*
 * Latitude/longitude bounding box that widens to enclose each point passed to intersect. It starts
 * inverted, the min corner at Integer.MAX_VALUE and the max corner at Integer.MIN_VALUE, so
 * isEmpty holds until the first point arrives and one point gives a zero-size box. contains and
 * intersects answer false for an empty box and compare bounds inclusively.
 */
package com.sysazo.components.common.location;

/**
 * 緯度経度の矩形.
 * 作成直後は空で、{@link #intersect(NTGeoLocation)} で地点を含むように広がります。
 */
public class NTGeoRect {

    /** 南西端（最小緯度・最小経度） */
    public final NTGeoLocation mMinLocation = new NTGeoLocation(Integer.MAX_VALUE, Integer.MAX_VALUE);
    /** 北東端（最大緯度・最大経度） */
    public final NTGeoLocation mMaxLocation = new NTGeoLocation(Integer.MIN_VALUE, Integer.MIN_VALUE);

    public NTGeoRect() {
    }

    /**
     * Corner order does not matter, since each is only merged in; a null corner is skipped and two
     * nulls leave the box empty.
     */
    public NTGeoRect(NTGeoLocation min, NTGeoLocation max) {
        intersect(min);
        intersect(max);
    }

    public NTGeoLocation getMinLocation() {
        // Returns the live corner object, so changes made through it move the box.
        return mMinLocation;
    }

    public NTGeoLocation getMaxLocation() {
        return mMaxLocation;
    }

    /** 地点を一つも含まないとき true. */
    public boolean isEmpty() {
        return mMinLocation.y > mMaxLocation.y || mMinLocation.x > mMaxLocation.x;
    }

    /**
     * 地点を含むように矩形を広げます.
     */
    public void intersect(NTGeoLocation location) {
        if (location == null) {
            return;
        }
        // Each axis widens on its own; for example points (lat 10, lon 20) then (lat 5, lon 30)
        // give min (5, 20) and max (10, 30).
        if (location.y < mMinLocation.y) {
            mMinLocation.y = location.y;
        }
        if (location.x < mMinLocation.x) {
            mMinLocation.x = location.x;
        }
        if (location.y > mMaxLocation.y) {
            mMaxLocation.y = location.y;
        }
        if (location.x > mMaxLocation.x) {
            mMaxLocation.x = location.x;
        }
    }

    /**
     * 地点が矩形内（境界を含む）にあるか判定します.
     */
    public boolean contains(NTGeoLocation location) {
        if (location == null || isEmpty()) {
            return false;
        }
        return mMinLocation.y <= location.y && location.y <= mMaxLocation.y
                && mMinLocation.x <= location.x && location.x <= mMaxLocation.x;
    }

    /**
     * 矩形同士が重なるか（接する場合を含む）判定します.
     */
    public boolean intersects(NTGeoRect rect) {
        if (rect == null || isEmpty() || rect.isEmpty()) {
            return false;
        }
        return mMinLocation.y <= rect.mMaxLocation.y && rect.mMinLocation.y <= mMaxLocation.y
                && mMinLocation.x <= rect.mMaxLocation.x && rect.mMinLocation.x <= mMaxLocation.x;
    }

    @Override
    public String toString() {
        return "NTGeoRect{min=" + mMinLocation + ", max=" + mMaxLocation + "}";
    }
}
