package app.di3

import org.kodein.di.Instance
import com.sysazo.local.navitimedrive.infra.net.api.LogApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import retrofit2.Retrofit

object LogApiProvider : (NoArgSimpleBindingKodein<*>) -> LogApi by {
    val kodein = it.kodein
    val appUrls by kodein.Instance(TT(object : TypeReference<AppUrls>() {}.superType) as org.kodein.di.TypeToken<Any>, null)
    val retrofitKodein = it.kodein
    /**
     * appUrls is read eagerly, so AppUrls resolves when this singleton is built.
     */
    val baseUrl = (appUrls as AppUrls).baseUrl
    /**
     * ValueSupplier passes the captured baseUrl as the String argument to the Retrofit
     * factory.
     */
    val retrofit by retrofitKodein.Instance(
        TT(object : TypeReference<String>() {}.superType) as org.kodein.di.TypeToken<Any?>,
        TT(object : TypeReference<Retrofit>() {}.superType) as org.kodein.di.TypeToken<Any>,
        null,
        ValueSupplier(baseUrl)
    )
    (retrofit as Retrofit).create(LogApi::class.java) as LogApi
}
