package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.MyCarQrDetectApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import injection.LazyInstances
import injection.TypeCapture
import injection.TypeKeys
import bindings.SingletonScope
import retrofit2.Retrofit

object MyCarQrDetectApiProvider3 : (SingletonScope) -> Any? by {
    val kodein = it.kodein
    val appUrls = LazyInstances.instance(kodein, TypeKeys.keyOf(object : TypeCapture<AppUrls>() {}.superType), null)
        .toLazy(null)
    val retrofitKodein = it.kodein
    /**
     * Reading appUrls.value resolves AppUrls right away, so baseUrl is fixed when this singleton
     * is created.
     */
    val baseUrl = (appUrls.value as AppUrls).baseUrl
    /**
     * The Retrofit factory takes a String argument, and the lambda supplies the base URL
     * captured above.
     */
    val retrofit = LazyInstances.factoryInstance(
        retrofitKodein,
        TypeKeys.keyOf(object : TypeCapture<String>() {}.superType),
        TypeKeys.keyOf(object : TypeCapture<Retrofit>() {}.superType),
        null
    ) { baseUrl }.toLazy(null)
    (retrofit.value as Retrofit).create(MyCarQrDetectApi::class.java) as MyCarQrDetectApi
}
