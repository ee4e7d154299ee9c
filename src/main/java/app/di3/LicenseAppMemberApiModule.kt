package app.di3

import org.kodein.di.Instance
import org.kodein.di.TT
import retrofit2.Retrofit
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.sysazo.local.navitimedrive.infra.net.api.LicenseAppMemberApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

object LicenseAppMemberApiModule : (NoArgSimpleBindingKodein<*>) -> LicenseAppMemberApi {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): LicenseAppMemberApi {
        val urlsProperty = p1.kodein.Instance(TT(AppUrls::class.java), null)
        val urls by urlsProperty
        val kodein = p1.kodein
        // Reading urls resolves AppUrls here, so the base URL is fixed when this module
        // runs.
        val baseUrl = urls.baseUrl
        // The API client is bound as a factory taking the base URL as its argument
        val clientProperty = kodein.Instance(
            TT(String::class.java),
            TT(Retrofit::class.java),
            null,
            { baseUrl },
        )
        // The factory argument is that base URL. Only the created service is returned, and the
        // client is not kept.
        val clientPropertyValue by clientProperty
        return clientPropertyValue.create(LicenseAppMemberApi::class.java)
    }
}
