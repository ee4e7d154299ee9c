/*
 * Creates a FareTableUseCase whose repository is the FareTableRepository resolved, untagged, from
 * the Kodein container of the binding context passed in.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.FareTableRepository
import com.sysazo.local.navitimedrive.usecase.FareTableUseCase

object FareTableUseCaseProvider3: (Any) -> FareTableUseCase {

    override fun invoke(context: Any): FareTableUseCase {

        // Expects org.kodein.di.bindings.NoArgBindingKodein<*> rather than org.kodein.di.bindings.NoArgSimpleBindingKodein<*>, and any other argument fails the cast.
        val ins = context as org.kodein.di.bindings.NoArgBindingKodein<*>

        // The result is cast to FareTableRepository, so a binding of another type throws
        // ClassCastException.
        val repo = ins.dkodein.Instance(
            org.kodein.di.TT(object : org.kodein.di.TypeReference<FareTableRepository>() {}.superType) as org.kodein.di.TypeToken<Any>,
            null
        ) as FareTableRepository

        return FareTableUseCase(
            repository = repo
        )
    }

}
