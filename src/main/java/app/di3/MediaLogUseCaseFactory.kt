/*
 * Creates a MediaLogUseCase from the MediaLogRepository resolved eagerly, untagged, from the
 * container.
 */
package app.di3

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.TT
import com.sysazo.local.navitimedrive.infra.MediaLogRepository
import com.sysazo.local.navitimedrive.usecase.MediaLogUseCase

object MediaLogUseCaseFactory : ((NoArgBindingKodein<*>) -> MediaLogUseCase) {
    override fun invoke(scope: NoArgBindingKodein<*>): MediaLogUseCase {
        // Throws ClassCastException if the bound object is not a MediaLogRepository.
        val repository = scope.dkodein.Instance(TT(MediaLogRepositoryType().superType) as org.kodein.di.TypeToken<Any>, null) as MediaLogRepository
        return MediaLogUseCase(repository)
    }
}
