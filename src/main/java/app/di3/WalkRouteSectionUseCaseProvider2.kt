/*
 * Builds a WalkRouteSectionUseCase around the WalkRouteSectionRepository resolved from the Kodein
 * container when invoke runs, so that repository type must already be bound.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.WalkRouteSectionRepository
import com.sysazo.local.navitimedrive.usecase.WalkRouteSectionUseCase
import org.kodein.di.generic.instance

public object WalkRouteSectionUseCaseProvider2 : (org.kodein.di.bindings.NoArgBindingKodein<*>) -> WalkRouteSectionUseCase {
	override fun invoke(builder: org.kodein.di.bindings.NoArgBindingKodein<*>) = WalkRouteSectionUseCase(builder.instance<WalkRouteSectionRepository>())
}
