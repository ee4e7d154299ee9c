/*
 * Kodein binding factory for MemberRepository, whose five constructor arguments are each resolved
 * from the scope by parameter type; every one needs a binding.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.MemberRepository
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object MemberRepositoryFactory2 : (NoArgSimpleBindingKodein<*>) -> Any {
    override operator fun invoke(scope: NoArgSimpleBindingKodein<*>): Any {
        return MemberRepository(
            scope.instance(),
            scope.instance(),
            scope.instance(),
            scope.instance(),
            scope.instance()
        )
    }
}
