/*
 * Gson maps the current-state JSON object of one typhoon onto these fields through their
 * SerializedName keys, and the getters just hand the values back. A key missing from the JSON
 * leaves an object field null and an int field 0. Callers must therefore null-check the coordinate
 * lists and both radii, and a 0 wind speed, pressure or class ID may mean the key was absent.
 */
package com.sysazo.components.map3.render.manager.typhoon.type;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 台風の現在の情報
 */

public class NTTyphoonCurrentData {

    /** 状況 */
    @SerializedName("area_class")
    private String mAreaClass;
    /** 台風の中心座標 */
    @SerializedName("center_coordinate")
    private List<Integer> mCenterCoordinate;
    /** 日付 */
    @SerializedName("date")
    private String mDate;
    /** 移動方向 */
    @SerializedName("direction")
    private String mDirection;
    /** 強風域を構成する円の中心座標 */
    @SerializedName("gale_circle_coordinate")
    private List<Integer> mGaleCircleCoordinate;
    /** 強風域を構成する円の半径 */
    @SerializedName("gale_circle_radius")
    private Integer mGaleCircleRadius;
    /** 強風域の最大風速 */
    @SerializedName("gale_wind_speed")
    private int mGaleWindSpeed;
    /** 台風の勢力 */
    @SerializedName("intensity_class")
    private String mIntensityClass;
    /** 現在の場所 */
    @SerializedName("location")
    private String mLocation;
    /** 台風の最大風速 */
    @SerializedName("max_wind_speed")
    private int mMaxWindSpeed;
    /** 中心付近での最大風速 */
    @SerializedName("peak_wind_speed")
    private int mPeakWindSpeed;
    /** 台風の中心気圧 */
    @SerializedName("pressure")
    private int mPressure;
    /** 移動速度 */
    @SerializedName("speed")
    private int mSpeed;
    /** 暴風域を構成する円の中心座標 */
    @SerializedName("storm_circle_coordinate")
    private List<Integer> mStormCircleCoordinate;
    /** 暴風域を構成する円の半径 */
    @SerializedName("storm_circle_radius")
    private Integer mStormCircleRadius;
    /** 暴風域の最大風速 */
    @SerializedName("storm_wind_speed")
    private int mStormWindSpeed;
    /** 台風の等級 */
    @SerializedName("typhoon_class")
    private String mTyphoonClass;
    /** 台風の等級ID */
    @SerializedName("typhoon_class_id")
    private int mTyphoonClassId;

    /**
     * 状況を取得する.
     */
    public String getAreaClass() {
        return mAreaClass;
    }

    /**
     * 台風の中心座標を取得する
     */
    public List<Integer> getCenterCoordinate() {
        // Returns the list object Gson created, not a copy, so a caller's changes are seen by
        // every later caller; it is null if the key was missing.
        return mCenterCoordinate;
    }

    /**
     * 台風の時刻を取得する
     */
    public String getDate() {
        // Raw string from the JSON; unlike the forecast class, no Date parsing is done here.
        return mDate;
    }

    /**
     * 台風の移動方向を取得する.
     */
    public String getDirection() {
        return mDirection;
    }

    /**
     * 台風の強風域の円の中心座標を取得する
     */
    public List<Integer> getGaleCircleCoordinate() {
        // Same live, possibly null list as the center coordinate.
        return mGaleCircleCoordinate;
    }

    /**
     * 台風の強風域の円の半径を取得する
     */
    public Integer getGaleCircleRadius() {
        // Integer rather than int, so a missing radius comes back as null, and unboxing it into an
        // int throws NullPointerException.
        return mGaleCircleRadius;
    }

    /**
     * 台風の強風域の最大風速を取得する
     */
    public int getGaleWindSpeed() {
        // A primitive, so an absent key reads as 0 rather than null.
        return mGaleWindSpeed;
    }

    /**
     * 台風の勢力を取得する
     */
    public String getIntensityClass() {
        return mIntensityClass;
    }

    /**
     * 台風の場所を取得する
     */
    public String getLocation() {
        return mLocation;
    }

    /**
     * 台風の最大風速を取得する
     */
    public int getMaxWindSpeed() {
        return mMaxWindSpeed;
    }

    /**
     * 台風の中心付近での最大風速を取得する
     */
    public int getPeakWindSpeed() {
        return mPeakWindSpeed;
    }

    /**
     * 台風の中心気圧を取得する
     */
    public int getPressure() {
        return mPressure;
    }

    /**
     * 台風の移動速度を取得する
     */
    public int getSpeed() {
        return mSpeed;
    }

    /**
     * 台風の暴風域の円の中心座標を取得する
     */
    public List<Integer> getStormCircleCoordinate() {
        return mStormCircleCoordinate;
    }

    /**
     * 台風の暴風域の円の半径を取得する
     */
    public Integer getStormCircleRadius() {
        // Same null rule as the gale radius: check before unboxing.
        return mStormCircleRadius;
    }

    /**
     * 台風の暴風域の最大風速を取得する
     */
    public int getStormWindSpeed() {
        return mStormWindSpeed;
    }

    /**
     * 台風の等級を取得する
     */
    public String getTyphoonClass() {
        return mTyphoonClass;
    }

    /**
     * 台風の等級IDを取得する
     */
    public int getTyphoonClassId() {
        // Read as a number next to the string typhoon class; the two are not checked against each
        // other here.
        return mTyphoonClassId;
    }

}
