/*
 * Builds a preferences DataStore property delegate for a Context, with no migrations and with its
 * I/O running on its own scope on the IO dispatcher.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty

fun preferencesDataStore(
    name: String,
    serializer: androidx.datastore.core.handlers.ReplaceFileCorruptionHandler<Preferences>?,
): ReadOnlyProperty<Context, DataStore<Preferences>> {
    // The SupervisorJob keeps one failed child from cancelling the whole scope.
    return androidx.datastore.preferences.preferencesDataStore(
        name,
        serializer,
        { listOf() },
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO.plus(kotlinx.coroutines.SupervisorJob()))
    )
}
