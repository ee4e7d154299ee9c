/*
 * Decodes a Geobuf protocol buffer of road width features into point and line feature lists held
 * by NTRoadWidthMainInfo. createFromProtoBufData is the entry point: it parses the bytes into an
 * NTGeoBufRoot, builds one property set per feature from its keyed properties, and passes every
 * coordinate through getBaseDatumLocation so point and line positions share the requested datum.
 * Empty input, a null parse result or a caught exception all yield createDefaultValue, an instance
 * with two empty lists.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadwidth

import com.google.protobuf.InvalidProtocolBufferException
import com.sysazo.components.common.location.NTDatum
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.components.map3.options.access.loader.common.value.common.protobuf.Geobuf
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufRoot
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.parse.NTRoadWidthMultiLineFeature
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.parse.NTRoadWidthMultiPointFeature
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.parse.NTRoadWidthProperty

/**
 * InternalValue Protocol Buffers形式の道路幅員ジオメトリデータ.
 */
internal class NTRoadWidthMainInfo private constructor(
    val lineFeatureList: List<NTRoadWidthMultiLineFeature>,
    val pointFeatureList: List<NTRoadWidthMultiPointFeature>
) {
    companion object {

        // Geobuf内でのプロパティのキー.
        private const val KEY_LANE_WIDTH_CM = "lane_width_cm"
        private const val KEY_ROAD_TYPE = "road_type"
        private const val KEY_CENTER_POS_LAT = "center_pos_lat"
        private const val KEY_CENTER_POS_LON = "center_pos_lon"
        private const val KEY_IS_ONEWAY = "is_oneway"
        private const val KEY_LINK_ID = "link_id"

        /**
         * Every feature contributes one point feature at its center position; only features whose
         * geometry is a line also contribute a line feature, and both share the same
         * NTRoadWidthProperty instance.
         */
        fun createFromProtoBufData(protoBufData: ByteArray, baseDatum: NTDatum): NTRoadWidthMainInfo {
            if (protoBufData.isEmpty()) {
                return createDefaultValue()
            }
            val lineFeatureList = mutableListOf<NTRoadWidthMultiLineFeature>()
            val pointFeatureList = mutableListOf<NTRoadWidthMultiPointFeature>()
            try {
                // An InvalidProtocolBufferException or IndexOutOfBoundsException anywhere below
                // discards everything collected so far; other exception types reach the caller.
                val data = Geobuf.Data.parseFrom(protoBufData) ?: return createDefaultValue()
                val root = NTGeoBufRoot.parse(data, false) ?: return createDefaultValue()
                val features = root.features
                features.forEach { feature ->
                    // ポイントデータの読み込み.
                    val baseLatitude = feature.getPropertyAsDouble(KEY_CENTER_POS_LAT)
                    val baseLongitude = feature.getPropertyAsDouble(KEY_CENTER_POS_LON)
                    val baseLocation = getBaseDatumLocation(
                        NTGeoLocation(baseLatitude, baseLongitude),
                        baseDatum
                    )
                    // centerPosLat and centerPosLon take the converted center, not the raw property values.
                    // toInt keeps only the low 32 bits of a larger Long.
                    val baseProperty = NTRoadWidthProperty(
                        laneWidthCm = feature.getPropertyAsLong(KEY_LANE_WIDTH_CM).toInt(),
                        roadType = feature.getPropertyAsLong(KEY_ROAD_TYPE).toInt(),
                        centerPosLat = baseLocation.latitude,
                        centerPosLon = baseLocation.longitude,
                        isOneWay = feature.getPropertyAsBool(KEY_IS_ONEWAY),
                        linkId = feature.getPropertyAsString(KEY_LINK_ID)
                    )
                    pointFeatureList.add(NTRoadWidthMultiPointFeature(baseLocation, baseProperty))
                    // ラインデータの読み込み.
                    val lineGeometry = feature.geometry.asLineGeometry() ?: return@forEach
                    val locationList = mutableListOf<NTGeoLocation>()
                    // Each vertex is converted in turn, keeping the line's vertex order.
                    lineGeometry.locationList.forEach { location ->
                        val convertLoc = getBaseDatumLocation(location, baseDatum)
                        locationList.add(convertLoc)
                    }
                    lineFeatureList.add(NTRoadWidthMultiLineFeature(locationList, baseProperty))
                }
            } catch (e: InvalidProtocolBufferException) {
                return createDefaultValue()
            } catch (e: IndexOutOfBoundsException) {
                return createDefaultValue()
            }
            return NTRoadWidthMainInfo(lineFeatureList, pointFeatureList)
        }

        private fun getBaseDatumLocation(location: NTGeoLocation, baseDatum: NTDatum): NTGeoLocation {
            // With TOKYO as the base datum the location comes back unchanged; any other datum
            // sends it through NTLocationUtil.changedLocationWGS.
            if (baseDatum == NTDatum.TOKYO) {
                return location
            }
            return NTLocationUtil.changedLocationWGS(location)
        }

        /**
         * Shared fallback for empty or unparsable data, so callers get empty lists rather than
         * null.
         */
        fun createDefaultValue(): NTRoadWidthMainInfo {
            return NTRoadWidthMainInfo(
                emptyList(),
                emptyList()
            )
        }
    }
}
