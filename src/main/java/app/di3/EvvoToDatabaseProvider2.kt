package app.di3

import android.content.Context
import com.sysazo.local.navitimedrive.infra.database.evvoto.EvvoToDatabase
import m3.u_2

class EvvoToDatabaseProvider2(val context: Context) : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> EvvoToDatabase {
    override fun invoke(p0: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): EvvoToDatabase {
        // Ignores p0 and uses only the captured context and this fixed file name.
        return u_2.a(context, EvvoToDatabase::class.java, "EvvoToDatabase.db").b()
    }
}
