package com.sysazo.components.map3.options.access.loader.common.value.common.type

import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.common.location.NTLocationUtil
import com.sysazo.components.map3.options.access.loader.common.value.common.protobuf.Geobuf

/**
 * The features of one Geobuf message, with their properties by key and their coordinates as
 * locations.
 */
class NTGeoBufRoot private constructor(
    val features: List<Feature>
) {

    /** One feature: its geometry and its properties. */
    class Feature internal constructor(
        val geometry: Geometry,
        private val properties: Map<String, Geobuf.Value>
    ) {
        /** The number under key, or 0.0 when the feature has none. */
        fun getPropertyAsDouble(key: String): Double {
            val value = properties[key] ?: return 0.0
            return value.doubleValue
                ?: value.posIntValue?.toDouble()
                ?: value.negIntValue?.let { -it.toDouble() }
                ?: value.stringValue?.toDoubleOrNull()
                ?: 0.0
        }

        /** The integer under key, or 0 when the feature has none. */
        fun getPropertyAsLong(key: String): Long {
            val value = properties[key] ?: return 0L
            return value.posIntValue
                ?: value.negIntValue?.let { -it }
                ?: value.doubleValue?.toLong()
                ?: value.stringValue?.toLongOrNull()
                ?: 0L
        }

        /** The flag under key, or false when the feature has none. */
        fun getPropertyAsBool(key: String): Boolean {
            val value = properties[key] ?: return false
            return value.boolValue
                ?: value.posIntValue?.let { it != 0L }
                ?: value.stringValue?.toBoolean()
                ?: false
        }

        /** The text under key (numbers and flags as text), or null when the feature has none. */
        fun getPropertyAsString(key: String): String? {
            val value = properties[key] ?: return null
            return value.stringValue
                ?: value.posIntValue?.toString()
                ?: value.negIntValue?.let { (-it).toString() }
                ?: value.doubleValue?.toString()
                ?: value.boolValue?.toString()
                ?: value.jsonValue
        }
    }

    /** A geometry: its type and its points, one list per line, ring or point group. */
    class Geometry internal constructor(
        val type: Int,
        val lines: List<List<NTGeoLocation>>,
        val rawLines: List<List<NTGeoLocation>>
    ) {
        /** The geometry as one line; null unless it is a line string. */
        fun asLineGeometry(): LineGeometry? {
            if (type != Geobuf.Geometry.LINESTRING || lines.isEmpty()) {
                return null
            }
            return LineGeometry(lines[0], rawLines[0])
        }
    }

    /**
     * A line's locations: [locationList] as parse was asked to give them, [rawLocationList] as
     * the data stores them.
     */
    class LineGeometry internal constructor(
        val locationList: List<NTGeoLocation>,
        val rawLocationList: List<NTGeoLocation>
    )

    companion object {

        /**
         * Reads the features of [data] (a lone feature counts as one). With [toWgs], the
         * locations are turned from the stored Tokyo datum into WGS 84; the raw ones stay as
         * stored. Null when the data holds no feature.
         */
        fun parse(data: Geobuf.Data, toWgs: Boolean): NTGeoBufRoot? {
            val dataFeatures = data.features
            if (dataFeatures.isEmpty()) {
                return null
            }
            val dimensions = if (data.dimensions > 0) data.dimensions else 2
            var scale = 1.0
            repeat(data.precision) { scale *= 10.0 }
            val features = dataFeatures.map { feature ->
                val properties = HashMap<String, Geobuf.Value>()
                // properties holds pairs: an index into the keys, then one into the values.
                var i = 0
                while (i + 1 < feature.properties.size) {
                    val key = data.keys.getOrNull(feature.properties[i])
                    val value = feature.values.getOrNull(feature.properties[i + 1])
                    if (key != null && value != null) {
                        properties[key] = value
                    }
                    i += 2
                }
                val geometry = feature.geometry
                val rawLines = if (geometry == null) emptyList() else readLines(geometry, dimensions, scale)
                val lines = if (toWgs) {
                    rawLines.map { line -> line.map { NTLocationUtil.changedLocationWGS(it) } }
                } else {
                    rawLines
                }
                Feature(Geometry(geometry?.type ?: Geobuf.Geometry.POINT, lines, rawLines), properties)
            }
            return NTGeoBufRoot(features)
        }

        /**
         * The points of [geometry], one list per line (per ring for polygons, one for points).
         * Within a line each point adds to the one before; a point geometry is stored as it is.
         */
        private fun readLines(geometry: Geobuf.Geometry, dimensions: Int, scale: Double): List<List<NTGeoLocation>> {
            val coords = geometry.coords
            if (geometry.type == Geobuf.Geometry.POINT) {
                if (coords.size < 2) {
                    return emptyList()
                }
                return listOf(listOf(NTGeoLocation(coords[1] / scale, coords[0] / scale)))
            }
            val lengths: List<Int> = when (geometry.type) {
                Geobuf.Geometry.MULTILINESTRING, Geobuf.Geometry.POLYGON ->
                    geometry.lengths.ifEmpty { listOf(coords.size / dimensions) }
                Geobuf.Geometry.MULTIPOLYGON -> if (geometry.lengths.isEmpty()) {
                    listOf(coords.size / dimensions)
                } else {
                    // [polygon count, then per polygon: ring count, ring lengths...]
                    val rings = ArrayList<Int>()
                    var index = 1
                    val polygons = geometry.lengths.firstOrNull() ?: 0
                    repeat(polygons) {
                        val ringCount = geometry.lengths.getOrNull(index++) ?: 0
                        repeat(ringCount) { rings.add(geometry.lengths.getOrNull(index++) ?: 0) }
                    }
                    rings
                }
                else -> listOf(coords.size / dimensions)
            }
            val lines = ArrayList<List<NTGeoLocation>>()
            var offset = 0
            for (length in lengths) {
                val line = ArrayList<NTGeoLocation>(length)
                var x = 0L
                var y = 0L
                for (n in 0 until length) {
                    if (offset + 1 >= coords.size) {
                        break
                    }
                    x += coords[offset]
                    y += coords[offset + 1]
                    offset += dimensions
                    line.add(NTGeoLocation(y / scale, x / scale))
                }
                // A ring is stored without its closing point, which repeats the first.
                val isRing = geometry.type == Geobuf.Geometry.POLYGON || geometry.type == Geobuf.Geometry.MULTIPOLYGON
                if (isRing && line.isNotEmpty()) {
                    line.add(NTGeoLocation(line[0]))
                }
                lines.add(line)
            }
            return lines
        }
    }
}
