/*
 * Builds a SpotUseCase from a SpotRepository and an AssetTextReader, both resolved eagerly through
 * the direct Kodein of a NoArgBindingKodein scope. The repository is resolved first, and if either
 * cast fails, it throws before the use case is created.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.SpotRepository
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import app.support.AssetTextReader

object SpotUseCaseProvider : (Any) -> SpotUseCase {
    override fun invoke(scope: Any): SpotUseCase {
        val receiver = scope as org.kodein.di.bindings.NoArgBindingKodein<*>
        return SpotUseCase(
            repository = receiver.dkodein.Instance(
                org.kodein.di.TT(SpotRepositoryProvider().superType) as org.kodein.di.TypeToken<Any>,
                null
            ) as SpotRepository,
            assetsFileController = receiver.dkodein.Instance(
                org.kodein.di.TT(AssetTextReaderProvider().superType) as org.kodein.di.TypeToken<Any>,
                null
            ) as AssetTextReader
        )
    }
}
