package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.LogApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import injection.LazyInstances
import injection.TypeCapture
import injection.TypeKeys
import bindings.SingletonScope
import retrofit2.Retrofit

object LogApiProvider : (SingletonScope) -> Any? by {
    val kodein = it.kodein
    val appUrls = LazyInstances.instance(kodein, TypeKeys.keyOf(object : TypeCapture<AppUrls>() {}.superType), null)
        .toLazy(null)
    val retrofitKodein = it.kodein
    /**
     * appUrls.value is read eagerly, so AppUrls resolves when this singleton is built.
     */
    val baseUrl = (appUrls.value as AppUrls).baseUrl
    /**
     * ValueSupplier passes the captured baseUrl as the String argument to the Retrofit
     * factory.
     */
    val retrofit = LazyInstances.factoryInstance(
        retrofitKodein,
        TypeKeys.keyOf(object : TypeCapture<String>() {}.superType),
        TypeKeys.keyOf(object : TypeCapture<Retrofit>() {}.superType),
        null,
        ValueSupplier(baseUrl)
    ).toLazy(null)
    (retrofit.value as Retrofit).create(LogApi::class.java) as LogApi
}
