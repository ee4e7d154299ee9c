/*
 * Produces a RequestHeader combining the container's RequestHeaderManager with initialization
 * data. That data is a fixed string literal and whether the car app is running, checked when this
 * provider is invoked.
 */
package app.di3

import android.content.Context
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.TT
import com.sysazo.auto.DriveCarAppService
import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import com.sysazo.local.navitimedrive.infra.net.RequestHeaderInitializeData
import com.sysazo.local.navitimedrive.infra.net.RequestHeaderManager

class RequestHeaderFactory(
    private val context: Context
) : ((NoArgSimpleBindingKodein<*>) -> RequestHeader) {

    override fun invoke(scope: NoArgSimpleBindingKodein<*>): RequestHeader {
        // This is read on each invocation, but under NetModuleFactory's singleton binding the
        // provider runs once, so later car-app changes are not reflected.
        val isCarApp = DriveCarAppService.isCarAppRunning(context)
        val headerManager = scope.dkodein.Instance(TT(RequestHeaderManagerType().superType) as org.kodein.di.TypeToken<Any>, null) as RequestHeaderManager
        return RequestHeader(
            headerManager,
            RequestHeaderInitializeData(
                "7.55.2",
                isCarApp
            )
        )
    }
}
