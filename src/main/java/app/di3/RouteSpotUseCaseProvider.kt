package app.di3

import com.sysazo.local.navitimedrive.infra.RouteSpotRepository
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import org.kodein.di.DKodeinAware
import org.kodein.di.generic.instance

/**
 * [RouteSpotUseCase]の作成する
 */
val RouteSpotUseCaseProvider: (DKodeinAware) -> RouteSpotUseCase = {
    RouteSpotUseCase(
        repository = it.instance<RouteSpotRepository>())
}
