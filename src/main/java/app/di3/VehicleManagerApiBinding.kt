/*
 * Creates the VehicleManagerApi client the same way as the other API bindings. AppUrls supplies
 * baseUrl, a Retrofit is fetched from Kodein's String-to-Retrofit factory with that URL, and
 * Retrofit implements the interface.
 */
package app.di3

import org.kodein.di.Instance
import com.sysazo.local.navitimedrive.infra.net.api.VehicleManagerApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

object VehicleManagerApiBinding : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> VehicleManagerApi {
    override fun invoke(singletonScope: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): VehicleManagerApi {
        val appUrls by singletonScope.kodein.Instance(
            org.kodein.di.TT((object : org.kodein.di.TypeReference<AppUrls>() {}).superType) as org.kodein.di.TypeToken<Any>,
            null
        )
        // baseUrl is read once, when this binding runs; later changes to AppUrls do not reach a
        // client that already exists.
        val baseUrl = (appUrls as AppUrls).baseUrl
        // Retrofit is resolved with the base URL as its factory argument
        val retrofit by singletonScope.kodein.Instance(
            org.kodein.di.TT((object : org.kodein.di.TypeReference<String>() {}).superType) as org.kodein.di.TypeToken<Any>,
            org.kodein.di.TT((object : org.kodein.di.TypeReference<retrofit2.Retrofit>() {}).superType) as org.kodein.di.TypeToken<Any>,
            null
        ) { baseUrl }
        val vehicleManagementApi = (retrofit as retrofit2.Retrofit).create(VehicleManagerApi::class.java)
        return vehicleManagementApi
    }
}
