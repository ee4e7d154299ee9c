/*
 * Base for route-search result summaries. It holds transport, priority, index, route ID, distance,
 * time, a guide summary, and the identifiers of other searches that produced the same route. The
 * @SerializedName keys give the JSON names Gson uses for these fields. Subclasses supply
 * getIdentifier, which names a route by its priority and its index within that priority. The
 * creator type is transient and is set from the constructor or setCreaterType.
 */
package com.sysazo.components.routesearch.route;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 経路探索結果の概要（距離・所要時間など）の基本クラス.
 */
public abstract class NTRouteSummary implements Serializable {

    /** ルートの生成元 */
    public enum CreateFrom {
        /** 不明 */
        UNKNOWN,
        /** オンライン探索 */
        ONLINE,
        /** オフライン探索 */
        OFFLINE
    }

    /**
     * 探索結果の中のルートを特定する識別子. 優先条件と、同じ条件の中の番号からなります。
     */
    public abstract static class RouteSearchIdentifier implements Serializable {

        /**
         * Gson writes and reads these fields under the given names. They are final, and no method
         * here changes them after construction.
         */
        @SerializedName("Priority")
        protected final int mPriority;

        @SerializedName("Index")
        protected final int mIndex;

        /**
         * This base defines no equals or hashCode; subclasses such as PublicTransSearchIdentifier
         * add them.
         */
        public RouteSearchIdentifier(int priority, int index) {
            mPriority = priority;
            mIndex = index;
        }

        public int getPriority() {
            return mPriority;
        }

        public int getIndex() {
            return mIndex;
        }

        @Override
        public String toString() {
            // Example: a PublicTransSearchIdentifier with priority 2 and index 1 prints as
            // PublicTransSearchIdentifier[Priority:2, Index:1].
            return getClass().getSimpleName() + "[Priority:" + mPriority + ", Index:" + mIndex + "]";
        }
    }

    /** 交通手段の値 */
    @SerializedName("Transport")
    protected int mTransport;

    @SerializedName("Priority")
    protected int mPriority;

    @SerializedName("Index")
    protected int mIndex;

    @SerializedName("RouteID")
    protected String mRouteId;

    /** 距離(m) */
    @SerializedName("Distance")
    protected int mDistance;

    /** 所要時間 */
    @SerializedName("Time")
    protected int mTime;

    /** 同じ経路になった他の探索条件の識別子 */
    @SerializedName("SameRoute")
    protected List<RouteSearchIdentifier> mSameRouteSearchIdentifierList = new ArrayList<>();

    /** 案内サマリ */
    @SerializedName("GuideSummary")
    protected NTGuideSummary mGuideSummary;

    /**
     * Being transient, this field is skipped by Java serialization and, by default, by Gson. After
     * Java deserialization it is null, since field initializers do not run then.
     */
    private transient CreateFrom mCreaterType = CreateFrom.UNKNOWN;

    public NTRouteSummary(CreateFrom from) {
        mCreaterType = from;
    }

    /** このルートの識別子 */
    public abstract RouteSearchIdentifier getIdentifier();

    public int getTransport() {
        return mTransport;
    }

    public void setTransport(int transport) {
        mTransport = transport;
    }

    public int getPriority() {
        return mPriority;
    }

    public int getIndex() {
        return mIndex;
    }

    public String getRouteId() {
        return mRouteId;
    }

    public void setRouteId(String routeId) {
        mRouteId = routeId;
    }

    public int getDistance() {
        return mDistance;
    }

    public int getTime() {
        return mTime;
    }

    public CreateFrom getCreaterType() {
        return mCreaterType;
    }

    public void setCreaterType(CreateFrom createFrom) {
        mCreaterType = createFrom;
    }

    /** 案内サマリ. 無いときは null です。 */
    public NTGuideSummary getGuideSummary() {
        return mGuideSummary;
    }

    /** 同じ経路になった識別子の一覧. 無いときは空です。 */
    public List<RouteSearchIdentifier> getSameRouteSearchIdentifierList() {
        // When the field is null, an empty list is created and stored. Later calls then return
        // that same list, and items added to it are kept.
        if (mSameRouteSearchIdentifierList == null) {
            mSameRouteSearchIdentifierList = new ArrayList<>();
        }
        return mSameRouteSearchIdentifierList;
    }
}
