package app.di3

import app.di2.asKodeinType
import app.scope.SingletonScope
import com.sysazo.local.navitimedrive.infra.CategoryRepository
import com.sysazo.local.navitimedrive.infra.database.categorytree.CategoryTreeDatabase
import com.sysazo.local.navitimedrive.infra.net.api.CategoryApi

object CategoryRepositoryModule : (SingletonScope) -> Any {
    override fun invoke(p1: SingletonScope): Any {
        // The database comes before the API in the constructor call, and both are resolved from
        // the singleton scope.
        return CategoryRepository(
            p1.diAware.provideInstance(CategoryTreeDatabase::class.java.asKodeinType(), null),
            p1.diAware.provideInstance(CategoryApi::class.java.asKodeinType(), null),
        )
    }
}
