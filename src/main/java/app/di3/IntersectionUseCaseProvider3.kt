/*
 * Builds an IntersectionUseCase around the IntersectionRepository that the Kodein container
 * resolves at call time, so that repository type must be bound.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.IntersectionRepository
import com.sysazo.local.navitimedrive.usecase.IntersectionUseCase
import org.kodein.di.generic.instance

public object IntersectionUseCaseProvider3 : (org.kodein.di.bindings.NoArgBindingKodein<*>) -> IntersectionUseCase {
	override fun invoke(builder: org.kodein.di.bindings.NoArgBindingKodein<*>) = IntersectionUseCase(builder.instance<IntersectionRepository>())
}
