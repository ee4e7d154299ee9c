/*
 * Creator that builds a VoiceControlApi in three steps. It resolves AppUrls for its base URL,
 * requests the client from a factory binding using that URL as the argument, and lets the
 * resulting Retrofit generate the API implementation.
 */
package app.di3

import org.kodein.di.Instance
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.sysazo.local.navitimedrive.infra.net.api.VoiceControlApi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import retrofit2.Retrofit
import org.kodein.di.TT

object VoiceControlApiProvider : Function1<NoArgSimpleBindingKodein<*>, VoiceControlApi> {
    @Override
    public override fun invoke(scope: NoArgSimpleBindingKodein<*>): VoiceControlApi {
        val kodein = scope.kodein
        val appUrlsType = VoiceControlAppUrlsType()
        val appUrlsInstance = kodein.Instance(TT(appUrlsType.superType) as org.kodein.di.TypeToken<Any>, null)
        // The delegate resolves AppUrls lazily, on the first read of appUrls.
        val appUrls by appUrlsInstance
        val clientKodein = scope.kodein
        // Reading appUrls resolves the binding now, and a bound object of another type throws
        // ClassCastException.
        val baseUrl: String = (appUrls as AppUrls).baseUrl
        // The client is resolved with the base URL as its factory argument
        val clientInstance = clientKodein.Instance(
            TT(VoiceControlBaseUrlType().superType) as org.kodein.di.TypeToken<Any?>,
            TT(VoiceControlClientType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            ConstantSupplierC(baseUrl)
        )
        // The client must be an Retrofit, otherwise this cast throws ClassCastException.
        val clientInstanceValue by clientInstance
        // Retrofit create returns a new proxy implementing VoiceControlApi on every call of this
        // creator.
        return (clientInstanceValue as Retrofit).create(VoiceControlApi::class.java)
    }
}
