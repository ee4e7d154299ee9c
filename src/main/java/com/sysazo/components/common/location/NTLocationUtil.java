/*
 * Static geodesy helpers on NTGeoLocation values: ellipsoidal distance, initial bearing, validity
 * checks, conversion between the two datums, the nearest point on a polyline, and a day/night
 * decision from the sun's altitude. Every distance goes through getDistanceDegree, which the
 * millisecond and NTGeoLocation overloads feed after converting to degrees. The trans* conversions
 * rewrite their argument in place, while the changed* variants copy first and then call them.
 */
package com.sysazo.components.common.location;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * 座標計算ユーティリティ.
 */
public final class NTLocationUtil {

    /** 昼夜の区分 */
    public enum b_2 {
        DAY,
        NIGHT
    }

    /** GRS80 長半径 */
    private static final double SEMI_MAJOR_AXIS = 6378137.0;
    /** GRS80 第一離心率の二乗 */
    private static final double E2 = 0.00669438002301188;
    /** 子午線曲率半径の分子 a(1-e^2) */
    private static final double MERIDIAN_NUMERATOR = SEMI_MAJOR_AXIS * (1.0 - E2);

    private NTLocationUtil() {
    }

    /**
     * 2地点間の距離（メートル、切り捨て）.
     */
    public static int getDistance(NTGeoLocation from, NTGeoLocation to) {
        if (from == null || to == null) {
            return 0;
        }
        // The cast truncates toward zero, so 99.9 m becomes 99.
        return (int) getDistanceDegree(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude());
    }

    /**
     * 2地点間の距離（メートル）.
     *
     * @param latitude1  地点1の緯度（ミリ秒）
     * @param longitude1 地点1の経度（ミリ秒）
     * @param latitude2  地点2の緯度（ミリ秒）
     * @param longitude2 地点2の経度（ミリ秒）
     */
    public static double getDistance(int latitude1, int longitude1, int latitude2, int longitude2) {
        return getDistanceDegree(NTGeoLocation.toDegree(latitude1), NTGeoLocation.toDegree(longitude1),
                NTGeoLocation.toDegree(latitude2), NTGeoLocation.toDegree(longitude2));
    }

    /**
     * 2地点間の距離（メートル）. ヒュベニの式によります。
     */
    public static double getDistanceDegree(double latitude1, double longitude1, double latitude2, double longitude2) {
        double lat1 = Math.toRadians(latitude1);
        double lat2 = Math.toRadians(latitude2);
        // Both differences are squared below, so which point comes first does not matter.
        double dLat = lat1 - lat2;
        double dLon = Math.toRadians(longitude1 - longitude2);
        // Both radii of curvature are evaluated at the mean latitude of the two points.
        double mean = (lat1 + lat2) / 2.0;
        double sin = Math.sin(mean);
        double w = Math.sqrt(1.0 - E2 * sin * sin);
        // Meridian radius of curvature; n below is the prime vertical radius.
        double m = MERIDIAN_NUMERATOR / (w * w * w);
        double n = SEMI_MAJOR_AXIS / w;
        double a = dLat * m;
        // The east-west arc shrinks with the cosine of the mean latitude.
        double b = dLon * n * Math.cos(mean);
        return Math.sqrt(a * a + b * b);
    }

    /**
     * from から to への方位（度、北を0として時計回り、0以上360未満）.
     */
    public static float getGPSDirection(NTGeoLocation from, NTGeoLocation to) {
        if (from == null || to == null) {
            return 0f;
        }
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double dLon = Math.toRadians(to.getLongitude() - from.getLongitude());
        // Initial great-circle bearing from the east (y) and north (x) components.
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        double deg = Math.toDegrees(Math.atan2(y, x));
        // atan2 yields (-180, 180]; adding 360 to negatives maps for example -90 (west) to 270.
        if (deg < 0) {
            deg += 360.0;
        }
        return (float) deg;
    }

    /**
     * 有効な座標か判定します. null、(0, 0)、範囲外は無効です。
     */
    public static boolean isEnableLocation(NTGeoLocation location) {
        if (location == null) {
            return false;
        }
        if (location.x == 0 && location.y == 0) {
            return false;
        }
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        // An Integer.MIN_VALUE latitude is about -596.5 degrees, so that invalid marker fails this
        // range test.
        return -90.0 <= lat && lat <= 90.0 && -180.0 <= lon && lon <= 180.0;
    }

    /**
     * 世界測地系の座標を日本測地系に変換した新しい座標を返します.
     */
    public static NTGeoLocation changedLocationTokyo(NTGeoLocation location) {
        // A null input gives a converted copy of (0, 0), because the copy constructor maps null to
        // the origin.
        NTGeoLocation result = new NTGeoLocation(location);
        transLocationTokyo(result);
        return result;
    }

    /**
     * 日本測地系の座標を世界測地系に変換した新しい座標を返します.
     */
    public static NTGeoLocation changedLocationWGS(NTGeoLocation location) {
        NTGeoLocation result = new NTGeoLocation(location);
        transLocationWGS(result);
        return result;
    }

    /**
     * 世界測地系の座標を日本測地系に変換します（引数を書き換えます）.
     */
    public static void transLocationTokyo(NTGeoLocation location) {
        if (location == null) {
            return;
        }
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        // The inverse transform below uses nearly the same coefficients with opposite signs, so a
        // round trip lands close to but not exactly on the start, and set(double, double) rounds
        // each result to whole milliseconds.
        double tokyoLat = lat + lat * 0.00010696 - lon * 0.000017467 - 0.0046020;
        double tokyoLon = lon + lat * 0.000046047 + lon * 0.000083049 - 0.010041;
        location.set(tokyoLat, tokyoLon);
    }

    /**
     * 日本測地系の座標を世界測地系に変換します（引数を書き換えます）.
     */
    public static void transLocationWGS(NTGeoLocation location) {
        if (location == null) {
            return;
        }
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        double wgsLat = lat - lat * 0.00010695 + lon * 0.000017464 + 0.0046017;
        double wgsLon = lon - lat * 0.000046038 - lon * 0.000083043 + 0.010040;
        location.set(wgsLat, wgsLon);
    }

    /**
     * 折れ線上で base に最も近い地点を返します. 線が無いときは null です。
     */
    public static NTGeoLocation calcNearestLocation(NTGeoLocation base, List<NTGeoLocation> locations) {
        if (base == null || locations == null || locations.isEmpty()) {
            return null;
        }
        // A single point forms no segment, so its copy is returned.
        if (locations.size() == 1) {
            return new NTGeoLocation(locations.get(0));
        }
        // 経度方向は緯度に応じて縮めた平面で計算します
        double scaleX = Math.cos(Math.toRadians(base.getLatitude()));
        // Scaling x by the cosine of base's latitude makes a millisecond of longitude comparable
        // to one of latitude near base, so plain Euclidean distance applies.
        double px = base.x * scaleX;
        double py = base.y;
        NTGeoLocation nearest = null;
        double nearestDist = Double.MAX_VALUE;
        for (int i = 0; i < locations.size() - 1; i++) {
            NTGeoLocation a = locations.get(i);
            NTGeoLocation b = locations.get(i + 1);
            double ax = a.x * scaleX;
            double ay = a.y;
            double bx = b.x * scaleX;
            double by = b.y;
            double dx = bx - ax;
            double dy = by - ay;
            double len = dx * dx + dy * dy;
            // t is base's projection onto the segment as a fraction of its length; a zero-length
            // segment uses its start point.
            double t = len == 0 ? 0 : ((px - ax) * dx + (py - ay) * dy) / len;
            // Clamping to [0, 1] keeps the closest point on the segment itself; for example t =
            // 1.4 snaps to end b.
            t = Math.max(0, Math.min(1, t));
            double cx = ax + dx * t;
            double cy = ay + dy * t;
            double dist = (px - cx) * (px - cx) + (py - cy) * (py - cy);
            // Strict less-than keeps the earliest segment on ties.
            if (dist < nearestDist) {
                nearestDist = dist;
                // Latitude comes straight from the projected y, while longitude is interpolated in
                // unscaled milliseconds, so no division by scaleX is needed.
                nearest = new NTGeoLocation((int) Math.round(cy),
                        (int) Math.round(a.x + (b.x - a.x) * t));
            }
        }
        return nearest;
    }

    /**
     * 地点と時刻から昼夜を判定します. 太陽の高度が日の出・日の入りの高度（-0.833度）未満なら夜です。
     *
     * @param latitude  緯度（度）
     * @param longitude 経度（度）
     * @param calendar  判定する時刻
     */
    public static b_2 getMode(double latitude, double longitude, Calendar calendar) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Only the instant is copied, so the caller's time zone has no effect on the result.
        utc.setTimeInMillis(calendar.getTimeInMillis());
        // 2000年1月1日12時(UTC)からの日数
        double days = (utc.getTimeInMillis() - 946728000000L) / 86400000.0;
        // Low-precision solar position: mean longitude and mean anomaly advance per day, the
        // equation of centre gives ecliptic longitude, and with the obliquity that yields
        // declination and right ascension.
        double meanLongitude = normalize(280.460 + 0.9856474 * days);
        double meanAnomaly = Math.toRadians(normalize(357.528 + 0.9856003 * days));
        double eclipticLongitude = Math.toRadians(meanLongitude
                + 1.915 * Math.sin(meanAnomaly) + 0.020 * Math.sin(2 * meanAnomaly));
        double obliquity = Math.toRadians(23.439 - 0.0000004 * days);
        double declination = Math.asin(Math.sin(obliquity) * Math.sin(eclipticLongitude));
        double rightAscension = Math.atan2(Math.cos(obliquity) * Math.sin(eclipticLongitude),
                Math.cos(eclipticLongitude));
        // Greenwich sidereal time in degrees; adding the east-positive longitude gives local
        // sidereal time, and subtracting right ascension gives the hour angle.
        double gmst = normalize(280.46061837 + 360.98564736629 * days);
        double hourAngle = Math.toRadians(gmst + longitude) - rightAscension;
        double lat = Math.toRadians(latitude);
        double altitude = Math.toDegrees(Math.asin(Math.sin(lat) * Math.sin(declination)
                + Math.cos(lat) * Math.cos(declination) * Math.cos(hourAngle)));
        // An altitude at or above -0.833 counts as day, so twilight is day.
        return altitude < -0.833 ? b_2.NIGHT : b_2.DAY;
    }

    private static double normalize(double degree) {
        // Java's % keeps the dividend's sign, so -30 % 360 is -30 and becomes 330.
        double d = degree % 360.0;
        return d < 0 ? d + 360.0 : d;
    }
}
