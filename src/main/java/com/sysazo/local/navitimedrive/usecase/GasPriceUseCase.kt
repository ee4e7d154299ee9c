package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.gasprice.GasPriceItem
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapFuelPriceFilterType
import com.sysazo.local.navitimedrive.data.gasprice.GasPriceMapMemberPriceFilterType
import com.sysazo.local.navitimedrive.infra.GasPriceRepository

import okhttp3.ResponseBody
import app.gasprice.GasPriceMesh
import app.map.region.MapRegion

class GasPriceUseCase(
    private val repository: GasPriceRepository
) {
    /**
     * The body is returned raw and unparsed. Callers own reading it and closing it.
     */
    @Suppress("SpellCheckingInspection")
    @Deprecated("コンポーネント対応までの仮の処理")
    suspend fun getGasPriceMapData(): ResponseBody? =
        repository.getGasPriceMapData()

    /**
     * The gas price meshes of the price map data that overlap [region] (all of them when null):
     * one per row after the header, rows that don't read as six integers skipped. Null when there
     * is no data.
     */
    suspend fun getGasHeatMesh(region: MapRegion?): List<GasPriceMesh>? {
        val reader = getGasPriceMapData()?.byteStream()?.bufferedReader() ?: return null
        val south = region?.let { it.center.latitudeMillSec - it.span.y / 2 } ?: Int.MIN_VALUE
        val north = region?.let { it.center.latitudeMillSec + it.span.y / 2 } ?: Int.MAX_VALUE
        val west = region?.let { it.center.longitudeMillSec - it.span.x / 2 } ?: Int.MIN_VALUE
        val east = region?.let { it.center.longitudeMillSec + it.span.x / 2 } ?: Int.MAX_VALUE
        return reader.use {
            it.readLine() // header
            it.lineSequence().mapNotNull { line ->
                line.split(",").takeIf { fields -> fields.size >= 6 }?.let { fields ->
                    val values = fields.take(6).map { field -> field.toIntOrNull() ?: return@mapNotNull null }
                    GasPriceMesh(values[0], values[1], values[2], values[3], values[4], values[5])
                }
            }.filter { mesh -> mesh.north >= south && mesh.south <= north && mesh.east >= west && mesh.west <= east }
                .toList()
        }
    }

    /**
     * directionCode may be null and is forwarded as is. A null result means the repository had no
     * average.
     */
    suspend fun getAverageGasPrice(
        ezCode: String,
        roadCode: String,
        directionCode: String?
    ): GasPriceItem? =
        repository.getAverageGasPrice(ezCode, roadCode, directionCode)

    /**
     * The filter getters and setters add no logic. Defaults come from the repository.
     */
    fun getFuelPriceFilterType(): GasPriceMapFuelPriceFilterType =
        repository.getFuelPriceFilterType()

    fun saveFuelPriceFilterType(type: GasPriceMapFuelPriceFilterType) =
        repository.saveFuelPriceFilterType(type)

    fun getMemberPriceFilterType(): GasPriceMapMemberPriceFilterType =
        repository.getMemberPriceFilterType()

    fun saveMemberPriceFilterType(type: GasPriceMapMemberPriceFilterType) =
        repository.saveMemberPriceFilterType(type)

    fun isGasStationOpen24Hour(): Boolean =
        repository.isGasStationOpen24Hour()

    fun saveIsGasStationOpen24Hour(isChecked: Boolean) =
        repository.saveIsGasStationOpen24Hour(isChecked)
}
