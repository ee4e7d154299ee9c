/*
 * Creates the OpinionApi Retrofit service. AppUrls from the Kodein container provides the base
 * URL, which is passed as the argument of a Retrofit factory that takes a String. create() then
 * builds the interface from that Retrofit.
 */
package app.di3

import org.kodein.di.Instance
import com.sysazo.local.navitimedrive.infra.net.api.OpinionApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

/**意見提案 */
object OpinionApiProvider2: (Any) -> OpinionApi {

    /**
     * Context must be org.kodein.di.bindings.NoArgSimpleBindingKodein<*>; any other type fails the cast with ClassCastException before
     * anything is built.
     */
    override fun invoke(context: Any): OpinionApi {

        val ins: org.kodein.di.bindings.NoArgSimpleBindingKodein<*> = context as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>

        // This is a Kodein delegate, so resolution is deferred until the cast on the next line
        // reads appUrls.
        val appUrls by ins.kodein.Instance(
            org.kodein.di.TT(object : org.kodein.di.TypeReference<AppUrls>() {}.superType) as org.kodein.di.TypeToken<Any>,
            null,
        )

        val baseUrl = (appUrls as AppUrls).baseUrl

        //リトロフィットクライアント生成
        val retrofit by ins.kodein.Instance(
            org.kodein.di.TT(object : org.kodein.di.TypeReference<String>() {}.superType) as org.kodein.di.TypeToken<Any?>,
            org.kodein.di.TT(object : org.kodein.di.TypeReference<retrofit2.Retrofit>() {}.superType) as org.kodein.di.TypeToken<Any>,
            null,
            { baseUrl },
        )

        return (retrofit as retrofit2.Retrofit).create(OpinionApi::class.java)
    }

}
