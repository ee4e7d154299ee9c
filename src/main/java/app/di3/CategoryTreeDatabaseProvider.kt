/*
 * Supplies a Room database of type CategoryTreeDatabase, stored under the file name
 * "CategoryTreeDatabase.db".
 */
package app.di3

import android.content.Context
import com.sysazo.local.navitimedrive.infra.database.categorytree.CategoryTreeDatabase
import androidx.room.Room

class CategoryTreeDatabaseProvider(val context: Context) : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> CategoryTreeDatabase {
    override fun invoke(p0: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): CategoryTreeDatabase {
        // Each call builds a new database object from the captured context. How often this runs
        // depends on how the binding is registered.
        return Room.databaseBuilder(context, CategoryTreeDatabase::class.java, "CategoryTreeDatabase.db").build()
    }
}
