/*
 * Marks a position on a route by sub-route, link and shape-point index, plus a flag telling
 * whether a position was set. set stores all three indexes and raises the flag. The copy
 * constructor copies a source's indexes together with its flag.
 */
package com.sysazo.components.routesearch.route;

import java.io.Serializable;

/**
 * 経路上の位置. サブルート・リンク・形状点の番号で表します。
 */
public class NTRoutePosition implements Serializable {

    private static final long serialVersionUID = 1L;

    private long mSubRouteIndex;
    private long mLinkIndex;
    private long mCoordIndex;
    private boolean mSet;

    public NTRoutePosition() {
    }

    public NTRoutePosition(NTRoutePosition source) {
        if (source != null) {
            set(source.mSubRouteIndex, source.mLinkIndex, source.mCoordIndex);
            // Runs after set, which always raises the flag, so an empty source yields an empty
            // copy.
            mSet = source.mSet;
        }
    }

    public void set(long subRouteIndex, long linkIndex, long coordIndex) {
        mSubRouteIndex = subRouteIndex;
        mLinkIndex = linkIndex;
        mCoordIndex = coordIndex;
        mSet = true;
    }

    /** True while no position on the route has been set. */
    public boolean isEmpty() {
        return !mSet;
    }

    public long getSubRouteIndex() {
        return mSubRouteIndex;
    }

    public long getLinkIndex() {
        return mLinkIndex;
    }

    public long getCoordIndex() {
        return mCoordIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NTRoutePosition)) {
            return false;
        }
        NTRoutePosition other = (NTRoutePosition) o;
        // The set flag is not compared, so an empty position equals one set to 0, 0, 0.
        return mSubRouteIndex == other.mSubRouteIndex && mLinkIndex == other.mLinkIndex && mCoordIndex == other.mCoordIndex;
    }

    @Override
    public int hashCode() {
        // Example: indexes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3 = 1026. The int cast keeps only
        // the low 32 bits of larger products.
        return (int) ((mSubRouteIndex * 31 + mLinkIndex) * 31 + mCoordIndex);
    }

    @Override
    public String toString() {
        // Example: indexes 1, 2 and 3 print as NTRoutePosition[1, 2, 3].
        return "NTRoutePosition[" + mSubRouteIndex + ", " + mLinkIndex + ", " + mCoordIndex + "]";
    }
}
