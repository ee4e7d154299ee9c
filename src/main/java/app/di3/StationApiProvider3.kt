/*
 * Returns the StationApi built by Retrofit, using the base URL from the container's AppUrls as the
 * argument for the Retrofit factory binding.
 */
package app.di3

import org.kodein.di.Instance
import com.sysazo.local.navitimedrive.infra.net.api.StationApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

object StationApiProvider3:(Any) -> StationApi {

    override fun invoke(context: Any): StationApi {
        // Must be org.kodein.di.bindings.NoArgSimpleBindingKodein<*>, and other types throw ClassCastException.
        val ins: org.kodein.di.bindings.NoArgSimpleBindingKodein<*> = context as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>

        // This lookup is lazy via delegation and runs when the cast on the next line first reads
        // appUrls; a non-AppUrls instance throws ClassCastException there.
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

        return (retrofit as retrofit2.Retrofit).create(StationApi::class.java)

    }
}
