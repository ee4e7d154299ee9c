package app.di3

import com.sysazo.local.navitimedrive.usecase.RouteCustomizeUseCase
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

object RouteCustomizeUseCaseFactory : (NoArgBindingKodein<*>) -> Any {
    /**
     * Takes a full binding scope, unlike the simple scope the repository factories take.
     */
    override operator fun invoke(scope: NoArgBindingKodein<*>): Any {
        return RouteCustomizeUseCase(
            scope.instance()
        )
    }
}
