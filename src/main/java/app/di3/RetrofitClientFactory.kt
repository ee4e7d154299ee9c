/*
 * Kodein factory that takes a base URL and builds a Retrofit client using the OkHttpClient and
 * Moshi resolved from the scope, with JSON converted by Moshi.
 */
package app.di3

import okhttp3.OkHttpClient
import com.squareup.moshi.Moshi
import org.kodein.di.bindings.SimpleBindingKodein
import org.kodein.di.generic.instance
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import adapter.RequestInterceptor
import net.ResponseInterceptor

object RetrofitClientFactory : (SimpleBindingKodein<*>, String) -> Any {
    override operator fun invoke(scope: SimpleBindingKodein<*>, baseUrl: String): Any {
        return Retrofit.Builder().apply {
            // Retrofit throws IllegalArgumentException here if the string is not a valid HTTP URL
            // or its path does not end in a slash.
            this.baseUrl(baseUrl)
            client(scope.instance<OkHttpClient>())
            val moshi = scope.instance<Moshi>()
            val converterFactory = MoshiConverterFactory.create(moshi)
            addConverterFactory(converterFactory)
            // Retrofit tries call adapter factories in registration order, so RequestInterceptor
            // gets the first chance at each return type before ResponseInterceptor.
            addCallAdapterFactory(RequestInterceptor())
            addCallAdapterFactory(ResponseInterceptor())
        }.build()
    }
}
