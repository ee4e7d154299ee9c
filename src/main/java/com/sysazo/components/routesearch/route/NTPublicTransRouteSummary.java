/*
 * Summary of a public-transport route. The constructor fixes the transport value, and
 * getIdentifier builds a fresh identifier from the inherited priority and index on each call. The
 * nested identifier type adds value equality, so two identifiers with the same priority and index
 * are equal and hash alike.
 */
package com.sysazo.components.routesearch.route;

/**
 * 公共交通ルートのサマリ.
 */
public final class NTPublicTransRouteSummary extends NTRouteSummary {

    /** 公共交通ルートの識別子（優先条件と番号） */
    public static final class PublicTransSearchIdentifier extends RouteSearchIdentifier {

        public PublicTransSearchIdentifier(int priority, int index) {
            super(priority, index);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PublicTransSearchIdentifier)) {
                return false;
            }
            PublicTransSearchIdentifier another = (PublicTransSearchIdentifier) obj;
            return mPriority == another.mPriority && mIndex == another.mIndex;
        }

        @Override
        public int hashCode() {
            // Mixes priority and index so that both affect the hash. Example: priority 2 and index
            // 1 give 31 * (527 + 2) + 1 = 16400.
            return 31 * (17 * 31 + mPriority) + mIndex;
        }
    }

    public NTPublicTransRouteSummary(CreateFrom createFrom) {
        super(createFrom);
        // 交通手段は公共交通（TransportType.PUBLIC_TRANSPORT の値）
        mTransport = 0x80;
    }

    @Override
    public PublicTransSearchIdentifier getIdentifier() {
        return new PublicTransSearchIdentifier(mPriority, mIndex);
    }
}
