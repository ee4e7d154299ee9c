package app.di3

import org.kodein.di.Instance
import com.sysazo.local.navitimedrive.infra.net.api.MyCarQrDetectApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import retrofit2.Retrofit

object MyCarQrDetectApiProvider3 : (NoArgSimpleBindingKodein<*>) -> MyCarQrDetectApi by {
    val kodein = it.kodein
    val appUrls by kodein.Instance(TT(object : TypeReference<AppUrls>() {}.superType) as org.kodein.di.TypeToken<Any>, null)
    val retrofitKodein = it.kodein
    /**
     * Reading appUrls resolves AppUrls right away, so baseUrl is fixed when this singleton
     * is created.
     */
    val baseUrl = (appUrls as AppUrls).baseUrl
    /**
     * The Retrofit factory takes a String argument, and the lambda supplies the base URL
     * captured above.
     */
    val retrofit by retrofitKodein.Instance(
        TT(object : TypeReference<String>() {}.superType) as org.kodein.di.TypeToken<Any>,
        TT(object : TypeReference<Retrofit>() {}.superType) as org.kodein.di.TypeToken<Any>,
        null
    ) { baseUrl }
    (retrofit as Retrofit).create(MyCarQrDetectApi::class.java) as MyCarQrDetectApi
}
