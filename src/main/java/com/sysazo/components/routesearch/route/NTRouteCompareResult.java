/*
 * Holds the outcome of comparing the route being guided with a new route: a compare type, the
 * differences in distance, time and tolls, the priorities compared, and the branch point. The
 * compare type, distance, time and priority are fixed at construction. The toll difference can be
 * replaced later. The branch stays null until setRouteChangeBranch is called.
 */
package com.sysazo.components.routesearch.route;

/**
 * 案内中の経路と新しい経路の比較結果.
 */
public class NTRouteCompareResult {

    /** 比較の結果 */
    public enum CompareType {
        /** 経路が変わった */
        CHANGED,
        /** 経路は変わらない */
        UNCHANGED,
        /** 比較できない */
        INVALID
    }

    /** 比較した経路の優先条件（未指定は Integer.MIN_VALUE） */
    public static class Priority {
        public final int before;
        public final int after;

        public Priority(int before, int after) {
            this.before = before;
            this.after = after;
        }
    }

    /** 経路が分かれる位置（サブルート番号とリンク番号） */
    public static class RouteChangeBranch {
        public final int fromIndex;
        public final int toIndex;

        public RouteChangeBranch(int fromIndex, int toIndex) {
            this.fromIndex = fromIndex;
            this.toIndex = toIndex;
        }
    }

    private final CompareType mCompareType;
    private final int mDiffDistance;
    private final int mDiffTime;
    /**
     * Not final, because setDiffCharge can replace the value after construction.
     */
    private int mDiffCharge;
    private final Priority mPriority;
    private RouteChangeBranch mRouteChangeBranch;

    /**
     * @param compareType 比較の結果
     * @param distance    距離の差(m)
     * @param time        所要時間の差
     * @param tolls       料金の差(円)
     * @param priority    優先条件
     */
    public NTRouteCompareResult(CompareType compareType, int distance, int time, int tolls, Priority priority) {
        mCompareType = compareType;
        mDiffDistance = distance;
        mDiffTime = time;
        mDiffCharge = tolls;
        mPriority = priority;
    }

    /**
     * Returns the compare type given to the constructor.
     */
    public CompareType getRouteValidity() {
        return mCompareType;
    }

    public int getDiffDistance() {
        return mDiffDistance;
    }

    public int getDiffTime() {
        return mDiffTime;
    }

    public int getDiffCharge() {
        return mDiffCharge;
    }

    /** 料金の差(円)を置き換えます. */
    public void setDiffCharge(int charge) {
        mDiffCharge = charge;
    }

    public Priority getPriority() {
        return mPriority;
    }

    /** 経路が分かれる位置. 未設定は null です。 */
    public RouteChangeBranch getRouteChangeBranch() {
        return mRouteChangeBranch;
    }

    public void setRouteChangeBranch(int fromIndex, int toIndex) {
        // Each call builds a new branch object, replacing any earlier one. The indexes are stored
        // exactly as given.
        mRouteChangeBranch = new RouteChangeBranch(fromIndex, toIndex);
    }
}
