package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.DriveLogApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

/**走行ログAPIプロバイダー*/
object DriveLogApiProvider3 : (Any) -> Any? {

    override fun invoke(context: Any): DriveLogApi {

        // An argument that is not rv.r_2 throws ClassCastException before any URL lookup.
        val ins = (context as rv.r_2<*>)

        val appUrls = ov.o_2.a(
            ins.kodein,
            ov.l0_2.a(object : ov.g0_2<AppUrls>() {}.superType),
            null,
        ).a(null)

        // The base URL is captured once, and the lambda below returns this same string each time
        // it is called.
        val baseUrl = (appUrls.value as AppUrls).baseUrl

        /**リトロフィット*/
        val retrofit = ov.o_2.b(
            ins.kodein,
            ov.l0_2.a(object : ov.g0_2<String>() {}.superType),
            ov.l0_2.a(object : ov.g0_2<vv.z_2>() {}.superType),
            null,
            { baseUrl },
        ).a(null)

        return (retrofit.value as vv.z_2).b(DriveLogApi::class.java)
    }

}
