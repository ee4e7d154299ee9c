package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.DriveLogApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

/**走行ログAPIプロバイダー*/
object DriveLogApiProvider3 : (Any) -> Any? {

    override fun invoke(context: Any): DriveLogApi {

        // An argument that is not org.kodein.di.bindings.NoArgSimpleBindingKodein<*> throws ClassCastException before any URL lookup.
        val ins = (context as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>)

        val appUrls = ov.o_2.a(
            ins.kodein,
            org.kodein.di.TT(object : org.kodein.di.TypeReference<AppUrls>() {}.superType),
            null,
        ).a(null)

        // The base URL is captured once, and the lambda below returns this same string each time
        // it is called.
        val baseUrl = (appUrls.value as AppUrls).baseUrl

        /**リトロフィット*/
        val retrofit = ov.o_2.b(
            ins.kodein,
            org.kodein.di.TT(object : org.kodein.di.TypeReference<String>() {}.superType),
            org.kodein.di.TT(object : org.kodein.di.TypeReference<retrofit2.Retrofit>() {}.superType),
            null,
            { baseUrl },
        ).a(null)

        return (retrofit.value as retrofit2.Retrofit).create(DriveLogApi::class.java)
    }

}
