package app.di3

import org.kodein.di.Instance
import com.sysazo.local.navitimedrive.infra.net.AppUrlsHandler
import com.sysazo.local.navitimedrive.presentation.address.lower.PropertyReferenceFactory

object AppUrlsProvider8 : (Any) -> Any {
    @JvmField
    val delegatedProperties = arrayOf(
        PropertyReferenceFactory.createProperty0(UrlModules::class.java, "handler", "<v#0>", 1),
    )

    /**
     * Takes an org.kodein.di.bindings.NoArgBindingKodein<*> scope, unlike most providers here. It returns the urls property of the
     * resolved handler, read at call time.
     */
    override fun invoke(scope: Any): Any {
        val receiver = scope as org.kodein.di.bindings.NoArgBindingKodein<*>
        val handlerLazy by receiver.kodein.Instance(org.kodein.di.TT(AppUrlsHandlerProvider().superType) as org.kodein.di.TypeToken<Any>, null)
        return (handlerLazy as AppUrlsHandler).urls
    }
}
