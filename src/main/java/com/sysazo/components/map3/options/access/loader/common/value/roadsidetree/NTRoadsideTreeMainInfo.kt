/*
 * Turns one roadside-tree payload into tree rows and single tree points. createFromProtoBufData
 * decodes the bytes with Geobuf and reads the features through NTGeoBufRoot without datum
 * conversion. Each location is then converted by getBaseDatumLocation according to the caller's
 * base datum.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree

import com.google.protobuf.InvalidProtocolBufferException
import com.sysazo.components.common.location.NTDatum
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.components.map3.options.access.loader.common.value.common.protobuf.Geobuf
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTGeoBufRoot
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreeLineData
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreePointData
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreeType

/**
 * InternalValue Protocol Buffers形式の街路樹データ: 並木の線と, 樹種とスコア付きの木の地点.
 */
internal class NTRoadsideTreeMainInfo private constructor(
    val lineDataList: List<NTRoadsideTreeLineData>,
    val pointDataList: List<NTRoadsideTreePointData>
) {
    companion object {

        // Geobuf内でのプロパティのキー.
        private const val KEY_TREE_TYPE = "tree_type"
        /**
         * Both properties are read as integers, and a feature without one gets 0.
         */
        private const val KEY_SCORE = "score"

        /**
         * Line features become tree rows and point features tree points, with their tree type
         * and score. A null or unparsable payload gives null.
         */
        fun createFromProtoBufData(protoBufData: ByteArray?, baseDatum: NTDatum): NTRoadsideTreeMainInfo? {
            // Null input gives null, while empty bytes give an empty result, so missing data and
            // data with no trees stay distinct.
            if (protoBufData == null) {
                return null
            }
            if (protoBufData.isEmpty()) {
                return NTRoadsideTreeMainInfo(emptyList(), emptyList())
            }
            val lineDataList = mutableListOf<NTRoadsideTreeLineData>()
            val pointDataList = mutableListOf<NTRoadsideTreePointData>()
            try {
                val data = Geobuf.Data.parseFrom(protoBufData)
                // Locations are read as stored, with no WGS conversion, because
                // getBaseDatumLocation converts them afterwards. Data with no features gives an
                // empty result.
                val root = NTGeoBufRoot.parse(data, false) ?: return NTRoadsideTreeMainInfo(emptyList(), emptyList())
                root.features.forEach { feature ->
                    val lineGeometry = feature.geometry.asLineGeometry()
                    if (lineGeometry != null) {
                        lineDataList.add(NTRoadsideTreeLineData(lineGeometry.locationList.map { getBaseDatumLocation(it, baseDatum) }))
                        return@forEach
                    }
                    // Any other geometry, polygons included, becomes a point at its first
                    // location; a feature with no location is dropped.
                    feature.geometry.lines.firstOrNull()?.firstOrNull()?.let { location ->
                        pointDataList.add(
                            NTRoadsideTreePointData(
                                getBaseDatumLocation(location, baseDatum),
                                feature.getPropertyAsLong(KEY_SCORE).toInt(),
                                NTRoadsideTreeType.convert(feature.getPropertyAsLong(KEY_TREE_TYPE).toInt())
                            )
                        )
                    }
                }
            } catch (e: InvalidProtocolBufferException) {
                // Bad bytes, or an index out of range while decoding, discard everything gathered
                // so far and give null, not a partial result.
                return null
            } catch (e: IndexOutOfBoundsException) {
                return null
            }
            return NTRoadsideTreeMainInfo(lineDataList, pointDataList)
        }

        private fun getBaseDatumLocation(location: NTGeoLocation, baseDatum: NTDatum): NTGeoLocation {
            // Tokyo keeps the stored locations; any other datum passes them through
            // changedLocationWGS.
            if (baseDatum == NTDatum.TOKYO) {
                return location
            }
            return NTLocationUtil.changedLocationWGS(location)
        }
    }
}
