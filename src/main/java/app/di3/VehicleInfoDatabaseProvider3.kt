package app.di3

import android.content.Context
import app.bindings.SingletonScope
import app.database.DatabaseBuilderFactory
import com.sysazo.local.navitimedrive.infra.database.vehicleregister.VehicleInfoDatabase

class VehicleInfoDatabaseProvider3(private val context: Context) : (SingletonScope) -> VehicleInfoDatabase {
    override fun invoke(scope: SingletonScope): VehicleInfoDatabase {
        val context3 = this.context
        val databaseClass = VehicleInfoDatabase::class.java
        // This file name picks the database file, so changing it points the builder at a different
        // file.
        val databaseBuilder = DatabaseBuilderFactory.createBuilder(context3, databaseClass, "VehicleInfoDatabase.db")
        return databaseBuilder.build() as VehicleInfoDatabase
    }
}
