/*
 * Pairs one guidance point with forecast data relative to the current position: distance from it,
 * seconds until passing, whether the point is passed, and a spot name. All fields are public and
 * are set by the caller after construction.
 */
package location.provider;

import java.util.Date;
import java.util.LinkedHashMap;

/**
 * 案内地点の予測到達情報を示すクラス
 */
public final class ForecastPoint {
    public GuidancePointImpl guidePoint;
    public int       distanceFromCurrentLocation;
    public long      forecastPassTimeSec;
    public boolean   passed;
    public String    spotName;

    public ForecastPoint(GuidancePointImpl guidePoint) {
        this.guidePoint = guidePoint;
    }

    /**
     * 案内地点を通過する推定時刻を取得する
     *
     * @return 案内地点を通過する推定時刻
     */
    public final Date getForecastPassDate() {
        // Adds the remaining seconds to the current clock on every call, so 90 gives now plus
        // 90000 ms. A value of 0 or below gives null.
        return forecastPassTimeSec > 0
                ? new Date(System.currentTimeMillis() + forecastPassTimeSec * 1000)
                : null;
    }

    @Override
    public final String toString() {
        return new LinkedHashMap<String, Object>() {
            {
                put("GuidePoint", guidePoint);
                put("DistanceFromCurrentLocation(m)", distanceFromCurrentLocation);
                put("ForecastPassTime(s)", forecastPassTimeSec);
                put("ForecastPassDateTime", getForecastPassDate());
                put("isPassed", passed);
                put("SpotName", spotName);
            }
        }.toString();
    }
}
