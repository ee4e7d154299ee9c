// Stand-in for androidx.datastore:datastore-preferences (not served by any registry here): the
// default migrations of a preferences DataStore delegate, as app/datastore/DataStoreDelegateKt.kt
// names them (`m2.a_2.c`): none.
package m2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

object a_2 {
    @JvmField
    val c: (Context) -> List<DataMigration<Preferences>> = { emptyList() }
}
