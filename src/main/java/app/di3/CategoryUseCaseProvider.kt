package app.di3

import com.sysazo.local.navitimedrive.infra.CategoryRepository
import com.sysazo.local.navitimedrive.infra.ContentsRepository
import com.sysazo.local.navitimedrive.usecase.CategoryUseCase
import injection.TypeCapture
import injection.TypeKeys
import bindings.ProviderScope

object CategoryUseCaseProvider : (ProviderScope) -> Any? by {
    /**
     * The category repository is resolved before the contents repository; both lookups use no tag,
     * and a missing binding stops construction.
     */
    val categoryRepository = it.directInjector()
        .instance(TypeKeys.keyOf(object : TypeCapture<CategoryRepository>() {}.superType), null) as CategoryRepository
    val contentsRepository = it.directInjector()
        .instance(TypeKeys.keyOf(object : TypeCapture<ContentsRepository>() {}.superType), null) as ContentsRepository
    /**
     * The argument order matches CategoryUseCase's constructor.
     */
    CategoryUseCase(
        categoryRepository,
        contentsRepository
    )
}
