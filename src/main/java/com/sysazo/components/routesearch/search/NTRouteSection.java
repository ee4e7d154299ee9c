/*
 * Abstract, serializable holder of the conditions for one route-search section: origin,
 * destination, ordered via spots, time specification, UTC offset, guidance flag, route ids,
 * request id and reroute flag. Subclasses supply the transport type and priority handling, and the
 * base class keeps the rest behind plain getters and setters. setSectionInfo copies another
 * section's conditions into this one with fresh spot and Date objects. setSectionInfoForResult
 * fills a result section but keeps any spots the result already has. The via list is one final
 * list that is cleared and refilled, never replaced.
 */
package com.sysazo.components.routesearch.search;

import com.sysazo.components.routesearch.route.RouteSpotInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 経路探索区間の条件基本クラス.
 * 出発地・経由地・目的地と時刻指定を保持します。
 */
public abstract class NTRouteSection implements Serializable {

    /**
     * 区間オプション. 値はクエリに送られます。
     */
    public interface SectionOption {
        int getValue();
    }

    /**
     * 時刻指定種別.
     */
    public enum SpecifyTimeType {
        /** 指定なし */
        UNUSED(-1),
        /** 出発時刻指定 */
        DEPATURE(0),
        /** 到着時刻指定 */
        ARRIVAL(1);

        /** 値 */
        public final int value;

        SpecifyTimeType(int value) {
            this.value = value;
        }

        /**
         * getValue, getCode and getId all return the same field, so ARRIVAL gives 1 from each and
         * UNUSED gives -1.
         */
        public int getValue() {
            return value;
        }

        public int getCode() {
            return value;
        }

        public int getId() {
            return value;
        }
    }

    /** 出発地 */
    private RouteSpotInfo mOriginSpot = new RouteSpotInfo();
    /** 目的地 */
    private RouteSpotInfo mDestinationSpot = new RouteSpotInfo();
    /** 経由地 */
    private final List<RouteSpotInfo> mViaSpotList = new ArrayList<>();
    /** 経由地の順序最適化 */
    private boolean mViaOptimalOrder = false;
    /** 時刻指定種別 */
    private SpecifyTimeType mSpecifyTimeType = SpecifyTimeType.UNUSED;
    /** 指定時刻 */
    private Date mSpecifyTimeDate = null;
    /** UTCからの時差（分）、未指定は null */
    private Integer mTimeUTCOffset = null;
    /** 案内データを取得するか */
    private boolean mWithGuidance = true;
    /** 元経路のルートID */
    private String mOriginalRouteId = null;
    /** リルート用ルートID */
    private String mRouteIdForReroute = null;
    /** リクエストID */
    private long mRequestId = 0;
    /** リルート探索の区間か */
    private boolean mRerouteSection = false;

    /**
     * A new section starts with empty origin and destination spots, no via spots, no time (UNUSED,
     * null date, null offset), guidance on and request id 0.
     */
    protected NTRouteSection() {
    }

    /** 交通手段 */
    public abstract TransportType getTransportType();

    @Deprecated
    public abstract int getPriority();

    @Deprecated
    public abstract void setPriority(int priority);

    public abstract boolean isEnabledPriority(Enum type);

    public abstract void setEnabledPriority(Enum type, boolean enabled);

    /**
     * 条件をコピーします. 地点は複製されます。
     */
    public void setSectionInfo(NTRouteSection section) {
        // Copying the spots also copies the optimal-order flag; the request id is not copied, so
        // this section keeps its own.
        copySpots(section);
        mSpecifyTimeType = section.mSpecifyTimeType;
        // A new Date is made so that later changes to the source's Date object do not reach this
        // section.
        mSpecifyTimeDate = section.mSpecifyTimeDate == null ? null : new Date(section.mSpecifyTimeDate.getTime());
        mTimeUTCOffset = section.mTimeUTCOffset;
        mWithGuidance = section.mWithGuidance;
        mOriginalRouteId = section.mOriginalRouteId;
        mRouteIdForReroute = section.mRouteIdForReroute;
        mRerouteSection = section.mRerouteSection;
    }

    /**
     * 探索結果の区間へ、探索に使った条件を写します. 地点は結果のものを残します。
     */
    public void setSectionInfoForResult(NTRouteSection section) {
        // A result spot is kept unless it is null or its spotLocations is empty; only then is the
        // searched section's spot copied in, and a null there stays null.
        if (mOriginSpot == null || mOriginSpot.spotLocations.isEmpty()) {
            mOriginSpot = section.mOriginSpot == null ? null : new RouteSpotInfo(section.mOriginSpot);
        }
        if (mDestinationSpot == null || mDestinationSpot.spotLocations.isEmpty()) {
            mDestinationSpot = section.mDestinationSpot == null ? null : new RouteSpotInfo(section.mDestinationSpot);
        }
        // Via spots are filled only when the result has none; a non-empty result list is left as
        // it is rather than merged.
        if (mViaSpotList.isEmpty()) {
            for (RouteSpotInfo via : section.mViaSpotList) {
                mViaSpotList.add(new RouteSpotInfo(via));
            }
        }
        // From here on the conditions are copied unconditionally; unlike setSectionInfo, the
        // reroute flag and request id are left unchanged.
        mViaOptimalOrder = section.mViaOptimalOrder;
        mSpecifyTimeType = section.mSpecifyTimeType;
        mSpecifyTimeDate = section.mSpecifyTimeDate == null ? null : new Date(section.mSpecifyTimeDate.getTime());
        mTimeUTCOffset = section.mTimeUTCOffset;
        mWithGuidance = section.mWithGuidance;
        mOriginalRouteId = section.mOriginalRouteId;
        mRouteIdForReroute = section.mRouteIdForReroute;
    }

    /**
     * Spots are copied through the RouteSpotInfo copy constructor, and the final via list is
     * cleared and refilled, so a caller holding it from getViaSpotList sees the new contents.
     */
    private void copySpots(NTRouteSection section) {
        mOriginSpot = section.mOriginSpot == null ? null : new RouteSpotInfo(section.mOriginSpot);
        mDestinationSpot = section.mDestinationSpot == null ? null : new RouteSpotInfo(section.mDestinationSpot);
        mViaSpotList.clear();
        for (RouteSpotInfo via : section.mViaSpotList) {
            mViaSpotList.add(new RouteSpotInfo(via));
        }
        mViaOptimalOrder = section.mViaOptimalOrder;
    }

    public RouteSpotInfo getOriginSpot() {
        return mOriginSpot;
    }

    public void setOriginSpot(RouteSpotInfo spot) {
        mOriginSpot = spot;
    }

    public RouteSpotInfo getDestinationSpot() {
        return mDestinationSpot;
    }

    public void setDestinationSpot(RouteSpotInfo spot) {
        mDestinationSpot = spot;
    }

    /** 経由地のリスト（内部のリストそのもの） */
    public List<RouteSpotInfo> getViaSpotList() {
        return mViaSpotList;
    }

    public int getViaSpotCount() {
        return mViaSpotList.size();
    }

    public void addViaSpot(RouteSpotInfo spot) {
        mViaSpotList.add(spot);
    }

    /**
     * Follows ArrayList.add(int, E): index must be from 0 to size, otherwise
     * IndexOutOfBoundsException is thrown; with two vias, index 2 appends.
     */
    public void addViaSpot(int index, RouteSpotInfo spot) {
        mViaSpotList.add(index, spot);
    }

    /**
     * 経由地を削除します.
     *
     * @return 範囲外の index のとき false
     */
    public boolean removeViaSpot(int index) {
        // With two via spots, indexes 0 and 1 are removed and return true; -1 or 2 leave the list
        // unchanged and return false.
        if (index < 0 || index >= mViaSpotList.size()) {
            return false;
        }
        mViaSpotList.remove(index);
        return true;
    }

    public void clearViaSpot() {
        mViaSpotList.clear();
    }

    public boolean isViaOptimalOrder() {
        return mViaOptimalOrder;
    }

    public void setViaOptimalOrder(boolean optimalOrder) {
        mViaOptimalOrder = optimalOrder;
    }

    public SpecifyTimeType getSpecifyTimeType() {
        return mSpecifyTimeType;
    }

    public void setSpecifyTimeType(SpecifyTimeType type) {
        mSpecifyTimeType = type;
    }

    public Date getSpecifyTimeDate() {
        return mSpecifyTimeDate;
    }

    public void setSpecifyTimeDate(Date date) {
        // The Date is stored by reference, so changing it afterwards changes this section's time;
        // setSectionInfo is where copies are made.
        mSpecifyTimeDate = date;
    }

    /** 時刻指定種別と時刻を一度に設定します. */
    public void setSpecifyTime(SpecifyTimeType type, Date date) {
        mSpecifyTimeType = type;
        mSpecifyTimeDate = date;
    }

    public Integer getTimeUTCOffset() {
        return mTimeUTCOffset;
    }

    /**
     * The offset is in minutes, so UTC+9 is 540 and UTC-5 is -300; null keeps it unset.
     */
    public void setTimeUTCOffset(Integer offsetMinutes) {
        mTimeUTCOffset = offsetMinutes;
    }

    public boolean getWithGuidance() {
        return mWithGuidance;
    }

    public void setWithGuidance(boolean withGuidance) {
        mWithGuidance = withGuidance;
    }

    public String getOriginalRouteId() {
        return mOriginalRouteId;
    }

    public void setOriginalRouteId(String routeId) {
        mOriginalRouteId = routeId;
    }

    public String getRouteIdForReroute() {
        return mRouteIdForReroute;
    }

    public void setRouteIdForReroute(String routeId) {
        mRouteIdForReroute = routeId;
    }

    public long getRequestId() {
        return mRequestId;
    }

    public void setRequestId(long requestId) {
        mRequestId = requestId;
    }

    /** リルート探索の区間か */
    public boolean isRerouteSection() {
        return mRerouteSection;
    }

    public void setRerouteSection(boolean rerouteSection) {
        mRerouteSection = rerouteSection;
    }
}
