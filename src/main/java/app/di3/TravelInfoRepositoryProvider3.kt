/*
 * Assembles a TravelInfoRepository from three untagged direct container lookups: TravelInfoApi,
 * ContextHolderSeven and CheckInRallyDatabase. They run in that order and are passed positionally
 * in the same order, so a failing lookup stops the later ones.
 */
package app.di3

import app.pref.ContextHolderSeven
import com.sysazo.local.navitimedrive.infra.TravelInfoRepository
import com.sysazo.local.navitimedrive.infra.database.checkinrally.CheckInRallyDatabase
import com.sysazo.local.navitimedrive.infra.net.api.TravelInfoApi

object TravelInfoRepositoryProvider3: (Any) -> TravelInfoRepository {

    override fun invoke(context: Any): TravelInfoRepository {

        // Argument must be org.kodein.di.bindings.NoArgSimpleBindingKodein<*>; each lookup below is cast to its expected type and throws
        // ClassCastException on mismatch.
        val ins = context as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>

        val api: TravelInfoApi = ins.dkodein.Instance(
            org.kodein.di.TT(object : org.kodein.di.TypeReference<TravelInfoApi>() {}.superType) as org.kodein.di.TypeToken<Any>,
            null
        ) as TravelInfoApi

        val prefs = ins.dkodein.Instance(
            org.kodein.di.TT(object : org.kodein.di.TypeReference<ContextHolderSeven>() {}.superType) as org.kodein.di.TypeToken<Any>,
            null
        ) as ContextHolderSeven

        // The database is resolved on every call of this provider; whether the same instance is
        // shared depends on how CheckInRallyDatabase is bound.
        val database: CheckInRallyDatabase = ins.dkodein.Instance(
            org.kodein.di.TT(object : org.kodein.di.TypeReference<CheckInRallyDatabase>() {}.superType) as org.kodein.di.TypeToken<Any>,
            null
        ) as CheckInRallyDatabase

        // The arguments are positional, so their order must match TravelInfoRepository's
        // constructor: api, then prefs, then database.
        return TravelInfoRepository(
            api,
            prefs,database
        )
    }

}
