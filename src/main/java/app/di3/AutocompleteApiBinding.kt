/*
 * Produces the AutocompleteApi network interface. It reads baseUrl from the AppUrls binding, asks
 * Kodein for a Retrofit made for that URL, and has Retrofit generate the interface implementation,
 * which is returned with its concrete type.
 */
package app.di3

import org.kodein.di.Instance
import com.sysazo.local.navitimedrive.infra.net.api.AutocompleteApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

object AutocompleteApiBinding : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> AutocompleteApi {
    override fun invoke(singletonScope: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): AutocompleteApi {
        // Declared with by, so the lookup waits until the property is read; the next line reads it
        // at once.
        val appUrls by singletonScope.kodein.Instance(
            org.kodein.di.TT((object : org.kodein.di.TypeReference<AppUrls>() {}).superType) as org.kodein.di.TypeToken<Any>,
            null
        )
        val baseUrl = (appUrls as AppUrls).baseUrl
        // Retrofit is resolved with the base URL as its factory argument
        val retrofit by singletonScope.kodein.Instance(
            org.kodein.di.TT((object : org.kodein.di.TypeReference<String>() {}).superType) as org.kodein.di.TypeToken<Any>,
            org.kodein.di.TT((object : org.kodein.di.TypeReference<retrofit2.Retrofit>() {}).superType) as org.kodein.di.TypeToken<Any>,
            null
        ) { baseUrl }
        val autocompleteApi = (retrofit as retrofit2.Retrofit).create(AutocompleteApi::class.java)
        return autocompleteApi
    }
}
