package app.di3

import android.content.Context
import com.sysazo.local.navitimedrive.infra.database.customize.RouteCustomizeDatabase

class RouteCustomizeDatabaseProvider(@JvmField val context: Context) : (Any) -> Any {
    override fun invoke(scope: Any): Any {
        scope as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>
        val migration = Migration1To2()
        val builder = m3.u_2.a(context, RouteCustomizeDatabase::class.java, "RouteCustomizeDatabase.db")
        // The 1-to-2 migration must be added before b(), so an existing version 1 file can be
        // upgraded.
        builder.a(migration)
        return builder.b() as RouteCustomizeDatabase
    }
}
