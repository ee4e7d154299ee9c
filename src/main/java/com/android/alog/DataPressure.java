/*
 * Collects timestamped pressure samples and derives a current pressure plus a "trend" figure from
 * them. setPressureLogData must be fed samples first; it stamps each with its time offset from the
 * first sample. One of the calcPressureData overloads then picks a sample window, either the first
 * entries or entries stepped back in time from a given timestamp. calculationRegressionTrend fits
 * a least-squares line to that window and scores it by the RMS of the residuals. The results are
 * read back through getPressure and getPressureTrend.
 */
package com.android.alog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

class DataPressure {
    /**
     * Trend reported when there are no samples or too few to fit a line; short windows also have
     * it added as an offset.
     */
    private static final double DEFAULT_TREND = 90.0d;
    private static final String TAG = "DataPressure";
    /**
     * -1 here and in mPressureTrend is what setNonePressureSensor restores, and stays until a
     * calcPressureData run finds data.
     */
    private double mPressure = -1.0d;
    private double mPressureTrend = -1.0d;
    /**
     * time of the first stored sample; every later sample's elapsedTime is measured from it.
     */
    private long mFirstPressureTime = 0;
    private boolean hasPressure = false;

    private List<PressureData> mPressureDataList = null;
    private int mExtractInterval;
    private int mSampleMin;
    private int mSampleMax;
    /**
     * Step, in PressureData.time units, between the target times the timestamped overload walks
     * back through.
     */
    public static final int DEFAULT_INTERVAL = 200;
    public static final int DEFAULT_SAMPLE_MIN = 5;
    private static final int DEFAULT_SAMPLE_MAX = 10;
    /**
     * A window of this many samples or fewer is not fitted; calculationRegressionTrend returns
     * DEFAULT_TREND for it.
     */
    private static final int DEFAULT_CALC_SAMPLE_MIN = 2;

    public DataPressure() {
        DebugLog.debugLog(TAG, "start - getPressure()");
        this.mExtractInterval = DEFAULT_INTERVAL;
        this.mSampleMin = DEFAULT_SAMPLE_MIN;
        this.mSampleMax = DEFAULT_SAMPLE_MAX;
        this.mPressureDataList = new ArrayList();
        DebugLog.debugLog(TAG, "end - getPressure()");
    }

    /**
     * Divides via BigDecimal at 12 decimal places, rounding away from zero (mode 0). A zero
     * divisor, or a NaN or infinite operand that BigDecimal cannot parse, throws and is turned
     * into 0.0.
     */
    private double calcDIV(double div1, double div2) {
        try {
            return Double.parseDouble(new BigDecimal(Double.toString(div1)).divide(new BigDecimal(Double.toString(div2)), 12, 0).toString());
        } catch (Exception e) {
            DebugLog.errorLog(TAG, "end1 - calcDIV(double, double)");
            return 0.0d;
        }
    }

    /**
     * Exact BigDecimal product rounded away from zero to 12 places. Unlike calcDIV it does not
     * catch, so a NaN or infinite input would throw to the caller.
     */
    private double calcMUL(double mul1, double mul2) {
        return Double.parseDouble(new BigDecimal(Double.toString(mul1)).multiply(new BigDecimal(Double.toString(mul2))).setScale(12, 0).toString());
    }

    /**
     * Uses the first stored entry as the current pressure and the leading entries, up to
     * mSampleMin (5), as the trend window.
     */
    public void calcPressureData() {
        DebugLog.debugLog(TAG, "start - calcPressureData()");
        if (this.mPressureDataList == null || this.mPressureDataList.isEmpty()) {
            this.mPressureTrend = DEFAULT_TREND;
            DebugLog.debugLog(TAG, "end2 - calcPressureData()");
            return;
        }
        this.mPressure = this.mPressureDataList.get(0).pressure;
        DebugLog.debugLog(TAG, "pos : " + 0 + " pressure : " + this.mPressure);
        List<PressureData> sampleList = new ArrayList();
        int pos = 0;
        // Stops early when the list runs out or when an entry repeats the time of the previous
        // one, so the window can hold fewer than five samples.
        while (sampleList.size() < this.mSampleMin) {
            if (this.mPressureDataList.size() <= pos) {
                DebugLog.debugLog(TAG, "break num error sampleList loop");
                break;
            }
            PressureData data = this.mPressureDataList.get(pos);
            DebugLog.debugLog(TAG, "time : " + data.time + " elapsedTime : " + data.elapsedTime + " pressure : " + data.pressure);
            if (sampleList.size() != 0 && sampleList.get(sampleList.size() - 1).time == data.time) {
                DebugLog.debugLog(TAG, "break create sampleList loop");
                break;
            }
            sampleList.add(data);
            pos++;
        }
        this.mPressureTrend = calculationRegressionTrend(sampleList.toArray(new PressureData[sampleList.size()]));
        DebugLog.debugLog(TAG, "pressure : " + this.mPressure + " pressureTrend : " + this.mPressureTrend);
        DebugLog.debugLog(TAG, "end - calcPressureData()");
    }

    /**
     * Anchors on the stored entry whose time is nearest gpsTime, then repeatedly steps the target
     * time back by mExtractInterval and takes the nearest entry each time, up to mSampleMax (10)
     * samples. Example: entries at times 1000, 1200, 1400 and gpsTime 1410 pick 1400, 1200, 1000;
     * the target 800 again picks 1000, whose time repeats, ending the window at three.
     */
    public void calcPressureData(long gpsTime) {
        DebugLog.debugLog(TAG, "start - calcPressureData(long)");
        // -1 means no timestamp is available; pressure and trend are left exactly as they were.
        if (gpsTime == -1L) {
            DebugLog.debugLog(TAG, "end2 - calcPressureData(long)");
            return;
        }
        if (this.mPressureDataList == null || this.mPressureDataList.isEmpty()) {
            this.mPressureTrend = DEFAULT_TREND;
            DebugLog.debugLog(TAG, "end3 - calcPressureData(long)");
            return;
        }
        DebugLog.debugLog(TAG, "gpsTime : " + gpsTime);
        // Returns -1 only for an empty list here, since the emptiness check above already
        // returned.
        int pos = getNearGpsTimePosition(gpsTime);
        if (pos == -1) {
            this.mPressureTrend = DEFAULT_TREND;
            DebugLog.debugLog(TAG, "end4 - calcPressureData(long)");
            return;
        }
        this.mPressure = this.mPressureDataList.get(pos).pressure;
        DebugLog.debugLog(TAG, "pos : " + pos + " pressure : " + this.mPressure);
        long targetTime = this.mPressureDataList.get(pos).time;
        List<PressureData> sampleList = new ArrayList();
        while (sampleList.size() < this.mSampleMax) {
            if (pos == -1) {
                break;
            }
            PressureData data = this.mPressureDataList.get(pos);
            DebugLog.debugLog(TAG, "time : " + data.time + " elapsedTime : " + data.elapsedTime + " pressure : " + data.pressure);
            // When stepping back reaches past the earliest entry the nearest match repeats, and
            // that repeat is what ends the walk.
            if (sampleList.size() != 0 && sampleList.get(sampleList.size() - 1).time == data.time) {
                DebugLog.debugLog(TAG, "break create sampleList loop");
                break;
            }
            sampleList.add(data);
            targetTime -= (long) this.mExtractInterval;
            pos = getNearGpsTimePosition(targetTime);
        }
        this.mPressureTrend = calculationRegressionTrend(sampleList.toArray(new PressureData[sampleList.size()]));
        DebugLog.debugLog(TAG, "pressure : " + this.mPressure + " pressureTrend : " + this.mPressureTrend);
        DebugLog.debugLog(TAG, "end - calcPressureData(long)");
    }

    /**
     * Linear scan for the smallest absolute time difference; strict "<" means the lower index wins
     * a tie, and the result stays -1 for an empty list.
     */
    private int getNearGpsTimePosition(long gpsTime) {
        int pos = -1;
        long minTime = Long.MAX_VALUE;
        for (int i = 0; i < this.mPressureDataList.size(); i++) {
            long dispersion = Math.abs(this.mPressureDataList.get(i).time - gpsTime);
            if (dispersion < minTime) {
                minTime = dispersion;
                pos = i;
            }
        }
        return pos;
    }

    /**
     * Fits pressure = a * elapsedTime + b by least squares and returns the RMS of predicted minus
     * actual pressure. Example: elapsed 0, 200, 400 with pressure 1000 each gives a = 0, b = 1000,
     * RMS 0. Three samples is below mSampleMin, so 90 is added and 90 is returned.
     */
    public double calculationRegressionTrend(PressureData[] x) {
        double a;
        DebugLog.debugLog(TAG, "start - calculationRegressionTrend(PressureData[])");
        int sampleCount = x.length;
        DebugLog.debugLog(TAG, "sampleCount : " + sampleCount);
        if (sampleCount <= DEFAULT_CALC_SAMPLE_MIN) {
            DebugLog.debugLog(TAG, "end1 - calculationRegressionTrend(PressureData[])");
            return DEFAULT_TREND;
        }
        double totalCount = 0.0d;
        double ssq = 0.0d;
        double sumX = 0.0d;
        double sumY = 0.0d;
        double sumP = 0.0d;
        for (PressureData pressureData2 : x) {
            sumX += (double) pressureData2.elapsedTime;
            sumY += (double) pressureData2.pressure;
            ssq += calcMUL(pressureData2.elapsedTime, pressureData2.elapsedTime);
            sumP += calcMUL(pressureData2.elapsedTime, pressureData2.pressure);
            totalCount += 1.0d;
        }
        // Slope a = (Σxy − ΣxΣy/n) / (Σx² − (Σx)²/n). If every elapsedTime is equal the
        // denominator is zero, calcDIV yields 0 and the fit becomes flat.
        a = calcDIV(sumP - calcDIV(sumX * sumY, totalCount), ssq - calcDIV(sumX * sumX, totalCount));
        // Intercept b = (Σy − aΣx) / n, which puts the line through the mean point.
        double b = calcDIV(sumY - (a * sumX), totalCount);
        DebugLog.debugLog(TAG, "a : " + a + " b : " + b);
        double[] z = new double[sampleCount];
        for (int i = 0; i < sampleCount; i++) {
            z[i] = (((double) x[i].elapsedTime) * a) + b - ((double) x[i].pressure);
        }
        double ret = pressureDispersion(sampleCount, z);
        DebugLog.debugLog(TAG, "ret before : " + ret);
        // Short windows are offset by DEFAULT_TREND; a result of 100 or more (residual RMS of at
        // least 10) is reported as -1 instead.
        if (sampleCount < this.mSampleMin) {
            ret += DEFAULT_TREND;
            if (ret >= 100.0d) {
                ret = -1.0d;
            }
        }
        DebugLog.debugLog(TAG, "ret after : " + ret);
        DebugLog.debugLog(TAG, "end - calculationRegressionTrend(PressureData[])");
        return ret;
    }

    /**
     * Root mean square of the first num residuals; its own guard returns 0 for two or fewer, which
     * the caller's earlier check already excludes.
     */
    private double pressureDispersion(int num, double[] z) {
        DebugLog.debugLog(TAG, "start - pressureDispersion(int, double[])");
        DebugLog.debugLog(TAG, "num : " + num);
        if (num <= DEFAULT_CALC_SAMPLE_MIN) {
            DebugLog.debugLog(TAG, "end1 - pressureDispersion(int, double[])");
            return 0.0d;
        }
        double ssz = 0.0d;
        for (int i = 0; i < num; i++) {
            ssz += Math.pow(z[i], 2.0d);
        }
        DebugLog.debugLog(TAG, "end - pressureDispersion(int, double[])");
        return Math.sqrt(ssz / num);
    }

    public double getPressure() {
        return this.mPressure;
    }

    public double getPressureTrend() {
        return this.mPressureTrend;
    }

    public boolean isHasPressure() {
        return this.hasPressure;
    }

    public void setHasPressure(boolean hasPressure) {
        this.hasPressure = hasPressure;
    }

    /**
     * Restores the "no sensor" markers for both outputs; hasPressure is left untouched.
     */
    public void setNonePressureSensor() {
        this.mPressure = -1.0d;
        this.mPressureTrend = -1.0d;
    }

    /**
     * Mutates the passed object: the first sample stored gets elapsedTime 0 and fixes the
     * reference time, and later ones get time minus that reference. For example, a first time of
     * 5000 and a next time of 5200 give elapsed 0 and 200.
     */
    public void setPressureLogData(PressureData data) {
        if (this.mPressureDataList != null) {
            if (this.mPressureDataList.size() == 0) {
                this.mFirstPressureTime = data.time;
                data.elapsedTime = 0;
            } else {
                data.elapsedTime = data.time - this.mFirstPressureTime;
            }
            this.mPressureDataList.add(data);
        }
    }
}
