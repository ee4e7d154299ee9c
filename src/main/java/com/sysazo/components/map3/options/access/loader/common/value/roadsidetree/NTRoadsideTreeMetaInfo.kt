package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreeMetaResponse
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreeSeasonInfo
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreeTerm
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreeTermData
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse.NTRoadsideTreeType

/**
 * 街路樹の管理データ: its serial and, for each tree type, the blooming, colouring and withering
 * terms of the requested year.
 */
class NTRoadsideTreeMetaInfo internal constructor(
    /**
     * 管理データのシリアル.
     */
    val serial: String,
    /**
     * 地域.
     */
    val region: String?,
    /**
     * 樹種ごとの季節情報.
     */
    internal val seasonInfoMap: Map<NTRoadsideTreeType, NTRoadsideTreeSeasonInfo>
) {

    companion object {

        /**
         * Reads the metadata JSON; the terms are dated in the given year. Null when the JSON
         * can't be read or has no serial. Tree types the app doesn't know are left out.
         */
        fun createFromJson(json: String, year: Int): NTRoadsideTreeMetaInfo? {
            val response = try {
                Gson().fromJson(json, NTRoadsideTreeMetaResponse::class.java)
            } catch (e: JsonParseException) {
                null
            } ?: return null
            val serial = response.head?.serial ?: return null
            val seasonInfoMap = LinkedHashMap<NTRoadsideTreeType, NTRoadsideTreeSeasonInfo>()
            response.body?.trees?.forEach { typeData ->
                val treeType = typeData.treeType?.let { NTRoadsideTreeType.convert(it) } ?: return@forEach
                seasonInfoMap[treeType] = NTRoadsideTreeSeasonInfo(
                    toTerms(typeData.bloomingTerms, year),
                    toTerms(typeData.coloringTerms, year),
                    toTerms(typeData.witheringTerms, year)
                )
            }
            return NTRoadsideTreeMetaInfo(serial.toString(), response.head?.region, seasonInfoMap)
        }

        private fun toTerms(terms: List<NTRoadsideTreeTermData>?, year: Int): List<NTRoadsideTreeTerm> {
            return terms?.mapNotNull { NTRoadsideTreeTerm.create(it, year) } ?: emptyList()
        }
    }
}
