/*
 * Creates a RequestHeaderManager from the module's context and a base URL read from AppUrls, so it
 * receives whatever base URL AppUrls reports at the moment this binding runs.
 */
package app.di3

import android.content.Context
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.sysazo.local.navitimedrive.infra.net.RequestHeaderManager
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

class RequestHeaderManagerModule(
    private val context: Context,
) : (NoArgSimpleBindingKodein<*>) -> Any {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): Any {
        return RequestHeaderManager(
            context,
            p1.dkodein.Instance(TT(AppUrls::class.java), null).baseUrl,
        )
    }
}
