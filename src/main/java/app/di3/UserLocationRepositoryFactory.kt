/*
 * Builds a UserLocationRepository over the untagged UserLocationApi singleton registered in
 * ApiBindings, so the repository and any other consumer share that one API client instance within
 * a container.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.UserLocationRepository
import com.sysazo.local.navitimedrive.infra.net.api.UserLocationApi
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object UserLocationRepositoryFactory : (NoArgSimpleBindingKodein<Any?>) -> UserLocationRepository {
    override fun invoke(singleton: NoArgSimpleBindingKodein<Any?>): UserLocationRepository {
        return UserLocationRepository(singleton.instance<UserLocationApi>(tag = null))
    }
}
