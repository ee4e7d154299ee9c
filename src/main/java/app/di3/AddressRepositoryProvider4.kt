package app.di3

import com.sysazo.local.navitimedrive.infra.AddressRepository
import com.sysazo.local.navitimedrive.infra.net.api.AddressApi

/**住所検索リポジトリ */
object AddressRepositoryProvider4 : (Any) -> Any? {

    override fun invoke(o: Any): AddressRepository {

        val ins: rv.r_2<*> = o as rv.r_2<*>

        // A value of any type other than AddressApi fails this cast with ClassCastException.
        val addressApi = ins.b().a(
            ov.l0_2.a(object : ov.g0_2<AddressApi>() {}.superType),
            null,
        ) as AddressApi

        return AddressRepository(
            addressApi = addressApi,
        )
    }

}
