package app.di3

import com.sysazo.local.navitimedrive.infra.StorageRepository
import com.sysazo.local.navitimedrive.usecase.StorageUseCase

/**
 * Takes an rv.p_2 scope. Each call wraps the resolved StorageRepository in a new use case.
 */
object StorageUseCaseProvider : (Any) -> Any {
    override fun invoke(scope: Any): Any {
        val receiver = scope as rv.p_2
        return StorageUseCase(
            storage = receiver.b().a(
                ov.l0_2.a(StorageRepositoryProvider2().superType),
                null
            ) as StorageRepository
        )
    }
}
