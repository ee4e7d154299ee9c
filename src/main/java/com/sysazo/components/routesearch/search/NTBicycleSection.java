/*
 * Holds the bicycle route search parameters on top of the shared section fields: speed, preferred
 * link types, cycling-space types the search did not recognize, a shape-point restore target,
 * car-traffic avoidance, bicycle type and an optional round-route option. setSectionInfo and
 * setSectionInfoForResult each copy the base fields through the superclass and then every bicycle
 * field through setBicycleInfo, and the copy constructor reuses this path. The preferred link list
 * can be set directly, one type at a time, through the deprecated int priority API, or from a
 * reroute identifier. All of these except the per-type toggle replace the whole list.
 */
package com.sysazo.components.routesearch.search;

import android.text.TextUtils;

import com.sysazo.components.routesearch.route.NTBicycleRouteSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

/**
 * 自転車ルート探索のパラメータ格納クラス.
 */
public class NTBicycleSection extends NTRouteSection {

    private static final String TAG = NTBicycleSection.class.getSimpleName();

    /**
     * The default speed is 13, and setSpeed stores any int unchanged.
     */
    private int mSpeed = 13;
    /**
     * setEnabledPriority keeps this list free of duplicates, but setPriorityList stores whatever
     * it is given. getPriorityList returns this live list, so callers can change it directly.
     */
    private final List<LinkType> mPriorityList = new ArrayList<>();
    /**
     * Kept as a private copy, because both the setter and the getter go through EnumSet.copyOf.
     */
    private EnumSet<CyclingSpaceType> mUnrecognizedCyclingSpaces = EnumSet.noneOf(CyclingSpaceType.class);
    //------------------------------------------------------------
    // 経路形状復元用パラメータ
    //------------------------------------------------------------
    private String mShapePointsId;
    /**
     * NONE together with a null id means that no shape restore is requested.
     */
    private ShapePointsRestoreDirection mShapePointsRestoreRouteDir = ShapePointsRestoreDirection.NONE;
    //------------------------------------------------------------
    // 自動車交通回避用パラメータ
    //------------------------------------------------------------
    private final List<LinkType> mCarTrafficAvoidancePriorities = new ArrayList<>();
    private int mCarTrafficAvoidanceLevel = 0;
    private BicycleType mBicycleType = BicycleType.NORMAL;

    /**
     * Null means no round-route search. Section copies build a new RouteSearchOption from the
     * source instead of sharing it.
     */
    private RouteSearchOption mRoundRouteParam;

    /**
     * デフォルトコンストラクタ.<br>
     * 各項目を以下で初期化します.<br>
     * <p>{@link #setSpeed(int) setSpeed()} = 13<br>
     * <li>{@link #setBicycleType(BicycleType)} = {@link BicycleType#NORMAL BicycleType.NORMAL}</li>
     * @see #setSpeed(int)
     * @see #setPriority(int)
     */
    public NTBicycleSection() {
        super();
    }

    /**
     * コピーコンストラクタ.
     * @param source コピー元のインスタンス
     */
    public NTBicycleSection(NTBicycleSection source) {
        super();
        // The copy goes through setSectionInfo, so it takes the base and bicycle fields from
        // source exactly as a later setSectionInfo call would.
        setSectionInfo(source);
    }

    /**
     * The list fields are cleared and then filled from the source. The copy constructor starts with empty lists,
     * so there the result is a plain copy. The EnumSet and the round-route option get new
     * instances.
     */
    private void setBicycleInfo(NTBicycleSection sectionInfo) {
        mSpeed = sectionInfo.mSpeed;
        if (mPriorityList != null) {
            mPriorityList.clear();
            mPriorityList.addAll(sectionInfo.mPriorityList);
        }
        mUnrecognizedCyclingSpaces = EnumSet.copyOf(sectionInfo.mUnrecognizedCyclingSpaces);
        mShapePointsId = sectionInfo.mShapePointsId;
        mShapePointsRestoreRouteDir = sectionInfo.mShapePointsRestoreRouteDir;
        mCarTrafficAvoidancePriorities.clear();
        mCarTrafficAvoidancePriorities.addAll(sectionInfo.mCarTrafficAvoidancePriorities);
        mCarTrafficAvoidanceLevel = sectionInfo.mCarTrafficAvoidanceLevel;
        mRoundRouteParam = sectionInfo.mRoundRouteParam != null ? new RouteSearchOption(sectionInfo.mRoundRouteParam) : null;
        mBicycleType = sectionInfo.mBicycleType;
    }

    @Override
    public void setSectionInfo(NTRouteSection sectionInfo) {
        super.setSectionInfo(sectionInfo);
        // The cast runs after the base fields are copied. A section of another type throws
        // ClassCastException with the base fields already overwritten.
        NTBicycleSection bicycleSectionInfo = (NTBicycleSection) sectionInfo;
        setBicycleInfo(bicycleSectionInfo);
    }

    @Override
    public void setSectionInfoForResult(NTRouteSection sectionInfo) {
        super.setSectionInfoForResult(sectionInfo);
        // Uses the same order and cast as setSectionInfo, but the base fields come through the
        // superclass's result-specific copy.
        NTBicycleSection bicycleSectionInfo = (NTBicycleSection) sectionInfo;
        setBicycleInfo(bicycleSectionInfo);
    }

    /**
     * 自転車の車種を取得.<br>
     * @return 自転車の車種
     */
    public BicycleType getBicycleType() {
        return mBicycleType;
    }

    /**
     * 自動車交通回避のレベルを取得.<br>
     * @return 自動車交通回避のレベル
     */
    public int getCarTrafficAvoidanceLevel() {
        return mCarTrafficAvoidanceLevel;
    }

    /**
     * 自動車交通回避用の道路種別リストを取得.<br>
     * @return 自動車交通回避用の道路種別リスト
     */
    public List<LinkType> getCarTrafficAvoidancePriorities() {
        return Collections.unmodifiableList(mCarTrafficAvoidancePriorities);
    }

    /**
     * 優先道路種別のリストを取得.<br>
     * @return 優先道路種別のリスト
     */
    public List<LinkType> getPriorityList() {
        return mPriorityList;
    }

    /**
     * 周回探索のパラメータを取得.
     * @return 周回探索のパラメータ
     */
    public RouteSearchOption getRoundRouteParam() {
        return mRoundRouteParam;
    }

    /**
     * 復元対象のShapePointsIDを取得.<br>
     * @return 復元対象のShapePointsID
     */
    public String getShapePointsId() {
        return mShapePointsId;
    }

    /**
     * 復元対象となる経路の進行方向を取得.<br>
     * @return 復元対象となる経路の進行方向
     */
    public ShapePointsRestoreDirection getShapePointsRestoreRouteDir() {
        return mShapePointsRestoreRouteDir;
    }

    /**
     * 自転車の速度を取得.<br>
     * @return 自転車の速度
     */
    public int getSpeed() {
        return mSpeed;
    }

    @Override
    public TransportType getTransportType() {
        return TransportType.BICYCLE;
    }

    /**
     * 探索時に無視された未定義の道路種別を取得.<br>
     * @return 無視された道路種別
     */
    public EnumSet<CyclingSpaceType> getUnrecognizedCyclingSpaceTypes() {
        // Returns a copy, so changing the result does not affect this section.
        return EnumSet.copyOf(mUnrecognizedCyclingSpaces);
    }

    /**
     * 自転車の車種を設定.<br>
     * nullの場合は変更しない.<br>
     * @param type 自転車の車種
     */
    public void setBicycleType(BicycleType type) {
        if (type != null) {
            mBicycleType = type;
        }
    }

    /**
     * 自動車交通回避用パラメータをクリア.<br>
     */
    public void clearCarTrafficAvoidance() {
        mCarTrafficAvoidancePriorities.clear();
        mCarTrafficAvoidanceLevel = 0;
    }

    /**
     * 自動車交通回避用パラメータを指定.<br>
     * @param priorityList 自動車交通回避用の道路種別リスト
     * @param level 自動車交通回避のレベル
     * @see #getCarTrafficAvoidancePriorities
     * @see #getCarTrafficAvoidanceLevel
     */
    public void setCarTrafficAvoidance(List<LinkType> priorityList, int level) {
        // Clearing first makes this a replacement instead of an append.
        clearCarTrafficAvoidance();
        mCarTrafficAvoidancePriorities.addAll(priorityList);
        mCarTrafficAvoidanceLevel = level;
    }

    /**
     * 特定の道路種別の利用の有無を取得.<br>
     * @param type 指定対象の道路種別
     * @return 利用する場合true
     */
    public boolean isEnabledPriority(LinkType type) {
        return mPriorityList.contains(type);
    }

    /**
     * 特定の道路種別の利用の有無を指定.<br>
     * @param type 指定対象の道路種別
     * @param compliant 利用する場合はtrue
     */
    public void setEnabledPriority(LinkType type, boolean compliant) {
        // Adding checks contains first, so a type appears at most once. remove deletes only the
        // first occurrence.
        if (compliant) {
            if (!mPriorityList.contains(type)) {
                mPriorityList.add(type);
            }
        } else {
            mPriorityList.remove(type);
        }
    }

    /**
     * 復元対象の道路形状の指定.<br>
     * ShapePointsIDが空の場合は設定しない.<br>
     * @param shapePointsId 復元対象のShapePointsID
     * @param restoreRouteDirection 復元対象の進行方向
     */
    public void setRestoreRouteShapePoints(String shapePointsId, ShapePointsRestoreDirection restoreRouteDirection) {
        // An empty or null id leaves both the id and the direction unchanged, even when a
        // direction is passed.
        if (TextUtils.isEmpty(shapePointsId)) {
            return;
        }
        mShapePointsId = shapePointsId;
        mShapePointsRestoreRouteDir = restoreRouteDirection;
    }

    /**
     * 復元対象の道路形状の指定をクリア.<br>
     */
    public void clearRestoreRouteShapePoints() {
        mShapePointsId = null;
        mShapePointsRestoreRouteDir = ShapePointsRestoreDirection.NONE;
    }

    /**
     * 特定の道路種別の利用の有無を取得.
     * @param type 指定対象の道路種別
     * @return 利用する場合true
     */
    public boolean isEnabledPriority(Enum type) {
        // The Enum overloads cast to LinkType, so any other enum throws ClassCastException.
        return isEnabledPriority((LinkType) type);
    }

    /**
     * 特定の道路種別の利用の有無を指定.
     * @param type 指定対象の道路種別
     * @param compliant 利用する場合はtrue
     */
    public void setEnabledPriority(Enum type, boolean compliant) {
        setEnabledPriority((LinkType) type, compliant);
    }

    /**
     * 優先度マップにおける道路種別の指定.
     * @param priority 優先指定する道路種別(-1の場合はすべての道路種別)
     * @deprecated 設定したい道路種別の選択をしてください。<br>
     *      setPriorityを変更することにより
     *      {@link #setPriorityList(List)}の内容が上書きされます。
     * @see #getPriority()
     * @see #setPriorityList(List)
     */
    @Override
    @Deprecated
    public void setPriority(int priority) {
        // The list is cleared first. -1 fills it with seven link types in a fixed order, and any
        // other value adds the single type that LinkType.fromValue returns for it.
        mPriorityList.clear();
        if (priority == -1) {
            mPriorityList.add(LinkType.FLAT);
            mPriorityList.add(LinkType.DISTANCE);
            mPriorityList.add(LinkType.AVENUE);
            mPriorityList.add(LinkType.ALLEY);
            mPriorityList.add(LinkType.SLOPE);
            mPriorityList.add(LinkType.CYCLING);
            mPriorityList.add(LinkType.DEFAULT);

        } else {
            LinkType linkType = LinkType.fromValue(priority);
            mPriorityList.add(linkType);
        }
    }

    /**
     * 優先度マップにおける道路種別の指定を取得.<br>
     * @return 優先指定する道路種別
     * @deprecated 取得したい優先道路種別を選択してください。
     * @see #setPriority(int)
     */
    @Override
    @Deprecated
    public int getPriority() {
        // Maps the list back to an int. One entry gives that entry's value, more than one gives
        // -1, and an empty list gives 6. For example, after setEnabledPriority adds two types this
        // returns -1, not the value of either type.
        int size = mPriorityList.size();
        if (size == 1) {
            LinkType linkType = mPriorityList.get(0);
            return linkType.value;
        } else if (size > 1) {
            //特殊で定義(全種別)
            return -1;
        }
        return 6;
    }

    /**
     * リルート用IDを設定.<br>
     * @param routeSearchIdentifier リルート用ID
     */
    public void setRerouteSearchIdentifier(NTBicycleRouteSummary.BicycleSearchIdentifier routeSearchIdentifier) {
        // Replaces the whole list with the one type named by the identifier's priority, dropping
        // any list set earlier.
        mPriorityList.clear();
        LinkType linkType = LinkType.fromValue(routeSearchIdentifier.getPriority());
        mPriorityList.add(linkType);
    }

    /**
     * 優先したい道路の設定.<br>
     * @param priorityList 優先指定する道路種別のリスト
     */
    public void setPriorityList(List<LinkType> priorityList) {
        // Earlier entries are dropped, and duplicates in the argument are kept.
        mPriorityList.clear();
        mPriorityList.addAll(priorityList);
    }

    /**
     * 自転車の設定速度を指定.<br>
     * @param speed 自転車の設定速度
     */
    public void setSpeed(int speed) {
        mSpeed = speed;
    }

    /**
     * 探索時に無視された未定義の道路種別を設定.<br>
     * @param typeSet 無視された道路種別
     * @see #getUnrecognizedCyclingSpaceTypes
     */
    public void setUnrecognizedCyclingSpaceTypes(EnumSet<CyclingSpaceType> typeSet) {
        mUnrecognizedCyclingSpaces = EnumSet.copyOf(typeSet);
    }

    /**
     * 周回探索のパラメータを指定.<br>
     * @param roundRouteParam 周回探索のパラメータ
     */
    public void setRoundRouteParam(RouteSearchOption roundRouteParam) {
        // Stores the given instance itself. Only section copies make a new RouteSearchOption.
        mRoundRouteParam = roundRouteParam;
    }
}
