package app.di3

import android.content.Context
import app.di2.asKodeinType
import app.scope.SingletonScope
import com.sysazo.local.navitimedrive.infra.net.RequestHeaderManager
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls

class RequestHeaderManagerModule(
    private val context: Context,
) : (SingletonScope) -> Any {
    override fun invoke(p1: SingletonScope): Any {
        // Only the base URL string is taken from AppUrls, and it is read once when the manager is
        // built.
        return RequestHeaderManager(
            context,
            p1.diAware.provideInstance(AppUrls::class.java.asKodeinType(), null).baseUrl,
        )
    }
}
