/*
 * Kodein binding function that builds a CategoryRepository from two dependencies, the category
 * tree database and the category API, each resolved by type with no tag from the binding's direct
 * container every time it runs.
 */
package app.di3

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.sysazo.local.navitimedrive.infra.CategoryRepository
import com.sysazo.local.navitimedrive.infra.database.categorytree.CategoryTreeDatabase
import com.sysazo.local.navitimedrive.infra.net.api.CategoryApi

object CategoryRepositoryModule : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): Any {
        return CategoryRepository(
            p1.dkodein.Instance(TT(CategoryTreeDatabase::class.java), null),
            p1.dkodein.Instance(TT(CategoryApi::class.java), null),
        )
    }
}
