/*
 * Builds an InitializeUseCase from six repositories and AuthPrefs, each fetched from the Kodein
 * container by its type. The lookups run only when invoke is called, so all seven types must
 * already be bound in the container by then; otherwise the lookup fails at that point and no use
 * case is built.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.ApplicationInformationRepository
import com.sysazo.local.navitimedrive.infra.ApplicationSettingRepository
import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.infra.StartupRepository
import com.sysazo.local.navitimedrive.infra.net.AppealInAppRepository
import com.sysazo.local.navitimedrive.infra.net.DetourRouteAdRepository
import com.sysazo.local.navitimedrive.usecase.InitializeUseCase
import app.pref.AuthPrefs
import org.kodein.di.generic.instance

public object InitializeUseCaseProvider2 : (org.kodein.di.bindings.NoArgBindingKodein<*>) -> InitializeUseCase {
	override fun invoke(builder: org.kodein.di.bindings.NoArgBindingKodein<*>) = InitializeUseCase(
		builder.instance<StartupRepository>(),
		builder.instance<ApplicationInformationRepository>(),
		builder.instance<MemberRepository>(),
		builder.instance<ApplicationSettingRepository>(),
		builder.instance<AppealInAppRepository>(),
		builder.instance<DetourRouteAdRepository>(),
		builder.instance<AuthPrefs>()
	)
}
