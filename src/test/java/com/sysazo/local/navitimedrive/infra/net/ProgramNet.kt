package com.sysazo.local.navitimedrive.infra.net

import android.content.Context
import android.os.Looper
import app.di3.ApiBindings
import app.di3.DriveNetworkModule
import app.di3.DriveOkHttpClientProvider
import app.di3.RequestHeaderManagerModule
import app.di3.RetrofitClientFactory
import com.squareup.moshi.Moshi
import com.sysazo.local.navitimedrive.infra.net.url.AppUrlDefinition
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import io.reactivex.Observable
import okhttp3.OkHttpClient
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.multiton
import org.kodein.di.generic.singleton
import org.junit.rules.ExternalResource
import org.junit.rules.TestRule
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import server.StandInServer

/**
 * The program's API clients as its modules bind them: ApiBindings over the factories that NetModuleFactory binds
 * (NetModuleFactory itself waits for the car app's service to build), pointed at the stand-in server on this machine.
 */
object ProgramNet {

    fun kodein(context: Context): Kodein = Kodein {
        ApiBindings(this)
        bind<AppUrls>() with singleton { AppUrlDefinition.LOCAL.url }
        bind<Moshi>() with singleton { DriveNetworkModule(context)(this) as Moshi }
        bind<RequestHeaderManager>() with singleton { RequestHeaderManagerModule(context)(this) as RequestHeaderManager }
        bind<RequestHeader>() with singleton { RequestHeader(instance(), RequestHeaderInitializeData("7.55.2", false)) }
        bind<OkHttpClient>() with singleton { DriveOkHttpClientProvider(context)(this) }
        bind<Retrofit>() with multiton { url: String -> RetrofitClientFactory(this, url) as Retrofit }
    }

    /** The stand-in server, running for a test class, with the program's URLs pointed at it. */
    fun server(): TestRule = object : ExternalResource() {
        private var server: StandInServer? = null

        override fun before() {
            server = StandInServer.startForProgram()
        }

        override fun after() {
            server?.close()
        }
    }

    /** The stream's first value or its error, as the main looper (where the use cases deliver) receives it. */
    fun <T> Observable<T>.await(): Result<T> {
        val observer = test()
        val deadline = System.currentTimeMillis() + 20_000
        while (observer.valueCount() == 0 && observer.errorCount() == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return if (observer.errorCount() > 0) Result.failure(observer.errors()[0]) else Result.success(observer.values()[0])
    }
}
