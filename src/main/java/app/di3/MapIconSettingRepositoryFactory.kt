/*
 * Builds a MapIconSettingRepository from the container's untagged MapIconSettings; it returns a
 * new repository on each call, so sharing depends on the singleton binding, and an unbound
 * MapIconSettings fails at lookup.
 */
package app.di3

import app.pref.MapIconSettings
import com.sysazo.local.navitimedrive.infra.MapIconSettingRepository
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

object MapIconSettingRepositoryFactory : (NoArgSimpleBindingKodein<Any?>) -> MapIconSettingRepository {
    override fun invoke(singleton: NoArgSimpleBindingKodein<Any?>): MapIconSettingRepository {
        return MapIconSettingRepository(singleton.instance<MapIconSettings>(tag = null))
    }
}
