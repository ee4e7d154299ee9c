/*
 * Gson fills one forecast step of a typhoon from JSON, and the getters return the fields as read,
 * except getDate. getDate turns the date string into a Date by reading it as Tokyo local time with
 * the pattern year-month-day, a literal T, then hours and minutes. Missing keys leave object
 * fields null and int fields 0.
 */
package com.sysazo.components.map3.render.manager.typhoon.type;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import com.google.gson.annotations.SerializedName;

/**
 * 台風の予報情報
 */
public class NTTyphoonForecastData {

    /**
     * The date strings carry no offset, so this zone decides which instant they denote.
     */
    private static final TimeZone DATA_TIME_ZONE = TimeZone.getTimeZone("Asia/Tokyo");
    
    /**
     * A per-instance field, so each forecast object parses with its own formatter; Locale.US keeps
     * field parsing independent of the device locale.
     */
    private final SimpleDateFormat DATA_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);

    /** 台風の中心座標を含む領域の中心座標 */
    @SerializedName("center_circle_coordinate")
    private List<Integer> mCenterCircleCoordinate;
    /** 台風の中心を含む領域を構成する円の半径 */
    @SerializedName("center_circle_radius")
    private Integer mCenterCircleRadius;
    /** 予報対象の日時 */
    @SerializedName("date")
    private String mDate;
    /** 移動方向 */
    @SerializedName("direction")
    private String mDirection;
    /** 予報対象の現時刻から何時間後に当たるか */
    @SerializedName("in_hours")
    private int mInHours;
    /** 台風の場所 */
    @SerializedName("location")
    private String mLocation;
    /** 台風の予想最大風速 */
    @SerializedName("max_wind_speed")
    private int mMaxWindSpeed;
    /** 中心付近での最大風速 */
    @SerializedName("peak_wind_speed")
    private int mPeakWindSpeed;
    /** 台風の予想気圧 */
    @SerializedName("pressure")
    private int mPuressure;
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

    /** 台風の中心を含む領域の中心座標 */
    public List<Integer> getCenterCircleCoordinate() {
        return mCenterCircleCoordinate;
    }

    /** 台風の中心を含む領域の半径 */
    public Integer getCenterCircleRadius() {
        return mCenterCircleRadius;
    }

    /** 予報対象の日時 */
    public Date getDate() {
        try {
            // The zone is set again on every call, so the result never depends on the formatter's
            // default zone.
            DATA_DATE_FORMAT.setTimeZone(DATA_TIME_ZONE);
            // DateFormat.parse reads from the start and may ignore trailing text, so a value with
            // seconds appended still parses to the minute. The formatter is lenient by default, so
            // an out-of-range month or hour rolls over instead of failing.
            return DATA_DATE_FORMAT.parse(mDate);
        } catch (ParseException e) {
            // A string that does not match from its start gives null rather than an exception.
            return null;
        }
    }

    /** 予報対象の日時文字列 */
    public String getDateString() {
        return mDate;
    }
    
    /** 移動方向 */
    public String getDirection() {
        return mDirection;
    }

    /** 予報対象の現時刻から何時間後に当たるか */
    public int getInHours() {
        return mInHours;
    }

    /** 台風の場所 */
    public String getLocation() {
        return mLocation;
    }

    /** 台風の予想最大風速 */
    public int getMaxWindSpeed() {
        return mMaxWindSpeed;
    }

    /** 中心付近での最大風速 */
    public int getPeakWindSpeed() {
        return mPeakWindSpeed;
    }

    /** 台風の予想気圧 */
    public int getPuressure() {
        return mPuressure;
    }

    /** 台風の予想移動速度 */
    public int getSpeed() {
        return mSpeed;
    }

    /** 暴風域を構成する円の中心座標 */
    public List<Integer> getStormCircleCoordinate() {
        return mStormCircleCoordinate;
    }

    /** 暴風域を構成する円の半径 */
    public Integer getStormCircleRadius() {
        return mStormCircleRadius;
    }

    /** 暴風域の最大風速 */
    public int getStormWindSpeed() {
        return mStormWindSpeed;
    }

}
