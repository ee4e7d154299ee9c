/*
 * Builds a Retrofit for the base URL passed as the argument, using the "group_drive" OkHttpClient
 * and the Moshi instance from the scope.
 */
package app.di3

import app.net.adapter.ErrorCallAdapterFactory
import app.net.adapter.ResultCallAdapterFactory
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import org.kodein.di.DKodeinAware
import org.kodein.di.generic.instance
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Retrofit tries call adapter factories in the order they were added, so ResultCallAdapterFactory
 * gets the first chance at each return type.
 */
val RetrofitFactory: (DKodeinAware, String) -> Retrofit = {
    b: DKodeinAware, arg: String ->
    Retrofit.Builder()
        .baseUrl(arg)
        .client(b.instance<OkHttpClient>("group_drive"))
        .addConverterFactory(MoshiConverterFactory.create(b.instance<Moshi>()))
        .addCallAdapterFactory(ResultCallAdapterFactory())
        .addCallAdapterFactory(ErrorCallAdapterFactory())
        .build()
}
