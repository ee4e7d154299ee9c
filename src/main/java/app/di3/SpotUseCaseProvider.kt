package app.di3

import com.sysazo.local.navitimedrive.infra.SpotRepository
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import app.support.AssetTextReader

/**
 * Both dependencies are resolved from the scope on every call. A wrongly typed binding throws
 * ClassCastException before construction.
 */
object SpotUseCaseProvider : (Any) -> Any {
    override fun invoke(scope: Any): Any {
        val receiver = scope as rv.p_2
        return SpotUseCase(
            spot = receiver.b().a(
                ov.l0_2.a(SpotRepositoryProvider().superType),
                null
            ) as SpotRepository,
            assetReader = receiver.b().a(
                ov.l0_2.a(AssetTextReaderProvider().superType),
                null
            ) as AssetTextReader
        )
    }
}
