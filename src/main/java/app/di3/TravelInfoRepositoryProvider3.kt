package app.di3

import app.pref.ContextHolderSeven
import com.sysazo.local.navitimedrive.infra.TravelInfoRepository
import com.sysazo.local.navitimedrive.infra.database.checkinrally.CheckInRallyDatabase
import com.sysazo.local.navitimedrive.infra.net.api.TravelInfoApi

object TravelInfoRepositoryProvider3: (Any) -> TravelInfoRepository {

    override fun invoke(context: Any): TravelInfoRepository {

        // Argument must be rv.r_2; each lookup below is cast to its expected type and throws
        // ClassCastException on mismatch.
        val ins = context as rv.r_2<*>

        val api: TravelInfoApi = ins.b().a(
            ov.l0_2.a(object : ov.g0_2<TravelInfoApi>() {}.superType),
            null
        ) as TravelInfoApi

        val prefs = ins.b().a(
            ov.l0_2.a(object : ov.g0_2<ContextHolderSeven>() {}.superType),
            null
        ) as ContextHolderSeven

        val database: CheckInRallyDatabase = ins.b().a(
            ov.l0_2.a(object : ov.g0_2<CheckInRallyDatabase>() {}.superType),
            null
        ) as CheckInRallyDatabase

        // Arguments are positional: api, then prefs, then database.
        return TravelInfoRepository(
            api,
            prefs,database
        )
    }

}
