package app.di3

import com.sysazo.local.navitimedrive.usecase.RouteCustomizeUseCase
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

object RouteCustomizeUseCaseFactory : (NoArgBindingKodein<*>) -> RouteCustomizeUseCase {
    /**
     * Takes a full binding scope, unlike the simple scope the repository factories take.
     */
    override operator fun invoke(scope: NoArgBindingKodein<*>): RouteCustomizeUseCase {
        return RouteCustomizeUseCase(
            scope.instance()
        )
    }
}
