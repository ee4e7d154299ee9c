package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.AutocompleteApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

object AutocompleteApiBinding : (rv.r_2<*>) -> Any {
    override fun invoke(singletonScope: rv.r_2<*>): Any {
        val appUrls = ov.o_2.a(
            singletonScope.kodein,
            ov.l0_2.a((object : ov.g0_2<AppUrls>() {}).superType),
            null
        ).a(null)
        // The base URL is captured once. The lambda below always hands this same string to the
        // factory lookup.
        val baseUrl = (appUrls.value as AppUrls).baseUrl
        // Retrofit is resolved with the base URL as its factory argument
        val retrofit = ov.o_2.b(
            singletonScope.kodein,
            ov.l0_2.a((object : ov.g0_2<String>() {}).superType),
            ov.l0_2.a((object : ov.g0_2<vv.z_2>() {}).superType),
            null
        ) { baseUrl }.a(null)
        // Creates an AutocompleteApi from the resolved object. The result is returned untyped as
        // Any.
        val autocompleteApi = (retrofit.value as vv.z_2).b(AutocompleteApi::class.java)
        return autocompleteApi
    }
}
