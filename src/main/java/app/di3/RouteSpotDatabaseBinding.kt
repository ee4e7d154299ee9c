/*
 * Builds the Room RouteSpotDatabase backed by the file RouteSpotDatabase.db, using the Context
 * captured at construction and two registered migrations.
 */
package app.di3

import android.content.Context
import com.sysazo.local.navitimedrive.infra.database.route.RouteSpotDatabase

class RouteSpotDatabaseBinding(val context: Context) : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> RouteSpotDatabase {
    override fun invoke(singletonScope: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): RouteSpotDatabase {
        // New migration objects are created on every call. The builder receives both before build() is
        // called.
        val routeSearchSpotMigration = RouteSearchSpotMigration()
        val routeSpotExcludeTunnelMigration = RouteSpotExcludeTunnelMigration()
        val builder = androidx.room.Room.databaseBuilder(
            context,
            RouteSpotDatabase::class.java,
            "RouteSpotDatabase.db"
        )
        builder.addMigrations(routeSearchSpotMigration)
        // Room picks migrations by their start and end versions, so the order of these
        // addMigrations calls does not matter; this one covers version 2 to 3.
        builder.addMigrations(routeSpotExcludeTunnelMigration)
        return builder.build()
    }
}
