package app.di3

import com.sysazo.local.navitimedrive.infra.MileageRepository
import com.sysazo.local.navitimedrive.infra.net.api.MileageApi

/**[MileageRepository].のプロバイダ*/
object MileageRepositoryProvider3 : (Any) -> Any? {

    override fun invoke(context: Any): MileageRepository {
        // Only rv.r_2 is accepted here; other argument types throw ClassCastException.
        val con = context as rv.r_2<*>
        val mileageApi = con.b().a(
            ov.l0_2.a(object : ov.g0_2<MileageApi>() {}.superType),
            null
        ) as MileageApi
        return MileageRepository(
            mileageApi = mileageApi
        )
    }

}
