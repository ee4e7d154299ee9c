package app.di3

import android.content.Context
import com.sysazo.local.navitimedrive.infra.database.customize.RouteCustomizeDatabase

class RouteCustomizeDatabaseProvider(@JvmField val context: Context) : (Any) -> RouteCustomizeDatabase {
    override fun invoke(scope: Any): RouteCustomizeDatabase {
        scope as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>
        val migration = Migration1To2()
        val builder = androidx.room.Room.databaseBuilder(context, RouteCustomizeDatabase::class.java, "RouteCustomizeDatabase.db")
        // The 1-to-2 migration must be added before build(), so an existing version 1 file can be
        // upgraded.
        builder.addMigrations(migration)
        return builder.build() as RouteCustomizeDatabase
    }
}
