package app.di3

import com.sysazo.local.navitimedrive.infra.AutocompleteRepository
import com.sysazo.local.navitimedrive.usecase.AutocompleteUseCase
import injection.TypeCapture
import injection.TypeKeys
import bindings.ProviderScope

object AutocompleteUseCaseProvider : (ProviderScope) -> Any? by {
    /**
     * The only dependency is AutocompleteRepository, resolved by type without a tag; a missing
     * binding throws here.
     */
    val repository = it.directInjector()
        .instance(TypeKeys.keyOf(object : TypeCapture<AutocompleteRepository>() {}.superType), null) as AutocompleteRepository
    AutocompleteUseCase(repository)
}
