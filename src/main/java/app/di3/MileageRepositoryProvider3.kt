/*
 * Wraps the MileageApi obtained from the Kodein container in a new MileageRepository, where it is
 * passed as the api parameter.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.MileageRepository
import com.sysazo.local.navitimedrive.infra.net.api.MileageApi

/**[MileageRepository].のプロバイダ*/
object MileageRepositoryProvider3 : (Any) -> Any {

    override fun invoke(context: Any): MileageRepository {
        // Only org.kodein.di.bindings.NoArgSimpleBindingKodein<*> is accepted here; other argument types throw ClassCastException.
        val con = context as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>
        // This lookup is untagged. The instance is cast to MileageApi, which throws
        // ClassCastException if the binding holds another type.
        val mileageApi = con.dkodein.Instance(
            org.kodein.di.TT(object : org.kodein.di.TypeReference<MileageApi>() {}.superType) as org.kodein.di.TypeToken<Any>,
            null
        ) as MileageApi
        return MileageRepository(
            api = mileageApi
        )
    }

}
