package app.di3

import com.sysazo.local.navitimedrive.infra.ExperimentalRepository
import com.sysazo.local.navitimedrive.usecase.ExperimentalUseCase
import org.kodein.di.DKodeinAware
import org.kodein.di.generic.instance

/**
 * [ExperimentalUseCase]の作成する
 */
val ExperimentalUseCaseProvider: (DKodeinAware) -> ExperimentalUseCase = {
    ExperimentalUseCase(
        experimentalRepository = it.instance<ExperimentalRepository>()
    )
}
