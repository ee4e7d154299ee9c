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

    public NTRoutePosition() {
    }

    public NTRoutePosition(NTRoutePosition source) {
        if (source != null) {
            set(source.mSubRouteIndex, source.mLinkIndex, source.mCoordIndex);
        }
    }

    public void set(long subRouteIndex, long linkIndex, long coordIndex) {
        mSubRouteIndex = subRouteIndex;
        mLinkIndex = linkIndex;
        mCoordIndex = coordIndex;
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
        return mSubRouteIndex == other.mSubRouteIndex && mLinkIndex == other.mLinkIndex && mCoordIndex == other.mCoordIndex;
    }

    @Override
    public int hashCode() {
        return (int) ((mSubRouteIndex * 31 + mLinkIndex) * 31 + mCoordIndex);
    }

    @Override
    public String toString() {
        return "NTRoutePosition[" + mSubRouteIndex + ", " + mLinkIndex + ", " + mCoordIndex + "]";
    }
}
