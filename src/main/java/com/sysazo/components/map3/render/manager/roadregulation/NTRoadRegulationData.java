/*
 * Holds the values needed to show one road regulation: its position, priority, type, name, vehicle
 * kind, size and weight limits, and time, date and weekday conditions. Instances are filled
 * through the setters, which keep the references they are given. They can be duplicated with the
 * copy constructor, which builds new location, date, weekday-list and time objects.
 * getRegulationValue picks one of the limit strings based on the regulation type.
 */
package com.sysazo.components.map3.render.manager.roadregulation;

import app.geo.LabelPair;
import app.geo.CopyableLabel;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.ArrayList;
import java.util.List;

import app.map.types.RestrictionType;

/**
 * 通行規制の表示に必要な情報を保持するクラス
 */
public class NTRoadRegulationData {

    private NTGeoLocation mLocation;
    /**
     * Stored and returned as given; this class never compares or sorts by it.
     */
    private int mPriority;
    private RestrictionType mRegulationType;
    private String mRegulationName;
    private String mCarType;
    private String mHeight;
    private String mWidth;
    private String mWeight;
    private String mLength;
    private String mMaxLoad;
    private CopyableLabel mTimeRange;
    private LabelPair mDateRange;
    private List<String> mDayOfWeekList;

    /**
     * コンストラクタ
     */
    public NTRoadRegulationData() {
    }

    /**
     * コンストラクタ
     *
     * @param copyData コピー元オブジェクト
     */
    public NTRoadRegulationData(NTRoadRegulationData copyData) {
        // A new NTGeoLocation is built from the source's location, so moving the copy's location
        // leaves the source unchanged.
        mLocation = new NTGeoLocation(copyData.mLocation);
        mPriority = copyData.mPriority;
        mRegulationType = copyData.mRegulationType;
        // String fields are shared with the source; because strings cannot be changed, sharing
        // them has no effect on either object.
        mRegulationName = copyData.mRegulationName;
        mCarType = copyData.mCarType;
        mHeight = copyData.mHeight;
        mWidth = copyData.mWidth;
        mWeight = copyData.mWeight;
        mLength = copyData.mLength;
        mMaxLoad = copyData.mMaxLoad;
        // Each optional field is copied only when the source has it, so a null date range, weekday
        // list or time range stays null in the copy.
        if (copyData.mDateRange != null) {
            mDateRange = new LabelPair(copyData.mDateRange);
        }
        if (copyData.mDayOfWeekList != null) {
            // A new list holding the same strings, so adding to or removing from the copy's list
            // does not touch the source's list.
            mDayOfWeekList = new ArrayList<>(copyData.mDayOfWeekList);
        }
        if (copyData.mTimeRange != null) {
            mTimeRange = new CopyableLabel(copyData.mTimeRange);
        }
    }

    /**
     * 車種名・サイズ・重量制限の値を取得する
     *
     * @return 規制値
     */
    public String getRegulationValue() {
        // The regulation type must be set first, because switching on a null enum throws
        // NullPointerException. For example, type WIDTH returns the width string, while a type
        // such as one tied to length or maximum load falls to the default and returns "".
        switch (mRegulationType) {
            case HEIGHT:
                return getHeight();
            case WIDTH:
                return getWidth();
            case WEIGHT:
                return getWeight();
            default:
                return "";
        }
    }

    /**
     * 車種名を取得する
     *
     * @return 車種名
     */
    public String getCarType() {
        return mCarType;
    }

    /**
     * 規制期間を取得する
     *
     * @return 規制期間
     */
    public LabelPair getDateRange() {
        return mDateRange;
    }

    /**
     * 曜日リストを取得する
     *
     * @return 曜日リスト
     */
    public List<String> getDayOfWeekList() {
        return mDayOfWeekList;
    }

    /**
     * 時間帯の規制を取得する
     *
     * @return 時間帯の規制
     */
    public CopyableLabel getTimeRange() {
        return mTimeRange;
    }

    /**
     * 車高制限を取得する
     *
     * @return 車高制限
     */
    public String getHeight() {
        return mHeight;
    }

    /**
     * 車長制限を取得する
     *
     * @return 車長制限
     */
    public String getLength() {
        return mLength;
    }

    /**
     * 座標を取得する
     *
     * @return 座標
     */
    public NTGeoLocation getLocation() {
        return mLocation;
    }

    /**
     * 最大積載量制限を取得する
     *
     * @return 最大積載量制限
     */
    public String getMaxLoad() {
        return mMaxLoad;
    }

    /**
     * 通行規制の優先度を取得する
     *
     * @return 優先度
     */
    public int getPriority() {
        return mPriority;
    }

    /**
     * 規制無帯名を取得する
     *
     * @return 規制無帯名
     */
    public String getRegulationName() {
        return mRegulationName;
    }

    /**
     * 通行規制の種別を取得する
     *
     * @return 種別
     */
    public RestrictionType getRegulationType() {
        return mRegulationType;
    }

    /**
     * 車両総重量制限を取得する
     *
     * @return 車両総重量制限
     */
    public String getWeight() {
        return mWeight;
    }

    /**
     * 車幅制限を取得する
     *
     * @return 車幅
     */
    public String getWidth() {
        return mWidth;
    }

    /**
     * This and the other setters store the reference they are given without copying it, unlike the
     * copy constructor.
     */
    public void setCarType(String carModel) {
        mCarType = carModel;
    }

    public void setDateRange(LabelPair dateRange) {
        mDateRange = dateRange;
    }

    /**
     * The caller's list is kept as is, so later changes the caller makes to it show up here.
     */
    public void setDayOfWeekList(List<String> dayOfWeekList) {
        mDayOfWeekList = dayOfWeekList;
    }

    public void setHeight(String height) {
        mHeight = height;
    }

    public void setLength(String length) {
        mLength = length;
    }

    public void setLocation(NTGeoLocation location) {
        mLocation = location;
    }

    public void setMaxLoad(String maxLoad) {
        mMaxLoad = maxLoad;
    }

    public void setPriority(int priority) {
        mPriority = priority;
    }

    public void setRegulationName(String regulationName) {
        this.mRegulationName = regulationName;
    }

    /**
     * The setter name differs from its getter, getRegulationType, but both use mRegulationType.
     */
    public void setRoadRegulationType(RestrictionType roadRegulationType) {
        mRegulationType = roadRegulationType;
    }

    public void setTimeRange(CopyableLabel timeRange) {
        mTimeRange = timeRange;
    }

    public void setWeight(String weight) {
        mWeight = weight;
    }

    public void setWidth(String width) {
        mWidth = width;
    }

}
