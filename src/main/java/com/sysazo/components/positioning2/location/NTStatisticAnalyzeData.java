/*
 * Plain holder of summary statistics for one sensor series: it is created empty, its fields have
 * no setters, and it offers only getters. A fresh instance reports valid as false and every number
 * as zero, so check isValid before using the values.
 */
package com.sysazo.components.positioning2.location;

import com.google.gson.annotations.Expose;

/**
 * センサ値の統計. ネイティブの推測航法が値を書き込む.
 */
public final class NTStatisticAnalyzeData {

    @Expose
    private boolean valid;
    @Expose
    private float max;
    @Expose
    private float min;
    @Expose
    private float median;
    @Expose
    private float average;
    @Expose
    private float deviate;
    @Expose
    private float deviateDeviate;

    public NTStatisticAnalyzeData() {
    }

    public boolean isValid() {
        return valid;
    }

    public float getMax() {
        return max;
    }

    public float getMin() {
        return min;
    }

    public float getMedian() {
        return median;
    }

    public float getAverage() {
        return average;
    }

    /** 偏差. */
    public float getDeviate() {
        return deviate;
    }

    /** 偏差の偏差. */
    public float getDeviateDeviate() {
        return deviateDeviate;
    }
}
