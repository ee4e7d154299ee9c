/*
 * Collects the conditions for a car route search. These cover priorities and per-priority extras,
 * per-via-point and destination priorities, vehicle and road options, toll-road choices, shape
 * restoration, reroute settings and timestamps. Collection fields are final and refilled with
 * clear and addAll, so a collection got from a getter stays the one the section uses, and edits
 * through it reach the section. setSectionInfo and setSectionInfoForResult first let
 * NTRouteSection copy its part, then setCarInfo copies the listed car fields from another
 * NTCarSection. The EnumMap and EnumSet fields reject null keys and null elements.
 */
package com.sysazo.components.routesearch.search;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 自動車経路探索条件.
 */
public class NTCarSection extends NTRouteSection {

    /** 渋滞回避 */
    public enum JamAvoidance implements NTRouteSection.SectionOption {
        /** 回避しない */
        NONE(0),
        /** 標準 */
        DEFAULT(1),
        /** 積極的に回避 */
        MUCH(2);

        public final int value;

        JamAvoidance(int value) {
            this.value = value;
        }

        /**
         * Returns the number each constant carries, so callers that see the option only as a
         * SectionOption can read it. For example, MUCH gives 2.
         */
        @Override
        public int getValue() {
            return value;
        }
    }

    /** 幅員優先 */
    public enum WidePriority implements NTRouteSection.SectionOption {
        /** 指定なし */
        NONE(0),
        /** 標準 */
        STANDARD(1);

        public final int value;

        WidePriority(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /** 細街路（抜け道）の回避 */
    public enum UnwarrantedRoadRestriction implements NTRouteSection.SectionOption {
        /** 強く回避（標準） */
        STRONG(0),
        /** 弱く回避 */
        WEAK(1);

        public final int value;

        UnwarrantedRoadRestriction(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /** 区間オプション（常時利用の設定）. UNUSED のときは探索条件に含めません。 */
    public enum AlwaysOption implements NTRouteSection.SectionOption {
        /** 使わない */
        UNUSED(0);

        public final int value;

        AlwaysOption(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /** ゾーン30の規制の考慮. NONE のときは探索条件に含めません。 */
    public enum Zone30Restriction implements NTRouteSection.SectionOption {
        /** 考慮しない */
        NONE(0);

        public final int value;

        Zone30Restriction(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /** 踏切の回避. NONE のときは探索条件に含めません。 */
    public enum RailCrossing implements NTRouteSection.SectionOption {
        /** 踏切考慮なし */
        NONE(0);

        public final int value;

        RailCrossing(int value) {
            this.value = value;
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * 車両諸元. -1 は未指定です。寸法は10cm単位、重量はkg単位です。
     */
    public static class CarSpec implements Serializable {
        /** 高さ */
        public int height = -1;
        /** 幅 */
        public int width = -1;
        /** 長さ */
        public int length = -1;
        /** 最大積載量 */
        public int carryingCapacity = -1;
        /** 車両総重量 */
        public int grossWeight = -1;
        /** その他の諸元 */
        public int otherSpec = -1;
        /** 危険物積載 */
        public boolean dangerLetter = false;

        public CarSpec() {
        }

        public CarSpec(CarSpec source) {
            // A null source leaves every field at its unspecified default: -1 for the numbers and
            // false for dangerLetter.
            if (source == null) {
                return;
            }
            height = source.height;
            width = source.width;
            length = source.length;
            carryingCapacity = source.carryingCapacity;
            grossWeight = source.grossWeight;
            otherSpec = source.otherSpec;
            dangerLetter = source.dangerLetter;
        }
    }

    /** 優先条件 */
    private final List<RouteCondition> mPriorityList = new ArrayList<>(Collections.singletonList(RouteCondition.DEFAULT));
    /** 優先条件ごとの追加情報 */
    private final Map<RouteCondition, CarPriorityAddInfo> mPriorityAddInfoMap = new EnumMap<>(RouteCondition.class);
    /** 経由地ごとの優先条件（経由地の番号が鍵） */
    private final Map<Integer, RouteCondition> mViaIndividualPriorities = new HashMap<>();
    /** 目的地の優先条件 */
    private RouteCondition mDestinationIndividualPriority = null;
    private JamAvoidance mJamAvoidance = JamAvoidance.DEFAULT;
    private VehicleClass mCarType = VehicleClass.STANDARD;
    private TollCarType mTollSegment = TollCarType.UNDEF;
    private WidePriority mWidePriority = WidePriority.NONE;
    private UnwarrantedRoadRestriction mUnwarrantedRoadRestriction = UnwarrantedRoadRestriction.STRONG;
    /**
     * null means no vehicle specification. setCarInfo deep-copies this field through CarSpec's
     * copy constructor.
     */
    private CarSpec mCarSpec = null;
    /** 燃費(km/L) */
    private int mFuel = 0;
    /**
     * ETC use is on by default; it is the only boolean option in this class that starts as true.
     */
    private boolean mEtc = true;
    private boolean mEtcOnlyTollgateAvoidance = false;
    private boolean mSmartIC = false;
    private boolean mFerry = false;
    private boolean mBeginnerModeEnable = false;
    /** 利用する有料道路ID */
    private final Set<Integer> mUsedRoadIdSet = new LinkedHashSet<>();
    /** 利用しない有料道路ID */
    private final Set<Integer> mUnusedRoadIdSet = new LinkedHashSet<>();
    /** 経路の付加情報 */
    private final Set<RoadPassType> mEnabledRouteAdditionalInfo = EnumSet.noneOf(RoadPassType.class);
    /** 経路形状復元 */
    private String mShapePointsId = null;
    /**
     * NONE goes with a null mShapePointsId; clearRestoreRouteShapePoints resets both together.
     */
    private ShapePointsRestoreDirection mShapePointsRestoreRouteDir = ShapePointsRestoreDirection.NONE;
    /** リルートの再現性指標 */
    private int mRerouteReproducibility = 100;
    /** 特別交通規制の考慮 */
    private int mConsiderSpecialTrafficRegulations = 0;
    /** 高速道路の料金所ID・路線ID（-1 は指定なし） */
    private int mTollGateID = -1;
    /**
     * -1 means no route is given, as for the toll gate above; setTollID sets the two values
     * together.
     */
    private int mTollRoadID = -1;
    /** 直線誘導距離 */
    private int mForceStraight = 0;
    /** 走行速度(km/h)、負数は指定なし */
    private int mVehicleSpeed = -1;
    /** 探索の深さ */
    private int mDepth = 0;
    /** 迂回路探索 */
    private int mEnableByway = 0;
    /** 交通情報の時刻 */
    private Date mTrafficTime = null;
    /** 探索に使ったメインネット時刻 */
    private Date mMainNetTime = null;
    /** 直近の応答のメインネット時刻 */
    private Date mCurrentMainNetTime = null;
    /** 区間オプション */
    private AlwaysOption mAlways = AlwaysOption.UNUSED;
    /** タンデム（二人乗り） */
    private boolean mTandem = false;
    private Zone30Restriction mZone30Restriction = Zone30Restriction.NONE;
    /** 休憩間隔 */
    private RouteTimeLimit mRestSpan = RouteTimeLimit.NONE;
    /** 設定車速(km/h). 0 は指定なし */
    private int mExpressMaxSpeed = 0;
    private int mOrdinaryMaxSpeed = 0;
    /** ロードアラート（探索条件には含めない） */
    private NTNvCarRoadAlert mRoadAlert = null;
    private RailCrossing mRailCrossingConsideration = RailCrossing.NONE;
    /** 同一経路複数案内の検索モードとカスタマイズ */
    private CarSizeType mRouteVariationMode = CarSizeType.DEFAULT;
    /**
     * This final list is returned as is by getRouteVariationCustomizes, so callers edit it in
     * place.
     */
    private final List<TollSavingMode> mRouteVariationCustomizes = new ArrayList<>();
    /** 路上駐車回避 */
    private SectionOptionType mStreetParkingAvoidance = SectionOptionType.NONE;
    /** WLTCモードごとの電費. 負数は指定なし */
    private final Map<WltcMode, Integer> mElectricityConsumptions = new EnumMap<>(WltcMode.class);
    /** タイヤの種類とチェーン装着 */
    private StudlessType mTireType = StudlessType.NONE;
    private MountState mTireChainStatus = MountState.NONE;
    /** 冠水リスク地点・トンネル・大雨の回避 */
    private boolean mFloodingRiskPointAvoidance = false;
    private boolean mTunnelAvoidance = false;
    private boolean mHeavyRainAvoidance = false;
    /** 渋滞回避の値 */
    private final List<Integer> mCongestionAvoidanceValues = new ArrayList<>();
    /** 経由地の最適順で目的地を含めない */
    private boolean mOptimalWithoutDestinationEnabled = false;
    /** 同一経路定義のリンク */
    private final List<RouteTraceLink> mRouteTraceLinks = new ArrayList<>();
    /** 区間案内に距離道路の区間を含める */
    private boolean mIncludeUnwarrantedRoadsInOriginalRoute = false;

    public NTCarSection() {
    }

    /** コピーコンストラクタ */
    public NTCarSection(NTCarSection section) {
        // setCarInfo reads the fields of section, so a null section throws NullPointerException
        // unless the superclass copy throws first.
        setSectionInfo(section);
    }

    @Override
    public TransportType getTransportType() {
        return TransportType.CAR;
    }

    @Override
    public void setSectionInfo(NTRouteSection section) {
        // The superclass copy runs first. The cast then throws ClassCastException for a section
        // that is not an NTCarSection, and by that point the superclass fields have already been
        // overwritten.
        super.setSectionInfo(section);
        setCarInfo((NTCarSection) section);
    }

    @Override
    public void setSectionInfoForResult(NTRouteSection section) {
        super.setSectionInfoForResult(section);
        // Same order as setSectionInfo, but it starts from the superclass's result-copy method
        // instead.
        setCarInfo((NTCarSection) section);
    }

    private void setCarInfo(NTCarSection section) {
        // Lists, maps and sets are cleared and refilled rather than replaced, because they are
        // final and callers may hold them. Afterwards they hold the same elements as the source's
        // but remain separate collections.
        mPriorityList.clear();
        mPriorityList.addAll(section.mPriorityList);
        mPriorityAddInfoMap.clear();
        mPriorityAddInfoMap.putAll(section.mPriorityAddInfoMap);
        mViaIndividualPriorities.clear();
        mViaIndividualPriorities.putAll(section.mViaIndividualPriorities);
        mDestinationIndividualPriority = section.mDestinationIndividualPriority;
        mJamAvoidance = section.mJamAvoidance;
        mCarType = section.mCarType;
        mTollSegment = section.mTollSegment;
        mWidePriority = section.mWidePriority;
        mUnwarrantedRoadRestriction = section.mUnwarrantedRoadRestriction;
        // The spec is cloned, so later edits to either section's spec stay apart; a null spec
        // stays null.
        mCarSpec = section.mCarSpec == null ? null : new CarSpec(section.mCarSpec);
        mFuel = section.mFuel;
        mEtc = section.mEtc;
        mEtcOnlyTollgateAvoidance = section.mEtcOnlyTollgateAvoidance;
        mSmartIC = section.mSmartIC;
        mFerry = section.mFerry;
        mBeginnerModeEnable = section.mBeginnerModeEnable;
        mUsedRoadIdSet.clear();
        mUsedRoadIdSet.addAll(section.mUsedRoadIdSet);
        mUnusedRoadIdSet.clear();
        mUnusedRoadIdSet.addAll(section.mUnusedRoadIdSet);
        mEnabledRouteAdditionalInfo.clear();
        mEnabledRouteAdditionalInfo.addAll(section.mEnabledRouteAdditionalInfo);
        mShapePointsId = section.mShapePointsId;
        mShapePointsRestoreRouteDir = section.mShapePointsRestoreRouteDir;
        mRerouteReproducibility = section.mRerouteReproducibility;
        mConsiderSpecialTrafficRegulations = section.mConsiderSpecialTrafficRegulations;
        mTollGateID = section.mTollGateID;
        mTollRoadID = section.mTollRoadID;
        mForceStraight = section.mForceStraight;
        mVehicleSpeed = section.mVehicleSpeed;
        mDepth = section.mDepth;
        mEnableByway = section.mEnableByway;
        // Date values are assigned by reference, so both sections hold the same Date objects.
        mTrafficTime = section.mTrafficTime;
        mMainNetTime = section.mMainNetTime;
        mCurrentMainNetTime = section.mCurrentMainNetTime;
    }

    // ---- 優先条件 ----

    /** 優先条件のリスト（内部のリストそのもの） */
    public List<RouteCondition> getPriorityList() {
        // Returned without copying, so adding or removing through it changes the conditions this
        // section uses.
        return mPriorityList;
    }

    public void setPriorityList(List<RouteCondition> priorityList) {
        // Copies the given elements. Passing null throws NullPointerException from addAll after
        // the list has already been cleared.
        mPriorityList.clear();
        mPriorityList.addAll(priorityList);
    }

    public boolean isEnabledPriority(RouteCondition priority) {
        return mPriorityList.contains(priority);
    }

    public void setEnabledPriority(RouteCondition priority, boolean enabled) {
        if (enabled) {
            // Keeps each condition at most once. A newly enabled condition goes to the end, so the
            // list order is the order in which conditions were enabled.
            if (!mPriorityList.contains(priority)) {
                mPriorityList.add(priority);
            }
        } else {
            // Because priority is an object, this calls List.remove(Object) and removes the first
            // match. A condition not in the list leaves it unchanged.
            mPriorityList.remove(priority);
        }
    }

    @Override
    public boolean isEnabledPriority(Enum type) {
        // The cast throws ClassCastException for any enum other than RouteCondition.
        return isEnabledPriority((RouteCondition) type);
    }

    @Override
    public void setEnabledPriority(Enum type, boolean enabled) {
        setEnabledPriority((RouteCondition) type, enabled);
    }

    /**
     * 一つのときはその値、複数のときは -1、無いときは DEFAULT の値です.
     */
    @Deprecated
    @Override
    public int getPriority() {
        // Examples: [DEFAULT] returns DEFAULT.value, and two or more conditions return -1. An
        // empty list also returns DEFAULT.value.
        if (mPriorityList.size() == 1) {
            return mPriorityList.get(0).value;
        } else if (mPriorityList.size() > 1) {
            return -1;
        }
        return RouteCondition.DEFAULT.value;
    }

    @Deprecated
    @Override
    public void setPriority(int priority) {
        // Replaces every condition with the single one that RouteCondition.fromValue gives for the
        // number.
        mPriorityList.clear();
        mPriorityList.add(RouteCondition.fromValue(priority));
    }

    public void setRouteSearchPriorityAddInfo(RouteCondition priority, CarPriorityAddInfo info) {
        // A null info removes the entry. EnumMap rejects a null priority on put with
        // NullPointerException.
        if (info == null) {
            mPriorityAddInfoMap.remove(priority);
        } else {
            mPriorityAddInfoMap.put(priority, info);
        }
    }

    public CarPriorityAddInfo getRouteSearchPriorityAddInfo(RouteCondition priority) {
        // Returns null when no extra info is stored for priority.
        return mPriorityAddInfoMap.get(priority);
    }

    // ---- 経由地・目的地ごとの優先条件 ----

    public void setViaIndividualPriority(RouteCondition priority, int index) {
        // The index is the map key, so a second call with the same index replaces that via point's
        // condition.
        mViaIndividualPriorities.put(index, priority);
    }

    /** @return index の経由地の優先条件、無ければ null */
    public RouteCondition getViaIndividualPriorityInfo(int index) {
        return mViaIndividualPriorities.get(index);
    }

    public void clearAllViaIndividualPriorities() {
        // Removes the condition of every via point; the destination's condition is kept.
        mViaIndividualPriorities.clear();
    }

    public void setDestinationIndividualPriority(RouteCondition priority) {
        // Passing null here has the same effect as removeDestinationIndividualPriority.
        mDestinationIndividualPriority = priority;
    }

    public RouteCondition getDestinationIndividualPriorityInfo() {
        return mDestinationIndividualPriority;
    }

    public void removeDestinationIndividualPriority() {
        mDestinationIndividualPriority = null;
    }

    // ---- 車両・道路条件 ----

    public JamAvoidance getJamAvoidance() {
        return mJamAvoidance;
    }

    public void setJamAvoidance(JamAvoidance jamAvoidance) {
        mJamAvoidance = jamAvoidance;
    }

    public VehicleClass getCarType() {
        return mCarType;
    }

    public void setCarType(VehicleClass carType) {
        mCarType = carType;
    }

    /** 高速料金の車種区分 */
    public TollCarType getTollSegment() {
        return mTollSegment;
    }

    public void setTollSegment(TollCarType tollSegment) {
        mTollSegment = tollSegment;
    }

    public WidePriority getWidePriority() {
        return mWidePriority;
    }

    public void setWidePriority(WidePriority widePriority) {
        mWidePriority = widePriority;
    }

    public UnwarrantedRoadRestriction getUnwarrantedRoadRestriction() {
        return mUnwarrantedRoadRestriction;
    }

    public void setUnwarrantedRoadRestriction(UnwarrantedRoadRestriction restriction) {
        mUnwarrantedRoadRestriction = restriction;
    }

    /** @return 車両諸元、未指定は null */
    public CarSpec getCarSpec() {
        return mCarSpec;
    }

    public void setCarSpec(CarSpec carSpec) {
        // Stored by reference, unlike the clone made in setCarInfo; passing null leaves the spec
        // unspecified.
        mCarSpec = carSpec;
    }

    public int getFuel() {
        return mFuel;
    }

    public void setFuel(int fuel) {
        mFuel = fuel;
    }

    public boolean getETC() {
        return mEtc;
    }

    public void setETC(boolean etc) {
        mEtc = etc;
    }

    public boolean isETCOnlyTollgateAvoidance() {
        return mEtcOnlyTollgateAvoidance;
    }

    /**
     * Reads the same field as isETCOnlyTollgateAvoidance.
     */
    public boolean getETCOnlyTollgateAvoidance() {
        return mEtcOnlyTollgateAvoidance;
    }

    public void setETCOnlyTollgateAvoidance(boolean avoidance) {
        mEtcOnlyTollgateAvoidance = avoidance;
    }

    public boolean getSmartIC() {
        return mSmartIC;
    }

    public void setSmartIC(boolean smartIC) {
        mSmartIC = smartIC;
    }

    public boolean getFerry() {
        return mFerry;
    }

    public void setFerry(boolean ferry) {
        mFerry = ferry;
    }

    public boolean isBeginnerModeEnable() {
        return mBeginnerModeEnable;
    }

    /**
     * Reads the same field as isBeginnerModeEnable.
     */
    public boolean getBeginnerModeEnable() {
        return mBeginnerModeEnable;
    }

    public void setBeginnerModeEnable(boolean enable) {
        mBeginnerModeEnable = enable;
    }

    // ---- 有料道路の利用指定 ----

    public Set<Integer> getUsedRoadIdSet() {
        // Live set, so edits through it reach the section. LinkedHashSet keeps insertion order and
        // drops duplicate IDs.
        return mUsedRoadIdSet;
    }

    public void setUsedRoadIdSet(Set<Integer> roadIds) {
        // Copies the given IDs. A null set throws NullPointerException after the old IDs were
        // cleared.
        mUsedRoadIdSet.clear();
        mUsedRoadIdSet.addAll(roadIds);
    }

    public void addUsedRoadIdSet(int roadId) {
        // The ID is autoboxed to Integer. Adding an ID that is already present changes nothing,
        // including the order.
        mUsedRoadIdSet.add(roadId);
    }

    public void clearUsedRoadIdSet() {
        // Only the used-road set is emptied; the unused-road set is kept.
        mUsedRoadIdSet.clear();
    }

    public Set<Integer> getUnusedRoadIdSet() {
        return mUnusedRoadIdSet;
    }

    public void setUnusedRoadIdSet(Set<Integer> roadIds) {
        mUnusedRoadIdSet.clear();
        mUnusedRoadIdSet.addAll(roadIds);
    }

    public void addUnusedRoadIdSet(int roadId) {
        mUnusedRoadIdSet.add(roadId);
    }

    public void clearUnusedRoadIdSet() {
        // Only the unused-road set is emptied; the used-road set is kept.
        mUnusedRoadIdSet.clear();
    }

    // ---- 付加情報 ----

    public void addEnabledRouteAdditionalInfo(RoadPassType first, RoadPassType... rest) {
        // The first type is a required parameter, so a call passes at least one type. EnumSet
        // ignores duplicates and throws NullPointerException for a null element.
        mEnabledRouteAdditionalInfo.add(first);
        mEnabledRouteAdditionalInfo.addAll(Arrays.asList(rest));
    }

    public void addEnabledRouteAdditionalInfo(RoadPassType[] types) {
        // Adds to the enabled set rather than replacing it.
        mEnabledRouteAdditionalInfo.addAll(Arrays.asList(types));
    }

    public Set<RoadPassType> getEnabledRouteAdditionalInfo() {
        // Live EnumSet, so removing a type through it disables that info for this section.
        return mEnabledRouteAdditionalInfo;
    }

    // ---- 経路形状復元 ----

    /**
     * 復元する経路形状を指定します. ID が空のときは変更しません。
     */
    public void setRestoreRouteShapePoints(String shapePointsId, ShapePointsRestoreDirection direction) {
        // A null or empty ID returns early and keeps both the old ID and the old direction.
        if (shapePointsId == null || shapePointsId.isEmpty()) {
            return;
        }
        mShapePointsId = shapePointsId;
        mShapePointsRestoreRouteDir = direction;
    }

    public void clearRestoreRouteShapePoints() {
        mShapePointsId = null;
        // Resets the ID and the direction together to their field defaults.
        mShapePointsRestoreRouteDir = ShapePointsRestoreDirection.NONE;
    }

    public String getShapePointsId() {
        return mShapePointsId;
    }

    public ShapePointsRestoreDirection getShapePointsRestoreRouteDir() {
        return mShapePointsRestoreRouteDir;
    }

    // ---- リルート ----

    public int getRerouteReproducibility() {
        return mRerouteReproducibility;
    }

    public void setRerouteReproducibility(int reproducibility) {
        mRerouteReproducibility = reproducibility;
    }

    public int getConsiderSpecialTrafficRegulations() {
        return mConsiderSpecialTrafficRegulations;
    }

    public void setConsiderSpecialTrafficRegulations(int regulation) {
        mConsiderSpecialTrafficRegulations = regulation;
    }

    /** 高速道路の料金所IDと路線IDを設定します. */
    public void setTollID(int tollGateID, int tollRoadID) {
        mTollGateID = tollGateID;
        mTollRoadID = tollRoadID;
    }

    public int getTollGateID() {
        // Stays -1 until setTollID gives a gate.
        return mTollGateID;
    }

    public int getTollRoadID() {
        return mTollRoadID;
    }

    public int getForceStraight() {
        return mForceStraight;
    }

    public void setForceStraight(int distance) {
        mForceStraight = distance;
    }

    public int getVehicleSpeed() {
        return mVehicleSpeed;
    }

    public void setVehicleSpeed(int speed) {
        mVehicleSpeed = speed;
    }

    public int getDepth() {
        return mDepth;
    }

    public void setDepth(int depth) {
        mDepth = depth;
    }

    public int getEnableByway() {
        return mEnableByway;
    }

    public void setEnableByway(int enableByway) {
        mEnableByway = enableByway;
    }

    /** 迂回路探索の区間か */
    public boolean isBywayRouteSection() {
        // Only a positive value counts: 0 or -1 give false, and 1 gives true.
        return mEnableByway > 0;
    }

    // ---- 時刻 ----

    public Date getTrafficTime() {
        return mTrafficTime;
    }

    public void setTrafficTime(Date trafficTime) {
        mTrafficTime = trafficTime;
    }

    public Date getMainNetTime() {
        return mMainNetTime;
    }

    public Date getCurrentMainNetTime() {
        return mCurrentMainNetTime;
    }

    public void setCurrentMainNetTime(Date time) {
        // Records the time from the latest response. The time used for searching does not change
        // until updateMainNetTime is called.
        mCurrentMainNetTime = time;
    }

    /** 直近の応答のメインネット時刻を、以後の探索に使う時刻にします. */
    public void updateMainNetTime() {
        // Copies the reference. For example, after setCurrentMainNetTime(t), this call makes
        // getMainNetTime return t.
        mMainNetTime = mCurrentMainNetTime;
    }

    public AlwaysOption getAlways() {
        return mAlways;
    }

    public boolean getTandem() {
        return mTandem;
    }

    public Zone30Restriction getZone30Restriction() {
        return mZone30Restriction;
    }

    public RouteTimeLimit getRestSpan() {
        return mRestSpan;
    }

    public int getExpressMaxSpeed() {
        return mExpressMaxSpeed;
    }

    public int getOrdinaryMaxSpeed() {
        return mOrdinaryMaxSpeed;
    }

    public NTNvCarRoadAlert getRoadAlert() {
        return mRoadAlert;
    }

    public RailCrossing getRailCrossingConsideration() {
        return mRailCrossingConsideration;
    }

    public CarSizeType getRouteVariationMode() {
        return mRouteVariationMode;
    }

    public List<TollSavingMode> getRouteVariationCustomizes() {
        // Live list, returned without copying.
        return mRouteVariationCustomizes;
    }

    public SectionOptionType getStreetParkingAvoidance() {
        return mStreetParkingAvoidance;
    }

    /** mode の電費. 指定がないときは -1 です。 */
    public int getElectricityConsumption(WltcMode mode) {
        // A mode with no entry maps to null, which is turned into -1 before unboxing so no
        // NullPointerException occurs.
        Integer value = mElectricityConsumptions.get(mode);
        return value == null ? -1 : value;
    }

    public StudlessType getTireType() {
        return mTireType;
    }

    public MountState getTireChainStatus() {
        return mTireChainStatus;
    }

    public boolean isFloodingRiskPointAvoidance() {
        return mFloodingRiskPointAvoidance;
    }

    public List<Integer> getCongestionAvoidanceValues() {
        // Live list, returned without copying.
        return mCongestionAvoidanceValues;
    }

    public boolean isOptimalWithoutDestinationEnabled() {
        return mOptimalWithoutDestinationEnabled;
    }

    public boolean isTunnelAvoidance() {
        return mTunnelAvoidance;
    }

    public boolean isHeavyRainAvoidance() {
        return mHeavyRainAvoidance;
    }

    public List<RouteTraceLink> getRouteTraceLinks() {
        // Live list, returned without copying.
        return mRouteTraceLinks;
    }

    public boolean isIncludeUnwarrantedRoadsInOriginalRoute() {
        return mIncludeUnwarrantedRoadsInOriginalRoute;
    }
}
