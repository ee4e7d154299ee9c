package app.di3

import android.content.Context
import app.bindings.SingletonScope
import app.database.DatabaseBuilderFactory
import com.sysazo.local.navitimedrive.infra.database.checkinrally.CheckInRallyDatabase

class CheckInRallyDatabaseProvider(private val context: Context) : (SingletonScope) -> CheckInRallyDatabase {
    override fun invoke(scope: SingletonScope): CheckInRallyDatabase {
        val context3 = this.context
        val databaseClass = CheckInRallyDatabase::class.java
        // This file name picks the database file, so changing it points the builder at a different
        // file.
        val databaseBuilder = DatabaseBuilderFactory.createBuilder(context3, databaseClass, "CheckInRallyDatabase.db")
        return databaseBuilder.build() as CheckInRallyDatabase
    }
}
