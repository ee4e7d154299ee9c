/*
 * Holds the conditions for a walking route search on top of the base route section. These are
 * avoidance levels for rain, stairs, elevators and escalators, a speed with its unit, a pedestrian
 * type, an indoor flag, an optional round-trip option, a shade-output flag, a list of enabled
 * route priorities, and shade-route conditions keyed by priority. Fields start at STANDARD, NORMAL
 * and 5 km/h. The priority list is the one shared piece of state: the deprecated int-based
 * setPriority/getPriority, the per-priority toggles, setPriorityList and
 * setRerouteSearchIdentifier all read or rewrite it. Copying goes through setSectionInfo or
 * setSectionInfoForResult, which run the base copy before setWalkInfo.
 */
package com.sysazo.components.routesearch.search;

import com.sysazo.components.routesearch.route.NTWalkRouteSummary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 徒歩経路検索条件
 */
public class NTWalkSection extends NTRouteSection {

    private static final String TAG = "NTWalkSection";

    /**
     * 雨対策
     */
    public enum RainAvoidance implements NTRouteSection.SectionOption {

        /** 多め */
        MUCH(0),
        /** 標準 */
        STANDARD(1),
        ;

        /** 値 */
        public final int value;

        /**
         * コンストラクタ
         *
         * @param value 値
         */
        private RainAvoidance(int value) {
            this.value = value;
        }

        /**
         * 値取得
         *
         * @return 値
         */
        @Override
        public final int getValue() {
            return this.value;
        }

    }

    /**
     * 階段回避
     */
    public enum StairsAvoidance implements NTRouteSection.SectionOption {

        /** 禁止 */
        PROHIBITION(0),
        /** 多め */
        MUCH(1),
        /** 標準 */
        STANDARD(2),
        /** 優先 */
        PRIORITY(3)
        ;

        /** 値 */
        public final int value;

        /**
         * コンストラクタ
         *
         * @param value 値
         */
        private StairsAvoidance(int value) {
            // Codes follow declaration order, so PROHIBITION is 0 here but 3 in Elevator and
            // Escalator; compare codes only within the same enum.
            this.value = value;
        }

        /**
         * 値取得
         *
         * @return 値
         */
        @Override
        public final int getValue() {
            return this.value;
        }

    }

    /**
     * エレベータ回避
     */
    public enum Elevator implements NTRouteSection.SectionOption {

        /** 多め */
        MUCH(0),
        /** 標準 */
        STANDARD(1),
        /** 優先 */
        PRIORITY(2),
        /** 禁止 */
        PROHIBITION(3)
        ;

        /** 値 */
        public final int value;

        /**
         * コンストラクタ
         *
         * @param value 値
         */
        private Elevator(int value) {
            this.value = value;
        }

        /**
         * 値取得
         *
         * @return 値
         */
        @Override
        public final int getValue() {
            return this.value;
        }

    }

    /**
     * エスカレータ回避
     */
    public enum Escalator implements NTRouteSection.SectionOption {

        /** 多め */
        MUCH(0),
        /** 標準 */
        STANDARD(1),
        /** 優先 */
        PRIORITY(2),
        /** 禁止 */
        PROHIBITION(3)
        ;

        /** 値 */
        public final int value;

        /**
         * コンストラクタ
         *
         * @param value 値
         */
        private Escalator(int value) {
            this.value = value;
        }

        /**
         * 値取得
         *
         * @return 値
         */
        @Override
        public final int getValue() {
            return this.value;
        }

    }

    /**
     * 速度単位
     */
    public enum SpeedUnit implements NTRouteSection.SectionOption {

        /** キロ */
        KILOMETER(0),
        /** メートル */
        METER(1)
        ;

        /** 値 */
        public final int value;

        /**
         * コンストラクタ
         *
         * @param value 値
         */
        private SpeedUnit(int value) {
            this.value = value;
        }

        /**
         * 値取得
         *
         * @return 値
         */
        @Override
        public final int getValue() {
            return this.value;
        }

    }

    /**
     * 歩行者タイプ
     */
    public enum PedestrianType implements NTRouteSection.SectionOption {

        /** 通常 */
        NORMAL(0),
        /** 自走車いす */
        MANUAL_WHEELCHAIR(1),
        /** 電動車いす */
        ELECTRIC_WHEELCHAIR(2),
        /** 弱視 */
        WEAK_SIGHT(3),
        /** 全盲 */
        BLIND(4),
        /** ベビーカー */
        STROLLER(5),
        /** 高齢者 */
        ELDERLY(6)
        ;

        /** 値 */
        public final int value;

        /**
         * コンストラクタ
         *
         * @param value 値
         */
        private PedestrianType(int value) {
            // Codes run 0 to 6 in declaration order, matching each constant's position in the
            // list.
            this.value = value;
        }

        /**
         * 値取得
         *
         * @return 値
         */
        @Override
        public final int getValue() {
            return this.value;
        }

    }

    /** 雨対策 */
    private RainAvoidance mRainAvoidance = RainAvoidance.STANDARD;
    /** 階段回避 */
    private StairsAvoidance mStairsAvoidance = StairsAvoidance.STANDARD;
    /** エレベータ回避 */
    private Elevator mElevator = Elevator.STANDARD;
    /** エスカレータ回避 */
    private Escalator mEscalator = Escalator.STANDARD;
    /** 速度 */
    private int mSpeed = 5;
    /** 速度単位 */
    private SpeedUnit mSpeedUnit = SpeedUnit.KILOMETER;
    /** 優先 */
    private final List<WalkRoutePriority> mPriorityList = new ArrayList<>();
    /** 歩行者タイプ */
    private PedestrianType mPedestrianType = PedestrianType.NORMAL;
    /** 屋内利用フラグ */
    private boolean mIndoorEnable;
    /** ラウンドトリップ条件 */
    private RouteSearchOption mRoundRouteParam;
    /** 日影経路探索条件 */
    private final Map<WalkRoutePriority, SectionWithFlag> mShadeRouteParamMap = new HashMap<>();
    /** 日影率出力フラグ */
    private boolean mIsOutputShadeRate = false;

    /**
     * コンストラクタ
     */
    public NTWalkSection() {
    }

    /**
     * コンストラクタ
     * <pre>
     * この条件クラスのパラメータを設定する。
     * </pre>
     *
     * @param section 条件クラス
     */
    public NTWalkSection(NTWalkSection section) {
        // The list and map fields are initialised before this body runs, so setWalkInfo can clear
        // and refill them; all conditions, base and walk, are taken from the source.
        setSectionInfo(section);
    }

    /**
     * 日影経路探索条件リストクリア
     * <pre>
     * 日影経路探索条件をクリアする。
     * </pre>
     */
    public void clearShadeRouteParam() {
        mShadeRouteParamMap.clear();
    }

    /**
     * エレベータ回避取得
     *
     * @return エレベータ回避
     */
    public Elevator getElevator() {
        return mElevator;
    }

    /**
     * エスカレータ回避取得
     *
     * @return エスカレータ回避
     */
    public Escalator getEscalator() {
        return mEscalator;
    }

    /**
     * 歩行者タイプ取得
     *
     * @return 歩行者タイプ
     */
    public PedestrianType getPedestrianType() {
        return mPedestrianType;
    }

    public List<WalkRoutePriority> getPriorityList() {
        // Returns the live internal list rather than a copy, so a caller that edits it changes
        // these search conditions directly.
        return mPriorityList;
    }

    /**
     * 雨対策取得
     *
     * @return 雨対策
     */
    public RainAvoidance getRainAvoidance() {
        return mRainAvoidance;
    }

    /**
     * ラウンドトリップ条件取得
     *
     * @return ラウンドトリップ条件
     */
    public RouteSearchOption getRoundRouteParam() {
        return mRoundRouteParam;
    }

    /**
     * 日影経路探索条件取得
     *
     * @param priority 優先オプション
     * @return 日影経路探索条件
     */
    public SectionWithFlag getShadeRouteParam(WalkRoutePriority priority) {
        // Returns null when no condition has been registered for this priority.
        return mShadeRouteParamMap.get(priority);
    }

    /**
     * 速度指定値取得
     *
     * @return 速度指定値
     */
    public int getSpeed() {
        return mSpeed;
    }

    /**
     * 速度単位取得
     *
     * @return 速度単位
     */
    public SpeedUnit getSpeedUnit() {
        return mSpeedUnit;
    }

    /**
     * 階段回避取得
     *
     * @return 階段回避
     */
    public StairsAvoidance getStairsAvoidance() {
        return mStairsAvoidance;
    }

    /**
     * 探索タイプ取得
     *
     * @return 探索タイプ
     */
    @Override
    public TransportType getTransportType() {
        return TransportType.WALK;
    }

    /**
     * 屋内利用フラグ取得
     *
     * @return 屋内利用フラグ
     */
    public boolean isIndoorEnable() {
        return mIndoorEnable;
    }

    /**
     * 日影率出力フラグ取得
     *
     * @return 日影率出力フラグ
     */
    public boolean isOutputShadeRate() {
        return mIsOutputShadeRate;
    }

    /**
     * 日影経路探索条件リスト削除
     * <pre>
     * 指定された条件をリストより削除する。
     * </pre>
     *
     * @param priority 優先オプション
     * @return 削除された場合true
     */
    public boolean removeShadeRouteParam(WalkRoutePriority priority) {
        // Reports true only when the removed entry held a non-null value; a priority mapped to
        // null also yields false.
        return mShadeRouteParamMap.remove(priority) != null;
    }

    /**
     * エレベータ回避設定
     *
     * @param elevator エレベータ回避
     */
    public void setElevator(Elevator elevator) {
        mElevator = elevator;
    }

    /**
     * エスカレータ回避設定
     *
     * @param escalator エスカレータ回避
     */
    public void setEscalator(Escalator escalator) {
        mEscalator = escalator;
    }

    /**
     * 屋内利用フラグ設定
     *
     * @param indoorEnable 屋内利用フラグ
     */
    public void setIndoorEnable(boolean indoorEnable) {
        mIndoorEnable = indoorEnable;
    }

    /**
     * 日影率出力フラグ設定
     *
     * @param isOutputShadeRate 日影率出力フラグ
     */
    public void setOutputShadeRate(boolean isOutputShadeRate) {
        mIsOutputShadeRate = isOutputShadeRate;
    }

    /**
     * 歩行者タイプ設定
     *
     * @param pedestrianType 歩行者タイプ
     */
    public void setPedestrianType(PedestrianType pedestrianType) {
        mPedestrianType = pedestrianType;
    }

    /**
     * 雨対策設定
     *
     * @param rainAvoidance 雨対策
     */
    public void setRainAvoidance(RainAvoidance rainAvoidance) {
        mRainAvoidance = rainAvoidance;
    }

    /**
     * ラウンドトリップ条件設定
     *
     * @param routeParam ラウンドトリップ条件
     */
    public void setRoundRouteParam(RouteSearchOption routeParam) {
        mRoundRouteParam = routeParam;
    }

    /**
     * 日影経路探索条件設定
     * <pre>
     * 指定された日影経路探索条件をリストへ追加する。
     * </pre>
     *
     * @param priority 優先オプション
     * @param section 日影経路探索条件
     */
    public void setShadeRouteParam(WalkRoutePriority priority, SectionWithFlag section) {
        // Keeps one entry per priority; a second call with the same priority replaces the earlier
        // condition.
        mShadeRouteParamMap.put(priority, section);
    }

    /**
     * 優先設定
     *
     * @param priority 優先
     * @deprecated {@link #setPriorityList(List)}を使用してください。
     */
    @Deprecated
    @Override
    public void setPriority(int priority) {
        // Clearing first makes this call replace every earlier priority rather than add to them.
        mPriorityList.clear();
        // -1 は快適優先・距離優先の両方を指定
        if (priority == -1) {
            // For example, setPriority(-1) leaves the list as [RECOMMEND, DISTANCE]; any other
            // value becomes a single entry from WalkRoutePriority.fromValue.
            mPriorityList.add(WalkRoutePriority.RECOMMEND);
            mPriorityList.add(WalkRoutePriority.DISTANCE);
        } else {
            mPriorityList.add(WalkRoutePriority.fromValue(priority));
        }
    }

    public boolean isEnabledPriority(Enum priority) {
        // The raw Enum is cast, so passing an enum of any other type throws ClassCastException.
        return isEnabledPriority((WalkRoutePriority) priority);
    }

    public void setEnabledPriority(Enum priority, boolean isEnabled) {
        setEnabledPriority((WalkRoutePriority) priority, isEnabled);
    }

    public boolean isEnabledPriority(WalkRoutePriority priority) {
        return mPriorityList.contains(priority);
    }

    public void setEnabledPriority(WalkRoutePriority priority, boolean isEnabled) {
        // Enabling skips a priority already present, so this path never adds a duplicate.
        if (isEnabled) {
            if (!mPriorityList.contains(priority)) {
                mPriorityList.add(priority);
            }
        } else {
            // Removes only the first matching entry, so a duplicate put in through setPriorityList
            // would remain enabled.
            mPriorityList.remove(priority);
        }
    }

    public void setPriorityList(List<WalkRoutePriority> priorityList) {
        // Copies the elements into the owned list, so later changes to the caller's list have no
        // effect here.
        mPriorityList.clear();
        mPriorityList.addAll(priorityList);
    }

    @Deprecated
    @Override
    public int getPriority() {
        // Reverses setPriority as far as an int allows: one entry gives its code, two or more give
        // -1, and an empty list gives 1. A list of [RECOMMEND, DISTANCE] reads back as -1.
        final int size = mPriorityList.size();
        if (size == 1) {
            return mPriorityList.get(0).value;
        } else if (size > 1) {
            return -1;
        } else {
            return 1;
        }
    }

    /**
     * 速度指定値設定
     *
     * @param speed 速度指定値([km/h]単位)
     */
    public void setSpeed(int speed) {
        // The unit is always KILOMETER here, so setSpeed(4) means 4 km/h.
        setSpeed(speed, SpeedUnit.KILOMETER);
    }

    /**
     * 速度指定値設定
     * <pre>
     * 移動速度を指定する。
     * </pre>
     *
     * @param speed 速度指定値
     * @param unit 速度単位
     */
    public void setSpeed(int speed, SpeedUnit unit) {
        // Speed and unit are stored together without a range check, so the number is only
        // meaningful with the unit set in the same call.
        mSpeed = speed;
        mSpeedUnit = unit;
    }

    @Override
    public void setSectionInfo(NTRouteSection section) {
        // The base fields are copied before the cast, so a section of another subtype throws
        // ClassCastException after the base copy has already happened.
        super.setSectionInfo(section);
        setWalkInfo((NTWalkSection) section);
    }

    @Override
    public void setSectionInfoForResult(NTRouteSection section) {
        super.setSectionInfoForResult(section);
        // Same order as setSectionInfo: base result fields first, then the walk-specific fields.
        setWalkInfo((NTWalkSection) section);
    }

    private void setWalkInfo(NTWalkSection section) {
        mRainAvoidance = section.mRainAvoidance;
        mStairsAvoidance = section.mStairsAvoidance;
        mElevator = section.mElevator;
        mEscalator = section.mEscalator;
        mSpeed = section.mSpeed;
        mSpeedUnit = section.mSpeedUnit;
        if (mPriorityList != null) {
            mPriorityList.clear();
            // Copies the elements, not the list, so the two sections can change their priorities
            // independently.
            mPriorityList.addAll(section.mPriorityList);
        }
        mIndoorEnable = section.mIndoorEnable;
        mPedestrianType = section.mPedestrianType;
        // Builds a new RouteSearchOption from the source's option so the two sections hold
        // separate instances; a null option stays null.
        mRoundRouteParam = section.mRoundRouteParam == null ? null : new RouteSearchOption(section.mRoundRouteParam);
        mShadeRouteParamMap.clear();
        // A shallow copy: both sections end up pointing to the same SectionWithFlag values.
        mShadeRouteParamMap.putAll(section.mShadeRouteParamMap);
        mIsOutputShadeRate = section.mIsOutputShadeRate;
    }

    /**
     * Narrows the search to the single priority carried by the identifier and brings that
     * priority's shade condition in line with it. Shade conditions stored under other priorities
     * are left untouched.
     */
    public void setRerouteSearchIdentifier(NTWalkRouteSummary.WalkSearchIdentifier identifier) {
        WalkRoutePriority priority = WalkRoutePriority.fromValue(identifier.getPriority());
        this.mPriorityList.clear();
        this.mPriorityList.add(priority);

        NTWalkRouteSummary.ShadeRoute shadeRoute = identifier.getShadeRoute();
        if (shadeRoute != null) {
            // Builds the condition from the identifier's shade priority and its indoor flag,
            // replacing any earlier entry for this priority.
            setShadeRouteParam(priority, new SectionWithFlag(shadeRoute.getShadePriority(), shadeRoute.isShadeConsiderIndoor()));
        } else {
            // Without shade data, any shade condition left over for this priority is dropped, so
            // the reroute does not reuse it.
            removeShadeRouteParam(priority);
        }
    }

}
