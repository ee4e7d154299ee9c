/*
 * Adds walking-specific data to a route summary: an optional shade rate and the shade settings
 * (priority and indoor use) the route was searched with. WalkSearchIdentifier extends the base
 * identifier with those shade settings. getIdentifier builds one from the summary's priority,
 * index and shade route, so two identifiers compare equal when all three match. Gson's
 * SerializedName binds each field to its JSON key.
 */
package com.sysazo.components.routesearch.route;

import com.sysazo.components.routesearch.search.SunShadePreference;

import com.google.gson.annotations.SerializedName;

public final class NTWalkRouteSummary extends NTRouteSummary {

    private static final String TAG = NTWalkRouteSummary.class.getSimpleName();

    /**
     * Boxed so that an absent JSON key stays null, which getShadeRate reports as -1.
     */
    @SerializedName("ShadeRate")
    private Double mShadeRate;

    @SerializedName("ShadeRoute")
    private ShadeRoute mShadeRoute;

    /**
     * Compared by value: equals and hashCode both use the two integer fields, keeping them
     * consistent for hash-based collections.
     */
    public final static class ShadeRoute {

        @SerializedName("ShadePriority")
        private final int mShadePriority;

        @SerializedName("IndoorUtilization")
        private final int mIndoorUtilization;

        public ShadeRoute(int shadePriority, int indoorUtilization) {
            mShadePriority = shadePriority;
            mIndoorUtilization = indoorUtilization;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShadeRoute)) {
                return false;
            }
            ShadeRoute another = (ShadeRoute) obj;
            if (mShadePriority != another.mShadePriority) {
                return false;
            }
            if (mIndoorUtilization != another.mIndoorUtilization) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 17;
            result = prime * result + mShadePriority;
            result = prime * result + mIndoorUtilization;
            return result;
        }

        /**
         * 日影優先度を取得
         *
         * @return 日影優先度
         */
        public SunShadePreference getShadePriority() {
            // Linear search over the enum for a constant whose value matches; an unknown number
            // maps to NONE instead of failing.
            for (SunShadePreference shadeType : SunShadePreference.values()) {
                if (mShadePriority == shadeType.value) {
                    return shadeType;
                }
            }
            return SunShadePreference.NONE;
        }

        /**
         * 屋内が考慮されているか
         *
         * @return 屋内が考慮されている場合はtrue
         */
        public boolean isShadeConsiderIndoor() {
            // Only an indoor-utilization value of exactly 0 counts as indoor being considered;
            // every other value returns false.
            return mIndoorUtilization == 0;
        }
    }

    @SuppressWarnings("checkstyle:emptylineseparator")
    public static final class WalkSearchIdentifier extends RouteSearchIdentifier {
        @SerializedName("ShadeRoute")
        private final ShadeRoute mShadeRoute;

        public WalkSearchIdentifier(int priority, int index, ShadeRoute shadeRoute) {
            super(priority, index);
            mShadeRoute = shadeRoute;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WalkSearchIdentifier)) {
                return false;
            }
            WalkSearchIdentifier another = (WalkSearchIdentifier) obj;
            if (this.mPriority != another.mPriority) {
                return false;
            }
            if (this.mIndex != another.mIndex) {
                return false;
            }
            // Null shade routes match only each other; a non-null one defers to ShadeRoute.equals.
            if (this.mShadeRoute != null) {
                return this.mShadeRoute.equals(another.mShadeRoute);
            } else {
                return another.mShadeRoute == null;
            }
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 17;
            result = prime * result + mPriority;
            result = prime * result + mIndex;
            // A null shade route contributes 0, matching the null handling in equals.
            result = prime * result + (mShadeRoute == null ? 0 : mShadeRoute.hashCode());
            return result;
        }

        /**
         * 日影ルート情報を取得
         *
         * @return 日影ルート情報
         */
        public ShadeRoute getShadeRoute() {
            return mShadeRoute;
        }
    }

    /**
     * コンストラクタ
     *
     * @param createFrom ルート生成方法
     */
    public NTWalkRouteSummary(CreateFrom createFrom) {
        super(createFrom);
        // When the summary is built by NTRouteSummarySerializer.deserializeSummary, this value is
        // later overwritten with the caller's method value.
        mTransport = 2;
    }

    @Override
    public WalkSearchIdentifier getIdentifier() {
        // A new identifier is built on each call, so compare identifiers with equals, not ==.
        return new WalkSearchIdentifier(this.mPriority, this.mIndex, mShadeRoute);
    }

    /**
     * 日影率を取得する
     *
     * @return 日影率、もしくは値が無い場合は-1
     */
    public double getShadeRate() {
        // Returns -1.0 when no rate was set or parsed, so a real rate can be told apart from a
        // missing one.
        return mShadeRate != null ? mShadeRate : -1.0d;
    }

    public void setShadeRate(double shadeRate) {
        mShadeRate = shadeRate;
    }

}
