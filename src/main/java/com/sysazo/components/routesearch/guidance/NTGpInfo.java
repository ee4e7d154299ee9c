/*
 * Mutable data record for one guide point on a searched route, made of public fields with plain
 * getters plus nested holder classes for names, lanes, SA/PA, tolls, traffic, hazards and images.
 * Nothing here computes values. The only logic is the bounds-checked per-index lookups in the
 * lane, toll-lane and traffic holders, which return 0 or false instead of throwing, and
 * getRoadAlertLevel, which indexes roadAlertLevels by enum ordinal. The list fields and several
 * location fields start as empty instances, while most single info objects start null, so callers
 * must null-check those.
 */
package com.sysazo.components.routesearch.guidance;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.route.NTCarRoadCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * 案内地点（GP）の情報.
 * 値は案内エンジン（ネイティブ）が探索結果から設定します。
 */
public class NTGpInfo {

    /** 道路注意情報 */
    public static final class RoadAlert {
        /** 注意の種別 */
        public enum Type {
            /** 道幅 */
            WIDTH,
            /** 高さ */
            HEIGHT,
            /** 曲がり角の角度 */
            TURN_ANGLE
        }

        /**
         * The private constructor means RoadAlert is never instantiated; it only groups the Type
         * enum, whose ordinals index roadAlertLevels.
         */
        private RoadAlert() {
        }
    }

    /** 名称 */
    public static class NTName {
        /** 名称 */
        public String name;
        /** 読み */
        public String nameKana;

        /**
         * Neither NTName field has an initializer, so either may be null until it is set.
         */
        public String getName() {
            return name;
        }

        public String getNameKana() {
            return nameKana;
        }
    }

    /** レーン情報. 各レーンの値は配列の同じ位置にあります。 */
    public static class NTLaneInfo {
        /** レーン数 */
        public int laneNum;
        /** レーンごとの進行方向（ビットの組み合わせ） */
        public int[] laneDirections;
        /** レーンごとの付加車線か */
        public boolean[] appendLanes;
        /** レーンごとの推奨レーンか */
        public boolean[] targetLanes;

        /**
         * laneNum is stored apart from the three arrays, and nothing here keeps them in step, so
         * loops are safest when bounded by an array length or done through the per-index getters.
         */
        public int getLaneNum() {
            return laneNum;
        }

        /**
         * Returns the array itself, not a copy, so writes through it change this lane info.
         */
        public int[] getLaneDirections() {
            return laneDirections;
        }

        public boolean[] getAppendLanes() {
            return appendLanes;
        }

        public boolean[] getTargetLanes() {
            return targetLanes;
        }

        /** index のレーンの進行方向. 範囲外は0です。 */
        public int getLaneDirection(int index) {
            // Bounds come from the array length, not laneNum. With laneDirections of length 3,
            // index 3 or -1 returns 0, and a null array returns 0 for every index.
            return index >= 0 && laneDirections != null && index < laneDirections.length ? laneDirections[index] : 0;
        }

        /** index のレーンが付加車線か. */
        public boolean isAppendLane(int index) {
            // The index and null checks short-circuit before the array read, so missing data, a
            // bad index and a stored false all return false.
            return index >= 0 && appendLanes != null && index < appendLanes.length && appendLanes[index];
        }

        /** index のレーンが推奨レーンか. */
        public boolean isTargetLane(int index) {
            // Same guards as isAppendLane. With targetLanes {false, true}, index 1 gives true and
            // index 2 gives false.
            return index >= 0 && targetLanes != null && index < targetLanes.length && targetLanes[index];
        }
    }

    /** ランドマーク */
    public static class NTLandmarkInfo {
        /** 名称 */
        public String name;

        /**
         * name has no initializer, so it is null until set.
         */
        public String getName() {
            return name;
        }
    }

    /** SA/PA情報 */
    public static class NTSAPAInfo {
        /** SA/PAのID */
        public int sapaId;
        /** 種別 */
        public int sapaType;
        /** 混雑状況 */
        public int sapaStatus;
        /** 名称 */
        public String name;
        /** ガソリンスタンド */
        public NTShopInfo gasolineStandInfo;
        /** コンビニ */
        public List<NTShopInfo> convenienceStores = new ArrayList<>();
        /** 設備の種別 */
        public List<Integer> facilityList = new ArrayList<>();

        /**
         * getSAPAId below returns this same field, so both getters always agree.
         */
        public int getSapaId() {
            return sapaId;
        }

        public int getSapaType() {
            return sapaType;
        }

        public int getSapaStatus() {
            return sapaStatus;
        }

        public String getName() {
            return name;
        }

        /**
         * No initializer, so this is null when no gas station data has been set.
         */
        public NTShopInfo getGasolineStandInfo() {
            return gasolineStandInfo;
        }

        /**
         * The list starts empty rather than null and is returned as is. Callers can iterate
         * without a null check, and changes to the list affect this object.
         */
        public List<NTShopInfo> getConvenienceStores() {
            return convenienceStores;
        }

        /**
         * Same live, initially empty list as getConvenienceStores.
         */
        public List<Integer> getFacilityList() {
            return facilityList;
        }

        /**
         * Alias of getSapaId.
         */
        public int getSAPAId() {
            return sapaId;
        }

        /**
         * Alias of getSapaType; both read sapaType.
         */
        public int getSAPAType() {
            return sapaType;
        }
    }

    /** 店舗 */
    public static class NTShopInfo {
        /** 名称 */
        public String name;
        /** 営業時間 */
        public NTGuideBusinessHours businessHours;

        public String getName() {
            return name;
        }

        /**
         * Null until set, so check it before reading the hours.
         */
        public NTGuideBusinessHours getBusinessHours() {
            return businessHours;
        }
    }

    /** 営業時間. 閉店時刻は翌日にかかるとき24以上です。 */
    public static class NTGuideBusinessHours {
        /** 開店(時) */
        public int openingTimeHour;
        /** 開店(分) */
        public int openingTimeMinute;
        /** 閉店(時) */
        public int closingTimeHour;
        /** 閉店(分) */
        public int closingTimeMinute;

        /**
         * For span math, convert both ends to minutes; for example, an opening time of 22:00
         * becomes 22*60+0 = 1320.
         */
        public int getOpeningTimeHour() {
            return openingTimeHour;
        }

        public int getOpeningTimeMinute() {
            return openingTimeMinute;
        }

        public int getClosingTimeHour() {
            return closingTimeHour;
        }

        /**
         * A closing time of 26:30 becomes 26*60+30 = 1590 minutes. With an opening time of 22:00,
         * the shop is open 1590-1320 = 270 minutes, crossing midnight without any date field.
         */
        public int getClosingTimeMinute() {
            return closingTimeMinute;
        }
    }

    /** 速度取締機 */
    public static class NTSpeedCameraInfo {
        /** 位置 */
        public NTGeoLocation location = new NTGeoLocation();

        /**
         * location starts as a new NTGeoLocation, so it is non-null unless a caller assigns null.
         */
        public NTGeoLocation getLocation() {
            return location;
        }
    }

    /** 取り締まり */
    public static class NTPoliceTrapInfo {
        /** 位置 */
        public NTGeoLocation location = new NTGeoLocation();

        /**
         * Initialized like NTSpeedCameraInfo.location, so it is non-null by default.
         */
        public NTGeoLocation getLocation() {
            return location;
        }
    }

    /** 勾配 */
    public static class NTSlopeInfo {
    }

    /** 料金所 */
    public static class NTTollGateInfo {
        /** 料金(円) */
        public int fee;

        /**
         * fee starts at 0, so a gate with no fee data also reads 0.
         */
        public int getFee() {
            return fee;
        }
    }

    /** 料金所のレーン */
    public static class NTTollGateLaneInfo {
        /** レーン数 */
        public int laneNum;
        /** レーンごとの種別 */
        public int[] laneTypes;

        /**
         * As in NTLaneInfo, laneNum is not tied to laneTypes.length.
         */
        public int getLaneNum() {
            return laneNum;
        }

        public int[] getLaneTypes() {
            return laneTypes;
        }

        /** index のレーンの種別. 範囲外は0です。 */
        public int getLaneType(int index) {
            // An out-of-range index or a null array gives 0, which cannot be told apart from a
            // stored type 0.
            return index >= 0 && laneTypes != null && index < laneTypes.length ? laneTypes[index] : 0;
        }
    }

    /** 交通情報. 区間ごとの渋滞状況を持ちます。 */
    public static class NTTrafficInfo {
        /** 区間ごとの渋滞状況 */
        public int[] trafficStatuses;

        /**
         * Returns the array itself. The field has no initializer, so it may be null.
         */
        public int[] getTrafficStatuses() {
            return trafficStatuses;
        }

        /** index の区間の渋滞状況. 範囲外は0（情報なし）です。 */
        public int getTrafficStatus(int index) {
            // The guards run before the read, so a null or short array never throws. With statuses
            // {2, 1}, index 1 gives 1 and index 5 gives 0.
            return index >= 0 && trafficStatuses != null && index < trafficStatuses.length ? trafficStatuses[index] : 0;
        }
    }

    /** 断続渋滞 */
    public static class NTIntermittentTrafficInfo {
    }

    /** 事故多発地点 */
    public static class NTAccidentPointInfo {
    }

    /** 景観ルート */
    public static class NTScenicRouteInfo {
    }

    /** 一時停止線 */
    public static class NTStopLineInfo {
    }

    /** 最高速度 */
    public static class MaxSpeedInfo {
    }

    /** 冠水区間 */
    public static class NTFloodInfo {
        /** 始点 */
        public NTGeoLocation startLocation = new NTGeoLocation();
        /** 終点 */
        public NTGeoLocation endLocation = new NTGeoLocation();

        /**
         * Both ends start as new NTGeoLocation objects, so neither getter returns null by default.
         */
        public NTGeoLocation getStartLocation() {
            return startLocation;
        }

        public NTGeoLocation getEndLocation() {
            return endLocation;
        }
    }

    /** 休憩計画 */
    public static class NTRestPlanInfo {
    }

    /** 規制 */
    public static class NTRestrictionInfo {
    }

    /** 踏切 */
    public static class NTRailwayCrossingInfo {
    }

    /** 進入禁止 */
    public static class NTNoEntryInfo {
        /** 進入禁止の地点 */
        public NTGeoLocation location;
        /** 進入禁止の向き（度） */
        public float angle;

        /**
         * Unlike the other location holders, this field has no initializer and can be null.
         */
        public NTGeoLocation getLocation() {
            return location;
        }

        /**
         * The angle is a float in degrees, unlike the int angles on the guide point itself.
         */
        public float getAngle() {
            return angle;
        }
    }

    /** カーブ */
    public static class NTCurveInfo {
    }

    /** 気象災害 */
    public static class NTWeatherDisasterInfo {
    }

    /** 規制情報 */
    public static class NTRestrictionRegulationInfo {
    }

    /** ライブカメラ */
    public static class NTLiveCameraInfo {
        /** カメラID */
        public String id;

        /**
         * Null until set.
         */
        public String getId() {
            return id;
        }
    }

    /** 横断歩道 */
    public static class NTCrosswalkInfo {
    }

    /** 案内図 */
    public static class NTGuideImageInfo {
        /** 画像ID */
        public int id;
        /** 種別 */
        public int type;

        /**
         * id and type read 0 when not set.
         */
        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }
    }

    /** 二段階右折 */
    public static class NTHookTurnInfo {
    }

    /** 案内地点の種別 */
    public List<Integer> guidePointTypes = new ArrayList<>();
    /** 案内地点の番号 */
    public int guidePointIndex;
    /** サブルート番号 */
    public int subRouteIndex;
    /** リンク番号 */
    public int linkIndex;
    /** ノードID */
    public int node;
    /** 位置 */
    public NTGeoLocation location = new NTGeoLocation();
    /** 標高(m) */
    public int height;
    /** 進入角度(度) */
    public int angleIn;
    /** 退出角度(度) */
    public int angleOut;
    /** 進入道路の種別 */
    public NTCarRoadCategory roadCategoryIn = NTCarRoadCategory.NONE;
    /** 退出道路の種別 */
    public NTCarRoadCategory roadCategoryOut = NTCarRoadCategory.NONE;
    /** 前の案内地点からの距離(m) */
    public int distance;
    /** 進行方向 */
    public int guideDirection;
    /** 出入口種別 */
    public int gatewayType;
    /** 屋内エリアID */
    public int areaID;
    /** 建物ID */
    public int buildingID;
    /** フロアID */
    public int floorID;
    /** 屋内か */
    public boolean indoor;
    /** 交差点名 */
    public NTName intersectionName;
    /** 交差点番号 */
    public NTName intersectionNumbering;
    /** 正式道路名 */
    public NTName officialRoadName;
    /** 通称道路名 */
    public NTName popularRoadName;
    /** 高速道路ナンバリング */
    public NTName expresswayNumbering;
    /** 地区名 */
    public NTName districtName;
    /** 正式道路ID */
    public int officialRoadId;
    /** 通称道路ID */
    public int popularRoadId;
    /** 信号の有無 */
    public boolean signal;
    /** 高速道路の上り下り */
    public int highwayUpDown;
    /** 階段の上り下り */
    public int stairUpDown;
    /** レーン情報 */
    public NTLaneInfo laneInfo;
    /** 高速道路のレーン情報 */
    public NTLaneInfo expressWayLaneInfo;
    /** ランドマーク */
    public ArrayList<NTLandmarkInfo> landmarkInfo = new ArrayList<>();
    /** SA/PA情報 */
    public NTSAPAInfo sapaInfo;
    /** 速度取締機 */
    public NTSpeedCameraInfo speedCameraInfo;
    /** 勾配 */
    public NTSlopeInfo slopeInfo;
    /** 料金所 */
    public NTTollGateInfo tollGateInfo;
    /** 料金所のレーン */
    public NTTollGateLaneInfo tollGateLaneInfo;
    /** 交通情報 */
    public NTTrafficInfo trafficInfo;
    /** 断続渋滞 */
    public NTIntermittentTrafficInfo intermittentTrafficInfo;
    /** 事故多発地点 */
    public NTAccidentPointInfo accidentPointInfo;
    /** 景観ルート */
    public NTScenicRouteInfo scenicRouteInfo;
    /** 交通規制 */
    public NTTrafficRegulationInfo trafficRegulationInfo;
    /** 一時停止線の有無 */
    public boolean stopLine;
    /** 一時停止線までの距離(m) */
    public int distanceToStopLine;
    /** 一時停止線 */
    public List<NTStopLineInfo> stopLineList = new ArrayList<>();
    /** 最高速度 */
    public MaxSpeedInfo maxSpeedInfo;
    /** 最高速度の区間 */
    public List<MaxSpeedInfo> maxSpeedList = new ArrayList<>();
    /** 冠水 */
    public NTFloodInfo floodInfo;
    /** ゾーン30の種別 */
    public int zone30Type;
    /** 休憩計画 */
    public NTRestPlanInfo restPlanInfo;
    /** 規制 */
    public NTRestrictionInfo restrictionInfo;
    /** 取り締まり */
    public NTPoliceTrapInfo policeTrapInfo;
    /** 踏切 */
    public NTRailwayCrossingInfo railwayCrossingInfo;
    /** 狭い道路の種別 */
    public int narrowRoadType;
    /** 進入禁止 */
    public List<NTNoEntryInfo> noEntryList = new ArrayList<>();
    /** カーブ */
    public List<NTCurveInfo> curveList = new ArrayList<>();
    /** 信号の位置 */
    public List<NTGeoLocation> signalSpotList = new ArrayList<>();
    /** 気象災害 */
    public List<NTWeatherDisasterInfo> weatherDisasterList = new ArrayList<>();
    /** 二段階右折 */
    public NTHookTurnInfo hookTurnInfo;
    /** 規制情報 */
    public List<NTRestrictionRegulationInfo> restrictionRegulationInfoList = new ArrayList<>();
    /** ライブカメラ */
    public List<NTLiveCameraInfo> liveCameraList = new ArrayList<>();
    /** 横断歩道 */
    public List<NTCrosswalkInfo> crosswalkList = new ArrayList<>();
    /** 逆走しやすい地点か */
    public boolean wrongEntryPoint;
    /** 案内図 */
    public NTGuideImageInfo guideImageInfo;
    /** 方面看板の画像ID */
    public int roadSignboardId;
    /** ETC看板の画像ID */
    public int etcSignImageId;
    /** 高速道路の案内か */
    public boolean expressWayGuide;
    /** 次が高速道路の案内か */
    public boolean expressWayGuideNext;
    /** 目標地点か */
    public boolean target;
    /** 道路注意の段階（種別の順） */
    public int[] roadAlertLevels = new int[RoadAlert.Type.values().length];

    /**
     * Returns the live list, which starts empty; adding to it changes this guide point.
     */
    public List<Integer> getGuidePointTypes() {
        return guidePointTypes;
    }

    /**
     * GuidanceItem.index is stored separately, and nothing here ties the two numbers together.
     */
    public int getGuidePointIndex() {
        return guidePointIndex;
    }

    public int getSubRouteIndex() {
        return subRouteIndex;
    }

    public int getLinkIndex() {
        return linkIndex;
    }

    public int getNode() {
        return node;
    }

    /**
     * location starts as a new object, so it is non-null by default.
     */
    public NTGeoLocation getLocation() {
        return location;
    }

    public int getHeight() {
        return height;
    }

    public int getAngleIn() {
        return angleIn;
    }

    public int getAngleOut() {
        return angleOut;
    }

    /**
     * Defaults to NTCarRoadCategory.NONE rather than null, as does getRoadCategoryOut.
     */
    public NTCarRoadCategory getRoadCategoryIn() {
        return roadCategoryIn;
    }

    public NTCarRoadCategory getRoadCategoryOut() {
        return roadCategoryOut;
    }

    public int getDistance() {
        return distance;
    }

    public int getGuideDirection() {
        return guideDirection;
    }

    public int getGatewayType() {
        return gatewayType;
    }

    public int getAreaID() {
        return areaID;
    }

    public int getBuildingID() {
        return buildingID;
    }

    public int getFloorID() {
        return floorID;
    }

    public boolean isIndoor() {
        return indoor;
    }

    /**
     * All six NTName fields start null, so check the result before calling getName.
     */
    public NTName getIntersectionName() {
        return intersectionName;
    }

    public NTName getIntersectionNumbering() {
        return intersectionNumbering;
    }

    public NTName getOfficialRoadName() {
        return officialRoadName;
    }

    public NTName getPopularRoadName() {
        return popularRoadName;
    }

    public NTName getExpresswayNumbering() {
        return expresswayNumbering;
    }

    public NTName getDistrictName() {
        return districtName;
    }

    public int getOfficialRoadId() {
        return officialRoadId;
    }

    public int getPopularRoadId() {
        return popularRoadId;
    }

    /**
     * Reads the signal field; the getter is named hasSignal rather than getSignal.
     */
    public boolean hasSignal() {
        return signal;
    }

    public int getHighwayUpDown() {
        return highwayUpDown;
    }

    public int getStairUpDown() {
        return stairUpDown;
    }

    /**
     * Null when no lane data was set; getExpressWayLaneInfo behaves the same.
     */
    public NTLaneInfo getLaneInfo() {
        return laneInfo;
    }

    public NTLaneInfo getExpressWayLaneInfo() {
        return expressWayLaneInfo;
    }

    /**
     * Returns the ArrayList field itself, typed as ArrayList rather than List; it starts empty.
     */
    public ArrayList<NTLandmarkInfo> getLandmarkInfo() {
        return landmarkInfo;
    }

    /**
     * Null until SA/PA data is set; once set, its two lists are non-null by default.
     */
    public NTSAPAInfo getSAPAInfo() {
        return sapaInfo;
    }

    public NTSpeedCameraInfo getSpeedCameraInfo() {
        return speedCameraInfo;
    }

    public NTSlopeInfo getSlopeInfo() {
        return slopeInfo;
    }

    /**
     * Null when unset. getTollGateLaneInfo reads a separate field that may be set independently.
     */
    public NTTollGateInfo getTollGateInfo() {
        return tollGateInfo;
    }

    public NTTollGateLaneInfo getTollGateLaneInfo() {
        return tollGateLaneInfo;
    }

    /**
     * Null when unset; use getTrafficStatus on the result for bounded reads.
     */
    public NTTrafficInfo getTrafficInfo() {
        return trafficInfo;
    }

    public NTIntermittentTrafficInfo getIntermittentTrafficInfo() {
        return intermittentTrafficInfo;
    }

    public NTAccidentPointInfo getAccidentPointInfo() {
        return accidentPointInfo;
    }

    public NTScenicRouteInfo getScenicRouteInfo() {
        return scenicRouteInfo;
    }

    public NTTrafficRegulationInfo getTrafficRegulationInfo() {
        return trafficRegulationInfo;
    }

    /**
     * stopLine and distanceToStopLine are separate fields. When this is false, the distance is
     * simply whatever was stored, 0 by default.
     */
    public boolean hasStopLine() {
        return stopLine;
    }

    public int getDistanceToStopLine() {
        return distanceToStopLine;
    }

    /**
     * A live list that starts empty, kept apart from the stopLine flag.
     */
    public List<NTStopLineInfo> getStopLineList() {
        return stopLineList;
    }

    public MaxSpeedInfo getMaxSpeedInfo() {
        return maxSpeedInfo;
    }

    /**
     * A live, initially empty list. maxSpeedInfo is a separate single value that may be null.
     */
    public List<MaxSpeedInfo> getMaxSpeedList() {
        return maxSpeedList;
    }

    /**
     * Null until set; once set, the flood holder's two locations are non-null by default.
     */
    public NTFloodInfo getFloodInfo() {
        return floodInfo;
    }

    public int getZone30Type() {
        return zone30Type;
    }

    public NTRestPlanInfo getRestPlanInfo() {
        return restPlanInfo;
    }

    public NTRestrictionInfo getRestrictionInfo() {
        return restrictionInfo;
    }

    public NTPoliceTrapInfo getPoliceTrapInfo() {
        return policeTrapInfo;
    }

    public NTRailwayCrossingInfo getRailwayCrossingInfo() {
        return railwayCrossingInfo;
    }

    public int getNarrowRoadType() {
        return narrowRoadType;
    }

    /**
     * A live, initially empty list whose entries may each have a null location.
     */
    public List<NTNoEntryInfo> getNoEntryList() {
        return noEntryList;
    }

    public List<NTCurveInfo> getCurveList() {
        return curveList;
    }

    /**
     * A live list of plain NTGeoLocation positions, initially empty.
     */
    public List<NTGeoLocation> getSignalSpotList() {
        return signalSpotList;
    }

    public List<NTWeatherDisasterInfo> getWeatherDisasterList() {
        return weatherDisasterList;
    }

    public NTHookTurnInfo getHookTurnInfo() {
        return hookTurnInfo;
    }

    public List<NTRestrictionRegulationInfo> getRestrictionRegulationInfoList() {
        return restrictionRegulationInfoList;
    }

    public List<NTLiveCameraInfo> getLiveCameraList() {
        return liveCameraList;
    }

    public List<NTCrosswalkInfo> getCrosswalkList() {
        return crosswalkList;
    }

    public boolean isWrongEntryPoint() {
        return wrongEntryPoint;
    }

    public NTGuideImageInfo getGuideImageInfo() {
        return guideImageInfo;
    }

    /**
     * Image IDs read 0 when unset.
     */
    public int getRoadSignboardId() {
        return roadSignboardId;
    }

    public int getEtcSignImageId() {
        return etcSignImageId;
    }

    public boolean isExpressWayGuide() {
        return expressWayGuide;
    }

    public boolean isExpressWayGuideNext() {
        return expressWayGuideNext;
    }

    public boolean isTarget() {
        return target;
    }

    /** 種別ごとの道路注意の段階. 0は注意なしです。 */
    public int getRoadAlertLevel(RoadAlert.Type type) {
        // Looks up by ordinal. The array is sized from RoadAlert.Type.values() at construction, so
        // WIDTH reads slot 0, HEIGHT slot 1 and TURN_ANGLE slot 2. A null type throws
        // NullPointerException, and reassigning roadAlertLevels to a shorter array makes the later
        // types throw ArrayIndexOutOfBoundsException. Reordering the enum changes which slot each
        // type reads.
        return roadAlertLevels[type.ordinal()];
    }
}
