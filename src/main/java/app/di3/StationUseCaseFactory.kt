package app.di3

import com.sysazo.local.navitimedrive.usecase.StationUseCase
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

object StationUseCaseFactory : (NoArgBindingKodein<*>) -> Any {
    override operator fun invoke(scope: NoArgBindingKodein<*>): Any {
        // Resolves StationUseCase's single constructor argument by its declared type.
        return StationUseCase(
            scope.instance()
        )
    }
}
