/*
 * Produces the EventTrafficApi service for a Kodein binding. It first resolves AppUrls for its
 * baseUrl, then requests a Retrofit from a binding that takes that URL as a String argument, and
 * finally creates the interface from it.
 */
package app.di3

import org.kodein.di.Instance
import com.sysazo.local.navitimedrive.infra.net.api.EventTrafficApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

/**交通情報リソースプロバイダ */
object EventTrafficApiProvider3:(Any) -> EventTrafficApi {

    override fun invoke(context: Any): EventTrafficApi {

        // Any argument other than org.kodein.di.bindings.NoArgSimpleBindingKodein<*> throws ClassCastException here.
        val ins: org.kodein.di.bindings.NoArgSimpleBindingKodein<*> = context as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>

        // This is read lazily through the delegate, so the lookup happens when baseUrl is computed
        // on the next statement.
        val appUrls by ins.kodein.Instance(
            org.kodein.di.TT(object : org.kodein.di.TypeReference<AppUrls>() {}.superType) as org.kodein.di.TypeToken<Any>,
            null,
        )

        val baseUrl = (appUrls as AppUrls).baseUrl

        /**リトロフィット*/
        val retrofit by ins.kodein.Instance(
            org.kodein.di.TT(object : org.kodein.di.TypeReference<String>() {}.superType) as org.kodein.di.TypeToken<Any?>,
            org.kodein.di.TT(object : org.kodein.di.TypeReference<retrofit2.Retrofit>() {}.superType) as org.kodein.di.TypeToken<Any>,
            null,
            { baseUrl },
        )

        return (retrofit as retrofit2.Retrofit).create(EventTrafficApi::class.java)
    }
}
