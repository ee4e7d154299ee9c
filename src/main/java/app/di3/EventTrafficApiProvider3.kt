package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.EventTrafficApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

/**交通情報リソースプロバイダ */
object EventTrafficApiProvider3:(Any) -> EventTrafficApi? {

    override fun invoke(context: Any): EventTrafficApi? {

        // Any argument other than org.kodein.di.bindings.NoArgSimpleBindingKodein<*> throws ClassCastException here.
        val ins: org.kodein.di.bindings.NoArgSimpleBindingKodein<*> = context as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>

        val appUrls = ov.o_2.a(
            ins.kodein,
            org.kodein.di.TT(object : org.kodein.di.TypeReference<AppUrls>() {}.superType),
            null,
        ).a(null)

        // Read once per call, and the lambda passed below hands back this captured string.
        val baseUrl = (appUrls.value as AppUrls).baseUrl

        /**リトロフィット*/
        val retrofit = ov.o_2.b(
            ins.kodein,
            org.kodein.di.TT(object : org.kodein.di.TypeReference<String>() {}.superType),
            org.kodein.di.TT(object : org.kodein.di.TypeReference<retrofit2.Retrofit>() {}.superType),
            null,
            { baseUrl },
        ).a(null)

        return (retrofit.value as retrofit2.Retrofit).create(EventTrafficApi::class.java)
    }
}
