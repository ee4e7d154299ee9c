/*
 * Creates the MileageApi client through Retrofit. The container resolves the Retrofit instance
 * using the base URL from the bound AppUrls, so both AppUrls and a Retrofit binding that takes
 * that argument must exist.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.MileageApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import org.kodein.di.generic.instance
import retrofit2.Retrofit

public object MileageApiProvider2 : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> MileageApi {
    override fun invoke(builder: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): MileageApi {
        val baseUrl: AppUrls by builder.kodein.instance()
        // The Retrofit instance is looked up by the base URL as argument
        val retrofit: Retrofit by builder.kodein.instance(arg = baseUrl.baseUrl)
        return retrofit.create(MileageApi::class.java)
    }
}
