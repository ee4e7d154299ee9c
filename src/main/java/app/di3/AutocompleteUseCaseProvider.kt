/*
 * Builds an AutocompleteUseCase for a Kodein binding, giving it the untagged
 * AutocompleteRepository fetched directly from the container each time the lambda runs.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.AutocompleteRepository
import com.sysazo.local.navitimedrive.usecase.AutocompleteUseCase
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

object AutocompleteUseCaseProvider : (NoArgBindingKodein<*>) -> AutocompleteUseCase by {
    val repository = it.dkodein
        .Instance(TT(object : TypeReference<AutocompleteRepository>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as AutocompleteRepository
    AutocompleteUseCase(repository)
}
