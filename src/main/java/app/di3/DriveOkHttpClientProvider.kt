/*
 * Builds the OkHttpClient used for drive requests. The Kodein binding context supplies
 * RequestHeaderManager and RequestHeader. Together with the Android Context held by the provider,
 * these configure a DriveInterceptor, and connect and read timeouts are set to one minute each.
 */
package app.di3

import android.content.Context
import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import com.sysazo.local.navitimedrive.infra.net.RequestHeaderManager
import com.sysazo.local.navitimedrive.infra.net.client.DriveInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * The Context is captured at construction, not taken from the container, so the same one goes into
 * every client this provider builds.
 */
class DriveOkHttpClientProvider(
    private val context: Context
) : (Any) -> OkHttpClient {

    override fun invoke(args: Any): OkHttpClient {
        val singletonContext = args as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>

        val requestHeaderManager = singletonContext.dkodein.Instance(
            org.kodein.di.TT(object : org.kodein.di.TypeReference<RequestHeaderManager>() {}.superType) as org.kodein.di.TypeToken<Any>,
            null
        ) as RequestHeaderManager

        val requestHeader = singletonContext.dkodein.Instance(
            org.kodein.di.TT(object : org.kodein.di.TypeReference<RequestHeader>() {}.superType) as org.kodein.di.TypeToken<Any>,
            null
        ) as RequestHeader

        // Write and call timeouts are not set, so they keep OkHttp's builder defaults.
        return OkHttpClient.Builder()
            .addInterceptor(
                DriveInterceptor(
                    context = context,
                    requestHeaderManager = requestHeaderManager,
                    requestHeader = requestHeader
                )
            )
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .build()
    }

}
