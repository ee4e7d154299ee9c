/*
 * Constructs a CategoryUseCase for a Kodein binding from two untagged container entries,
 * CategoryRepository and ContentsRepository, both resolved directly when the lambda runs.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.CategoryRepository
import com.sysazo.local.navitimedrive.infra.ContentsRepository
import com.sysazo.local.navitimedrive.usecase.CategoryUseCase
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

object CategoryUseCaseProvider : (NoArgBindingKodein<*>) -> CategoryUseCase by {
    val categoryRepository = it.dkodein
        .Instance(TT(object : TypeReference<CategoryRepository>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as CategoryRepository
    val contentsRepository = it.dkodein
        .Instance(TT(object : TypeReference<ContentsRepository>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as ContentsRepository
    /**
     * Arguments are positional: the category repository comes first, then the contents repository.
     */
    CategoryUseCase(
        categoryRepository,
        contentsRepository
    )
}
