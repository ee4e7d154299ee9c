/*
 * Holds the car-specific part of a route summary, filled from JSON through the @SerializedName
 * keys or through its setters: fuel cost, toll total, a per-section toll breakdown whose entries
 * can carry ETC sub-amounts, differences from base routes, search parameters and byway path
 * sections. getIdentifier copies the search parameters, together with the inherited priority and
 * index, into a CarSearchIdentifier whose equals and hashCode cover all of them, so identifiers
 * can be compared or used as map keys. The list getters return null rather than an empty list, and
 * the constructor fixes the inherited transport value at 1.
 */
package com.sysazo.components.routesearch.route;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NTCarRouteSummary extends NTRouteSummary {

    private static final String TAG = "NTCarRouteSummary";

    /**
     * ガソリン代。
     */
    @SerializedName("Fuel")
    private double mGasoline = -1;

    /**
     * 通行料金。
     */
    @SerializedName("Tolls")
    private int mCharge = -1;

    /**
     * 時間区間に対する通行料金の内訳情報。
     */
    @SerializedName("TollsDetail")
    private final List<ChargeDetail> mChargeDetailList = new ArrayList<>();

    /**
     * 通行料金の内訳情報。
     */
    public class ChargeDetail {
        /**
         * 道路(または料金所)名。
         */
        @SerializedName("Road")
        private String mName;

        /**
         * 通行料金。
         */
        @SerializedName("Sum")
        private int mCharge;

        /**
         * Stays null until addEtcDetail, setEtcDetails or the four-argument constructor supplies a
         * list; callers of getEtcDetails must handle null.
         */
        @SerializedName("EtcDetail")
        private List<EtcDetail> mEtcDetails;

        public ChargeDetail() {
            mName = "";
            mCharge = 0;
            mEtcDetails = null;
        }

        /**
         * Used by addChargeDetail; mEtcDetails keeps its null default, so the list is created
         * later by addEtcDetail if needed.
         */
        private ChargeDetail(String name, int charge) {
            mName = name;
            mCharge = charge;
        }

        /**
         * The name stored comes from sectionName, and the given list is kept by reference, so
         * later changes to it show through getEtcDetails.
         */
        public ChargeDetail(String sectionName, String name, int charge, List<EtcDetail> mDetails) {
            mName = sectionName;
            mCharge = charge;
            mEtcDetails = mDetails;
        }

        /**
         * Creates the list on first use and appends; repeated calls with the same type add
         * separate entries rather than merging them.
         */
        public void addEtcDetail(String type, int sumPrice) {
            if (mEtcDetails == null) {
                mEtcDetails = new ArrayList<>();
            }
            EtcDetail etcDetail = new EtcDetail(type, sumPrice);
            mEtcDetails.add(etcDetail);
        }

        /**
         * 道路(または料金所)名を取得。
         *
         * @return 道路(または料金所)名
         */
        public String getName() {
            return mName;
        }

        /**
         * 通行料金を取得。
         *
         * @return 通行料金
         */
        public int getCharge() {
            return mCharge;
        }

        /**
         * ETCに対する通行料金の内訳情報を取得。
         *
         * @return ETC内訳
         */
        public List<EtcDetail> getEtcDetails() {
            // Returns the live list (or null), so changes a caller makes to it alter this detail.
            return mEtcDetails;
        }

        /**
         * ETCに対する通行料金の内訳情報を設定。
         *
         * @param mEtcDetails ETC内訳
         */
        public void setEtcDetails(List<EtcDetail> mEtcDetails) {
            this.mEtcDetails = mEtcDetails;
        }
    }

    public static class EtcDetail {
        /**
         * etc割引種類。
         */
        @SerializedName("TollType")
        private String mTollType;

        /**
         * 通行料金。
         */
        @SerializedName("Sum")
        private int mCharge;

        /**
         * Empty type and zero charge, the same starting values ChargeDetail uses.
         */
        public EtcDetail() {
            mTollType = "";
            mCharge = 0;
        }

        public EtcDetail(String displayName, int sumPrice) {
            mTollType = displayName;
            mCharge = sumPrice;
        }

        /**
         * 通行料金を取得。
         *
         * @return 通行料金
         */
        public int getCharge() {
            return mCharge;
        }

        /**
         * etc割引種類を取得。
         *
         * @return etc割引種類
         */
        public String getTollType() {
            return mTollType;
        }
    }

    /**
     * No initializer: null until parsed or set, and handed by reference to every identifier
     * getIdentifier builds.
     */
    @SerializedName("BaseRouteDiff")
    private List<BaseRouteDiff> mBaseRouteDiffList;

    /**
     * An immutable pair of base-route index and difference type; its equals and hashCode let
     * List.equals and List.hashCode in CarSearchIdentifier compare diff lists entry by entry.
     */
    public static class BaseRouteDiff {

        /**
         * 基準ルートインデックス
         */
        @SerializedName("BaseRouteIndex")
        private final int mBaseRouteIndex;

        /**
         * 基準ルートとの差分種別.
         */
        @SerializedName("Type")
        private final String mType;

        public BaseRouteDiff(int index, String type) {
            mBaseRouteIndex = index;
            mType = type;
        }

        @Override
        public boolean equals(Object obj) {
            // TextUtils.equals counts two null types as equal, so diffs with the same index and no
            // type match each other.
            if (this == obj) {
                return true;
            } else if (!(obj instanceof BaseRouteDiff)) {
                return false;
            }
            BaseRouteDiff routeDiff = (BaseRouteDiff) obj;
            return mBaseRouteIndex == routeDiff.mBaseRouteIndex
                    && TextUtils.equals(mType, routeDiff.mType);
        }

        @Override
        public int hashCode() {
            int result = 17;
            result = 31 * result + mBaseRouteIndex;
            // A null mType contributes 0, matching equals, which accepts a null type.
            // Example: index 2 gives (17*31+2)*31 = 16399, plus mType.hashCode() or 0.
            result = 31 * result + (mType != null ? mType.hashCode() : 0);
            return result;
        }

        /**
         * 基準ルートのインデックスを取得します.
         *
         * @return 基準ルートのインデックス
         */
        public int getBaseRouteIndex() {
            return mBaseRouteIndex;
        }

        /**
         * 基準ルートとの差分種別を取得します.
         *
         * @return 差分種別
         */
        public String getType() {
            return mType;
        }
    }

    /**
     * 渋滞回避率.
     */
    @SerializedName("TrafficCongestionAvoidanceRate")
    private double mCongestionAvoidance;

    /**
     * 並列探索条件の深さ.
     */
    @SerializedName("Depth")
    private int mDepth;

    /**
     * 渋滞考慮タイプ.
     */
    @SerializedName("JamAvoidance")
    private int mJamAvoidance;

    /**
     * 生活道路回避タイプ.
     */
    @SerializedName("EnableByway")
    private int mEnableByway;


    /**
     * 生活道路との違い情報.
     */
    @SerializedName("Byways")
    private List<BywayDiffPathSection> mBywayDiffPathSectionList;


    /**
     * 生活道路の違いパスセクション.
     */
    public static class BywayDiffPathSection {

        /**
         * Filled only from the "Base" JSON key; this class has no setter, so it is null when the
         * key is absent.
         */
        @SerializedName("Base")
        private PathSection mBaseSection;

        @SerializedName("Byway")
        private PathSection mBywaySection;

        public PathSection getBaseSection() {
            return mBaseSection;
        }

        public PathSection getBywaySection() {
            return mBywaySection;
        }
    }

    /**
     * Read-only link range, sub-route index and transit time; keys missing from the JSON leave the
     * int at 0.
     */
    public static class PathSection {

        /**
         * 開始リンクインデックス.
         */
        @SerializedName("BeginLink")
        private int mBeginLinkIndex;

        /**
         * 終端リンクインデックス.
         */
        @SerializedName("EndLink")
        private int mEndLinkIndex;

        /**
         * サブルートインデックス.
         */
        @SerializedName("SubRouteIndex")
        private int mSubRouteIndex;

        /**
         * 通過時間.
         */
        @SerializedName("TransitTime")
        private int mTransitTime;

        /**
         * 開始リンクインデックスを取得します.
         *
         * @return 開始リンクインデックス
         */
        public int getBeginLinkIndex() {
            return mBeginLinkIndex;
        }

        /**
         * セクションの終端リンクインデックスを取得します.
         *
         * @return 終端リンクインデックス
         */
        public int getEndLinkIndex() {
            return mEndLinkIndex;
        }

        /**
         * サブルートインデックスを取得します.
         *
         * @return サブルートインデックス
         */
        public int getSubRouteIndex() {
            return mSubRouteIndex;
        }

        /**
         * 通過時間を取得します.
         *
         * @return 通過時間
         */
        public int getTransitTime() {
            return mTransitTime;
        }
    }

    public NTCarRouteSummary(CreateFrom from) {
        // The superclass constructor runs first, so setting mTransport to 1 afterwards overrides
        // whatever value it assigned there.
        super(from);
        mTransport = 1;
    }

    @Override
    public CarSearchIdentifier getIdentifier() {
        // Builds a new identifier on each call. The diff list is shared, not copied: replacing it
        // through setBaseRouteDiffList does not affect identifiers already made, but editing the
        // list itself changes them and their hash.
        return new CarSearchIdentifier(
                mPriority,
                mIndex,
                mDepth,
                mJamAvoidance,
                mEnableByway,
                mBaseRouteDiffList,
                mCongestionAvoidance);
    }

    /**
     * 通行料金を取得。
     *
     * @return 通行料金
     */
    public int getCharge() {
        return mCharge;
    }

    /**
     * ガソリン代を取得。
     *
     * @return ガソリン代
     */
    public double getGasoline() {
        return mGasoline;
    }

    /**
     * 時間区間に対する通行料金の内訳情報を取得。
     *
     * @return 通行料金の内訳情報
     */
    public List<ChargeDetail> getChargeDetailList() {
        // An empty list is reported as null; otherwise the live list is returned, so a caller that
        // adds to it changes this summary.
        if (mChargeDetailList == null || mChargeDetailList.size() == 0) {
            return null;
        }
        return mChargeDetailList;
    }

    public void addChargeDetail(String name, int charge) {
        // ChargeDetail is an inner class, so the new detail is bound to this summary; it starts
        // with no ETC breakdown.
        ChargeDetail detail = new ChargeDetail(name, charge);
        mChargeDetailList.add(detail);
    }

    public void clearChargeDetailList() {
        // Clears in place; a list previously returned by getChargeDetailList is the same object
        // and becomes empty too.
        mChargeDetailList.clear();
    }

    /**
     * 基準ルートとの差分リストを設定します.
     *
     * @param baseRouteDiffList 差分リスト
     */
    public void setBaseRouteDiffList(List<BaseRouteDiff> baseRouteDiffList) {
        // Stored by reference; null and empty lists are both accepted, but
        // CarSearchIdentifier.equals treats them as different.
        mBaseRouteDiffList = baseRouteDiffList;
    }

    /**
     * 通行料金を設定します.
     *
     * @param charge 通行料金
     */
    public void setCharge(int charge) {
        mCharge = charge;
    }

    /**
     * 渋滞回避率を設定します.
     *
     * @param congestionAvoidance 渋滞回避率
     */
    public void setCongestionAvoidance(double congestionAvoidance) {
        mCongestionAvoidance = congestionAvoidance;
    }

    /**
     * 並列探索条件の深さを設定します.
     *
     * @param depth 並列探索条件の深さ
     */
    public void setDepth(int depth) {
        mDepth = depth;
    }

    /**
     * 生活道路回避タイプを設定します.
     *
     * @param enableByway 生活道路回避タイプ
     */
    public void setEnableByway(int enableByway) {
        mEnableByway = enableByway;
    }

    /**
     * ガソリン代を設定します.
     *
     * @param gasoline ガソリン代
     */
    public void setGasoline(double gasoline) {
        mGasoline = gasoline;
    }

    /**
     * 渋滞考慮タイプを設定します.
     *
     * @param jamAvoidance 渋滞考慮タイプ
     */
    public void setJamAvoidance(int jamAvoidance) {
        mJamAvoidance = jamAvoidance;
    }

    public List<BywayDiffPathSection> getBywayDiffPathSectionList() {
        if (mBywayDiffPathSectionList == null || mBywayDiffPathSectionList.isEmpty()) {
            return null;
        }
        // Unlike getChargeDetailList, this wraps the list in a read-only view, so callers cannot
        // add or remove sections; null still stands for empty.
        return Collections.unmodifiableList(mBywayDiffPathSectionList);
    }

    /**
     * Value object for comparing searches: two identifiers are equal only when priority, index,
     * depth, jam avoidance, byway type, congestion rate and diff list all match.
     */
    public static final class CarSearchIdentifier extends NTRouteSummary.RouteSearchIdentifier {

        @SerializedName("Depth")
        private final int mDepth;

        @SerializedName("JamAvoidance")
        private final int mJamAvoidance;

        @SerializedName("EnableByway")
        private final int mEnableByway;

        @SerializedName("BaseRouteDiff")
        private final List<BaseRouteDiff> mBaseRouteDiffList;

        @SerializedName("TrafficCongestionAvoidanceRate")
        private final double mCongestionAvoidance;

        public CarSearchIdentifier(
                int priority,
                int index,
                int depth,
                int jamAvoidance,
                int enableByway,
                List<BaseRouteDiff> baseRouteDiffList,
                double congestionAvoidance) {
            // Priority and index go to the superclass; equals and hashCode read them back through
            // the inherited mPriority and mIndex.
            super(priority, index);
            mDepth = depth;
            mJamAvoidance = jamAvoidance;
            mEnableByway = enableByway;
            mBaseRouteDiffList = baseRouteDiffList;
            mCongestionAvoidance = congestionAvoidance;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CarSearchIdentifier)) {
                return false;
            }
            CarSearchIdentifier identifier = (CarSearchIdentifier) obj;
            if (mPriority != identifier.mPriority) {
                return false;
            }
            if (mIndex != identifier.mIndex) {
                return false;
            }
            if (mDepth != identifier.mDepth) {
                return false;
            }
            if (mJamAvoidance != identifier.mJamAvoidance) {
                return false;
            }
            if (mEnableByway != identifier.mEnableByway) {
                return false;
            }
            // Primitive comparison of doubles: 0.0 and -0.0 count as equal here, and NaN never
            // equals anything, even itself.
            if (mCongestionAvoidance != identifier.mCongestionAvoidance) {
                return false;
            }
            // A null list equals only a null list; a non-null list is compared element by element
            // through BaseRouteDiff.equals, so an empty list and null do not match even though
            // getBaseRouteDiffList reports both as null.
            return mBaseRouteDiffList != null
                    ? mBaseRouteDiffList.equals(identifier.mBaseRouteDiffList)
                    : (mBaseRouteDiffList == null && identifier.mBaseRouteDiffList == null);
        }

        public int getDepth() {
            return mDepth;
        }

        public int getJamAvoidance() {
            return mJamAvoidance;
        }

        public int getEnableByway() {
            return mEnableByway;
        }

        /**
         * 基準ルートとの違い情報を取得する.
         *
         * @return 違い情報
         */
        public List<BaseRouteDiff> getBaseRouteDiffList() {
            // Returns null for a missing or empty list and otherwise a read-only view over the
            // shared list.
            if (mBaseRouteDiffList == null || mBaseRouteDiffList.isEmpty()) {
                return null;
            }
            return Collections.unmodifiableList(mBaseRouteDiffList);
        }

        public double getCongestionAvoidance() {
            return mCongestionAvoidance;
        }

        @Override
        public int hashCode() {
            // Each field folds in as result = 31 * result + field, in the same order as equals
            // checks them; for example priority 1 gives 31 * 17 + 1 = 528 before index is added.
            int result = 17;
            result = 31 * result + mPriority;
            result = 31 * result + mIndex;
            result = 31 * result + mDepth;
            result = 31 * result + mJamAvoidance;
            result = 31 * result + mEnableByway;
            // List.hashCode depends on each element's hashCode.
            result = 31 * result + (mBaseRouteDiffList != null ? mBaseRouteDiffList.hashCode() : 0);
            // Double.hashCode mixes all 64 bits of the rate into an int, so rates that differ only
            // in their low bits still change the hash.
            result = 31 * result + (Double.valueOf(mCongestionAvoidance)).hashCode();
            return result;
        }
    }
}
