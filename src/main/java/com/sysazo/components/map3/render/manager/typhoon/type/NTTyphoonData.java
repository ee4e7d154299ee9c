/*
 * Gson fills this root object for one typhoon from JSON: current state, two forecast lists, the
 * swept path, the name and a normally block. Each value is kept as read and returned by its
 * getter. Any key absent from the JSON leaves its field null, so each getter may return null.
 */
package com.sysazo.components.map3.render.manager.typhoon.type;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NTTyphoonData {

    /** 現在の台風状況 */
    @SerializedName("current_data")
    private NTTyphoonCurrentData mCurrentData;
    /** 5日先までの台風予報 */
    @SerializedName("five_days_forecast_list")
    private List<NTTyphoonForecastData> mFiveDaysForecastList;
    /** 台風予報 */
    @SerializedName("forecast_list")
    private List<NTTyphoonForecastData> mForecastList;
    @SerializedName("normally")
    private NTTyphoonNormallyData mNormally;
    /** 台風の経路 */
    @SerializedName("swept_path")
    private List<List<Integer>> mSweptPath;
    /** 台風の名前 */
    @SerializedName("typhoon_name")
    private NTTyphoonNameData mTyphoonName;

    public NTTyphoonCurrentData getCurrentData() {
        return mCurrentData;
    }

    public List<NTTyphoonForecastData> getFiveDaysForecastList() {
        return mFiveDaysForecastList;
    }

    public List<NTTyphoonForecastData> getForecastList() {
        return mForecastList;
    }

    public NTTyphoonNormallyData getNormally() {
        return mNormally;
    }

    /**
     * A list of Integer lists kept exactly as sent, with no copying and no checks on their
     * lengths.
     */
    public List<List<Integer>> getSweptPath() {
        return mSweptPath;
    }

    public NTTyphoonNameData getTyphoonName() {
        return mTyphoonName;
    }

}
