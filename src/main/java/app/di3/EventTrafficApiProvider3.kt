package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.EventTrafficApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

/**交通情報リソースプロバイダ */
object EventTrafficApiProvider3:(Any) -> EventTrafficApi? {

    override fun invoke(context: Any): EventTrafficApi? {

        // Any argument other than rv.r_2 throws ClassCastException here.
        val ins: rv.r_2<*> = context as rv.r_2<*>

        val appUrls = ov.o_2.a(
            ins.kodein,
            ov.l0_2.a(object : ov.g0_2<AppUrls>() {}.superType),
            null,
        ).a(null)

        // Read once per call, and the lambda passed below hands back this captured string.
        val baseUrl = (appUrls.value as AppUrls).baseUrl

        /**リトロフィット*/
        val retrofit = ov.o_2.b(
            ins.kodein,
            ov.l0_2.a(object : ov.g0_2<String>() {}.superType),
            ov.l0_2.a(object : ov.g0_2<vv.z_2>() {}.superType),
            null,
            { baseUrl },
        ).a(null)

        return (retrofit.value as vv.z_2).b(EventTrafficApi::class.java)
    }
}
