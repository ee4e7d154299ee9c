package app.di3

import com.sysazo.local.navitimedrive.infra.ShadeParkingMapRepository
import com.sysazo.local.navitimedrive.usecase.ShadeParkingMapUseCase
import app.di2.g0_2
import app.di2.l0_2
import rv.p_2

/**
 * Each invoke creates a new ShadeParkingMapUseCase. If the ShadeParkingMapRepository binding is
 * absent or mistyped, the cast throws.
 */
internal object ShadeParkingMapUseCaseProvider3 : (p_2) -> ShadeParkingMapUseCase {
    override fun invoke(scope: p_2): ShadeParkingMapUseCase {
        // Resolves the instance bound to the type, without a tag
        val repository = scope.b().a(l0_2.a(object : g0_2<ShadeParkingMapRepository>() {}.superType), null) as ShadeParkingMapRepository
        return ShadeParkingMapUseCase(
            repository = repository
        )
    }
}
