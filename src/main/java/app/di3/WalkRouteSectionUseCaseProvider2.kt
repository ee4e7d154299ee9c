package app.di3

import com.sysazo.local.navitimedrive.infra.WalkRouteSectionRepository
import com.sysazo.local.navitimedrive.usecase.WalkRouteSectionUseCase
import org.kodein.di.generic.instance

public object WalkRouteSectionUseCaseProvider2 : (rv.p_2) -> WalkRouteSectionUseCase {
	/**
	 * Needs a WalkRouteSectionRepository binding, and a missing one only surfaces when this
	 * creator runs.
	 */
	override fun invoke(builder: rv.p_2) = WalkRouteSectionUseCase(builder.instance<WalkRouteSectionRepository>())
}
