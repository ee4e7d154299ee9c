package app.di3

import app.di2.asKodeinType
import app.scope.ProviderScope
import com.sysazo.local.navitimedrive.infra.MemberRepository
import com.sysazo.local.navitimedrive.infra.RouteSettingRepository
import com.sysazo.local.navitimedrive.infra.VehicleManagerRepository
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase

object RouteSettingUseCaseModule : (ProviderScope) -> Any {
    override fun invoke(p: ProviderScope): Any {
        // Each call resolves the member, route setting and vehicle manager repositories from the
        // provider scope and passes them in that constructor order.
        return RouteSettingUseCase(
            p.diAware.provideInstance(MemberRepository::class.java.asKodeinType(), null),
            p.diAware.provideInstance(RouteSettingRepository::class.java.asKodeinType(), null),
            p.diAware.provideInstance(VehicleManagerRepository::class.java.asKodeinType(), null),
        )
    }
}
