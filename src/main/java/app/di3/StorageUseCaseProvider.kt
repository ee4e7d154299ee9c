package app.di3

import com.sysazo.local.navitimedrive.infra.StorageRepository
import com.sysazo.local.navitimedrive.usecase.StorageUseCase

/**
 * Takes an org.kodein.di.bindings.NoArgBindingKodein<*> scope. Each call wraps the resolved StorageRepository in a new use case.
 */
object StorageUseCaseProvider : (Any) -> StorageUseCase {
    override fun invoke(scope: Any): StorageUseCase {
        val receiver = scope as org.kodein.di.bindings.NoArgBindingKodein<*>
        return StorageUseCase(
            repository = receiver.dkodein.Instance(
                org.kodein.di.TT(StorageRepositoryProvider2().superType) as org.kodein.di.TypeToken<Any>,
                null
            ) as StorageRepository
        )
    }
}
