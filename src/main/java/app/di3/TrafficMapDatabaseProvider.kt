/*
 * Opens the Room database TrafficMapDatabase, stored in the file "TrafficMapDatabase.db" and built
 * from the captured context, with a TrafficMapMigration1To2 registered.
 */
package app.di3

import android.content.Context
import com.sysazo.local.navitimedrive.infra.database.trafficMap.TrafficMapDatabase
import androidx.room.Room
import org.kodein.di.bindings.NoArgSimpleBindingKodein

class TrafficMapDatabaseProvider(private val context: Context) : (NoArgSimpleBindingKodein<*>) -> TrafficMapDatabase by {
    val migration = TrafficMapMigration1To2()
    val builder = Room.databaseBuilder(
        context,
        TrafficMapDatabase::class.java,
        "TrafficMapDatabase.db"
    )
    builder.addMigrations(migration)
    /**
     * Each invocation returns a new database object over the same file.
     */
    builder.build() as TrafficMapDatabase
}
