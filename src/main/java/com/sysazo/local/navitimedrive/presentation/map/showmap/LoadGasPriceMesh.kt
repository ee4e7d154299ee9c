/*
 * Reads gas-price mesh data as comma-separated text, parses each row into a GasPriceMesh and draws
 * each one as a filled rectangle on the map direction layer, colored by its level. The two Ref
 * flags are shared with the caller. gasMeshLoading is true while this runs. If
 * shouldClearGasHeatMesh is set meanwhile, it triggers one component refresh at the end. When no
 * data can be read, a snack is shown instead.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import android.graphics.Color
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.render.layer.figure.LinearPolygonFigure
import com.sysazo.components.map3.type.NTZoomRange
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.map.MapConfig
import app.gasprice.GasPriceMesh
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import app.map.overlay.MapDirectionLayer

internal suspend fun ShowMapViewModel.loadGasPriceMesh(
    gasMeshLoading: Ref.BooleanRef,
    shouldClearGasHeatMesh: Ref.BooleanRef,
) {
    gasMeshLoading.element = true
    // A null body gives a null list, which takes the failure branch below. An empty body gives an
    // empty, non-null list.
    val gasPriceMeshList = gasPriceUseCase.getGasPriceMapData()?.byteStream()?.bufferedReader()
        ?.use { reader ->
            reader.readLine() // skip header
            mutableListOf<GasPriceMesh>().apply {
                var line = reader.readLine()
                while (line != null) {
                    // Rows with fewer than six fields, or with a field that is not an integer, are
                    // dropped without notice, and extra fields are ignored. For example,
                    // "1,2,3,4,150" has no level and is skipped.
                    val meshLine = line.split(",")
                    try {
                        this.add(
                            GasPriceMesh(
                                south = meshLine[0].toInt(),
                                west = meshLine[1].toInt(),
                                north = meshLine[2].toInt(),
                                east = meshLine[3].toInt(),
                                price = meshLine[4].toInt(),
                                level = meshLine[5].toInt(),
                            )
                        )
                    } catch (e: IndexOutOfBoundsException) {
                    } catch (e: NumberFormatException) {
                    }
                    line = reader.readLine()
                }
            }
        }

    if (gasPriceMeshList != null) {
        val mapDirectionLayer =
            mapStateController.currentState.mapApis.mapDirectionLayer as MapDirectionLayer
        // Figures are cleared only when data was read, so the failure branch leaves earlier
        // figures in place.
        mapDirectionLayer.clearFigures()

        // If the list is empty, these start values reach onMapSizeChanged unchanged.
        var minPrice = Int.MAX_VALUE
        var maxPrice = Int.MIN_VALUE
        gasPriceMeshList.forEach { meshData ->
            val pointList = listOf(
                NTGeoLocation(meshData.south, meshData.west),
                NTGeoLocation(meshData.north, meshData.west),
                NTGeoLocation(meshData.north, meshData.east),
                NTGeoLocation(meshData.south, meshData.east)
            )
            val meshFig = LinearPolygonFigure(mapDirectionLayer.mapContext, pointList)
            // Levels 1 to COLOR_COUNT map to COLORS[level - 1], so level 1 uses COLORS[0]. Level
            // 0, negative levels and levels above COLOR_COUNT get a transparent fill.
            meshFig.color = GasPriceMesh.COLOR_COUNT.takeIf {
                (1..it).contains(meshData.level)
            }?.let { GasPriceMesh.COLORS[meshData.level - 1] } ?: Color.TRANSPARENT
            meshFig.lineWidth = 0.0f
            meshFig.lineColor = Color.TRANSPARENT
            meshFig.setZoomRange(NTZoomRange(1F, MapConfig.ZOOM_MAX_LEVEL))
            // Each figure is both recorded in drawnFigures and added to the map.
            mapDirectionLayer.drawnFigures.add(meshFig)
            mapDirectionLayer.mapContext.getNTMap().addFigure(meshFig)

            minPrice = min(minPrice, meshData.price)
            maxPrice = max(maxPrice, meshData.price)
        }
        // Passes the lowest and highest price seen to the listener, if one is set.
        mapDirectionLayer.mapEventListener?.onMapSizeChanged(minPrice, maxPrice)
    } else {
        navigator?.snack(R.string.failed_gas_price_map_mesh_data)
        mapStateController.currentState.soldaVioApis.showLoadingIndicator()
        mapStateController.setMapBearing(mapSettingUseCase.getMapZoomLevel().zoomIndex, false)
    }
    // The loading flag is cleared first. A clear request made during the load is then applied once
    // here and reset.
    gasMeshLoading.element = false
    if (shouldClearGasHeatMesh.element) {
        mapStateController.refreshComponents()
        shouldClearGasHeatMesh.element = false
    }
}
