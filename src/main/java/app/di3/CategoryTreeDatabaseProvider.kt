package app.di3

import android.content.Context
import com.sysazo.local.navitimedrive.infra.database.categorytree.CategoryTreeDatabase
import m3.u_2

class CategoryTreeDatabaseProvider(val context: Context) : (rv.r_2) -> CategoryTreeDatabase {
    override fun invoke(p0: rv.r_2): CategoryTreeDatabase {
        // Ignores p0 and uses only the captured context and this fixed file name.
        return u_2.a(context, CategoryTreeDatabase::class.java, "CategoryTreeDatabase.db").b()
    }
}
