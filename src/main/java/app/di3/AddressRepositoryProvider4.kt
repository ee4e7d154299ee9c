/*
 * Builds an AddressRepository for a Kodein binding. The argument is cast to the binding context,
 * an AddressApi is fetched directly and untagged from its container, and that API becomes the
 * repository's only constructor argument.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.AddressRepository
import com.sysazo.local.navitimedrive.infra.net.api.AddressApi

/**住所検索リポジトリ */
object AddressRepositoryProvider4 : (Any) -> Any {

    override fun invoke(o: Any): AddressRepository {

        val ins: org.kodein.di.bindings.NoArgSimpleBindingKodein<*> = o as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>

        val addressApi = ins.dkodein.Instance(
            org.kodein.di.TT(object : org.kodein.di.TypeReference<AddressApi>() {}.superType) as org.kodein.di.TypeToken<Any>,
            null,
        ) as AddressApi

        return AddressRepository(
            addressApi = addressApi,
        )
    }

}
