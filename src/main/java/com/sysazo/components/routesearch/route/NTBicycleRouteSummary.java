/*
 * Bicycle route summary that fixes the transport value to 4 and identifies each route by priority
 * and index through a value-equal identifier.
 */
package com.sysazo.components.routesearch.route;

/**
 * 自転車ルートのサマリ.
 */
public final class NTBicycleRouteSummary extends NTRouteSummary {

    /** 自転車ルートの識別子（優先条件と番号） */
    public static final class BicycleSearchIdentifier extends RouteSearchIdentifier {

        public BicycleSearchIdentifier(int priority, int index) {
            super(priority, index);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A plain RouteSearchIdentifier never equals a BicycleSearchIdentifier here, even when
            // it has the same values.
            if (!(obj instanceof BicycleSearchIdentifier)) {
                return false;
            }
            BicycleSearchIdentifier another = (BicycleSearchIdentifier) obj;
            return mPriority == another.mPriority && mIndex == another.mIndex;
        }

        @Override
        public int hashCode() {
            // For priority 1 and index 2: 17*31 = 527, plus 1 is 528, times 31 is 16368, plus 2 is
            // 16370.
            return 31 * (17 * 31 + mPriority) + mIndex;
        }
    }

    public NTBicycleRouteSummary(CreateFrom createFrom) {
        super(createFrom);
        // 交通手段は自転車（TransportType.BICYCLE の値）
        mTransport = 4;
    }

    @Override
    public BicycleSearchIdentifier getIdentifier() {
        return new BicycleSearchIdentifier(mPriority, mIndex);
    }
}
