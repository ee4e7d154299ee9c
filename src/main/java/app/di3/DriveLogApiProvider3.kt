/*
 * Creates the DriveLogApi Retrofit service. The base URL is read from the AppUrls instance in the
 * Kodein container and handed as the String argument to the container's Retrofit factory binding.
 * The returned Retrofit then builds the interface.
 */
package app.di3

import org.kodein.di.Instance
import com.sysazo.local.navitimedrive.infra.net.api.DriveLogApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

/**走行ログAPIプロバイダー*/
object DriveLogApiProvider3 : (Any) -> DriveLogApi {

    override fun invoke(context: Any): DriveLogApi {

        // An argument that is not org.kodein.di.bindings.NoArgSimpleBindingKodein<*> throws ClassCastException before any URL lookup.
        val ins = (context as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>)

        // This is delegated through a Kodein property, so the lookup runs when appUrls is first
        // read below.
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

        return (retrofit as retrofit2.Retrofit).create(DriveLogApi::class.java)
    }

}
