package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.VehicleManagerApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

object VehicleManagerApiBinding : (rv.r_2<*>) -> Any {
    override fun invoke(singletonScope: rv.r_2<*>): Any {
        val appUrls = ov.o_2.a(
            singletonScope.kodein,
            ov.l0_2.a((object : ov.g0_2<AppUrls>() {}).superType),
            null
        ).a(null)
        // The base URL is read once, here. The lambda below returns this captured value, so the
        // API keeps the URL it had when it was built.
        val baseUrl = (appUrls.value as AppUrls).baseUrl
        // Retrofit is resolved with the base URL as its factory argument
        val retrofit = ov.o_2.b(
            singletonScope.kodein,
            ov.l0_2.a((object : ov.g0_2<String>() {}).superType),
            ov.l0_2.a((object : ov.g0_2<vv.z_2>() {}).superType),
            null
        ) { baseUrl }.a(null)
        val vehicleManagementApi = (retrofit.value as vv.z_2).b(VehicleManagerApi::class.java)
        return vehicleManagementApi
    }
}
