package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.StationApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

object StationApiProvider3:(Any) -> StationApi {

    override fun invoke(context: Any): StationApi {
        // Must be rv.r_2, and other types throw ClassCastException.
        val ins: rv.r_2<*> = context as rv.r_2<*>

        val appUrls = ov.o_2.a(
            ins.kodein,
            ov.l0_2.a(object : ov.g0_2<AppUrls>() {}.superType),
            null,
        ).a(null)

        // Captured once per invoke, so the lambda below returns this value rather than reading it
        // again.
        val baseUrl = (appUrls.value as AppUrls).baseUrl

        /**リトロフィット*/
        val retrofit = ov.o_2.b(
            ins.kodein,
            ov.l0_2.a(object : ov.g0_2<String>() {}.superType),
            ov.l0_2.a(object : ov.g0_2<vv.z_2>() {}.superType),
            null,
            { baseUrl },
        ).a(null)

        return (retrofit.value as vv.z_2).b(StationApi::class.java)

    }
}
