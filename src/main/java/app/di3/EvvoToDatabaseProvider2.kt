/*
 * Supplies a Room database of type EvvoToDatabase, stored under the file name "EvvoToDatabase.db".
 */
package app.di3

import android.content.Context
import com.sysazo.local.navitimedrive.infra.database.evvoto.EvvoToDatabase
import androidx.room.Room

class EvvoToDatabaseProvider2(val context: Context) : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> EvvoToDatabase {
    override fun invoke(p0: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): EvvoToDatabase {
        // Builds a new database object from the captured context each time the binding invokes
        // this function.
        return Room.databaseBuilder(context, EvvoToDatabase::class.java, "EvvoToDatabase.db").build()
    }
}
