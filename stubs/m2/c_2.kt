// Stand-in for androidx.datastore:datastore-preferences (not served by any registry here): the
// property delegate behind app/datastore/DataStoreDelegateKt.kt's preferencesDataStore (`m2.c_2`).
// It makes one preferences DataStore for [name] on first read, in the app's files folder under
// datastore/, with datastore-preferences-core's PreferenceDataStoreFactory, and hands out that one.
package m2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class c_2(
    private val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope,
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    private val lock = Any()

    @Volatile
    private var instance: DataStore<Preferences>? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
        instance ?: synchronized(lock) {
            instance ?: thisRef.applicationContext.let { context ->
                PreferenceDataStoreFactory.create(corruptionHandler, produceMigrations(context), scope) {
                    File(context.filesDir, "datastore/$name.preferences_pb")
                }
            }.also { instance = it }
        }
}
