package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.StationApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

object StationApiProvider3:(Any) -> StationApi {

    override fun invoke(context: Any): StationApi {
        // Must be org.kodein.di.bindings.NoArgSimpleBindingKodein<*>, and other types throw ClassCastException.
        val ins: org.kodein.di.bindings.NoArgSimpleBindingKodein<*> = context as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>

        val appUrls = ov.o_2.a(
            ins.kodein,
            org.kodein.di.TT(object : org.kodein.di.TypeReference<AppUrls>() {}.superType),
            null,
        ).a(null)

        // Captured once per invoke, so the lambda below returns this value rather than reading it
        // again.
        val baseUrl = (appUrls.value as AppUrls).baseUrl

        /**リトロフィット*/
        val retrofit = ov.o_2.b(
            ins.kodein,
            org.kodein.di.TT(object : org.kodein.di.TypeReference<String>() {}.superType),
            org.kodein.di.TT(object : org.kodein.di.TypeReference<retrofit2.Retrofit>() {}.superType),
            null,
            { baseUrl },
        ).a(null)

        return (retrofit.value as retrofit2.Retrofit).create(StationApi::class.java)

    }
}
