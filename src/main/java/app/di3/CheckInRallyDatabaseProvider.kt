/*
 * Builds the check-in rally database from the Context passed to the constructor; the Kodein scope
 * handed to invoke is not read, so the binding needs no other bindings.
 */
package app.di3

import android.content.Context
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import app.database.DatabaseBuilderFactory
import com.sysazo.local.navitimedrive.infra.database.checkinrally.CheckInRallyDatabase

class CheckInRallyDatabaseProvider(private val context: Context) : (NoArgSimpleBindingKodein<*>) -> CheckInRallyDatabase {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): CheckInRallyDatabase {
        val context3 = this.context
        val databaseClass = CheckInRallyDatabase::class.java
        // The file name is a fixed literal, so every call opens the same database file; the cast
        // below throws if build() returns another type.
        val databaseBuilder = DatabaseBuilderFactory.createBuilder(context3, databaseClass, "CheckInRallyDatabase.db")
        return databaseBuilder.build() as CheckInRallyDatabase
    }
}
