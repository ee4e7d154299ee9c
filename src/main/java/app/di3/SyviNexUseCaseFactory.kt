package app.di3

import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.TT
import com.sysazo.local.navitimedrive.infra.SyviNexRepository
import com.sysazo.local.navitimedrive.usecase.SyviNexUseCase

object SyviNexUseCaseFactory : ((NoArgBindingKodein<*>) -> SyviNexUseCase) {
    override fun invoke(scope: NoArgBindingKodein<*>): SyviNexUseCase {
        // Untagged lookup. A binding that is not a SyviNexRepository fails this cast.
        val repository = scope.dkodein.Instance(TT(SyviNexRepositoryType().superType) as org.kodein.di.TypeToken<Any>, null) as SyviNexRepository
        return SyviNexUseCase(repository)
    }
}
