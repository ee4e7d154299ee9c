package app.config

import app.map2.MapStateController
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.TravelInfoUseCase

/**
 * The travel support inputs built once per retrieval: the travel info use case, the map setting
 * use case and the map state controller, kept in that order.
 */
class ConfigConstants(
    val travelInfoUseCase: TravelInfoUseCase,
    val mapSettingUseCase: MapSettingUseCase,
    val mapStateController: MapStateController,
)
