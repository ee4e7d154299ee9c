package app.di3

import com.sysazo.local.navitimedrive.infra.net.AppUrlsHandler
import com.sysazo.local.navitimedrive.presentation.address.lower.PropertyReferenceFactory

object AppUrlsProvider8 : (Any) -> Any {
    @JvmField
    val delegatedProperties = arrayOf(
        PropertyReferenceFactory.create(UrlModules::class.java, "handler", "<v#0>", 1),
    )

    /**
     * Takes an org.kodein.di.bindings.NoArgBindingKodein<*> scope, unlike most providers here. It returns the urls property of the
     * resolved handler, read at call time.
     */
    override fun invoke(scope: Any): Any {
        val receiver = scope as org.kodein.di.bindings.NoArgBindingKodein<*>
        val handlerLazy = ov.o_2.a(receiver.kodein, org.kodein.di.TT(AppUrlsHandlerProvider().superType), null).a(null)
        return (handlerLazy.value as AppUrlsHandler).urls
    }
}
