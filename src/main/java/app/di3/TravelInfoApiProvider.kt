/*
 * Builds the TravelInfoApi client from an untagged Retrofit; its String argument comes from a
 * ConstantSupplier holding the main base URL from AppUrls.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.TravelInfoApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import org.kodein.di.DKodein
import org.kodein.di.Instance
import org.kodein.di.generic
import org.kodein.di.generic.instance
import retrofit2.Retrofit

val TravelInfoApiProvider: (DKodein) -> TravelInfoApi = {
    val baseUrl: AppUrls by it.kodein.instance<AppUrls>()
    val retrofit: Retrofit by it.kodein.Instance(generic<String>(), generic<Retrofit>(), null, ConstantSupplier(baseUrl.baseUrl))
    retrofit.create(TravelInfoApi::class.java)
}
