/*
 * Stateless creator that assembles a DataSettingRepository from two instances resolved eagerly
 * through the scope's direct Kodein. DriveLogSettings serves as its preference source and
 * DriveLogApi as its network API. Each lookup is cast to its expected type, so an unbound or
 * mismatched token throws before construction.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.DataSettingRepository
import com.sysazo.local.navitimedrive.infra.net.api.DriveLogApi
import app.pref.DriveLogSettings

object DataSettingRepositoryProvider2 : (Any) -> Any {
    override fun invoke(scope: Any): Any {
        val receiver = scope as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>
        return DataSettingRepository(
            dataSettingPref = receiver.dkodein.Instance(
                org.kodein.di.TT(DriveLogSettingsProvider().superType) as org.kodein.di.TypeToken<Any>,
                null
            ) as DriveLogSettings,
            driveLogApi = receiver.dkodein.Instance(
                org.kodein.di.TT(DriveLogApiProvider().superType) as org.kodein.di.TypeToken<Any>,
                null
            ) as DriveLogApi
        )
    }
}
