/*
 * Declares the "NetModule" Kodein module of networking bindings, each pairing a TypeToken key with
 * a creator. A Singleton binding gives one instance per scope, and a Multiton binding gives one
 * instance per distinct argument. Every binding keeps strong references and synchronizes creation.
 * Creators needing the Context passed to createNetModule capture it.
 */
package app.di3

import android.content.Context
import org.kodein.di.TT
import org.kodein.di.Kodein

object NetModuleFactory {
    /**
     * Static on the JVM so Java callers can call NetModuleFactory.createNetModule without going
     * through INSTANCE.
     */
    @JvmStatic
    fun createNetModule(context: Context): Kodein.Module {
        // The block is stored in the returned module and registers its bindings when a Kodein
        // container imports it.
        return Kodein.Module("NetModule") {
            val appUrlsSetBinder = Bind(TT(AppUrlsSetType().superType) as org.kodein.di.TypeToken<Any>, null, null)
            // Multiton with argument type GroupDriveJoinDialogBindingBase and created type
            // NetCacheType. A lookup repeating an equal argument gets the cached instance, and a
            // new argument makes RetrofitClientFactory build another.
            appUrlsSetBinder.with(
                org.kodein.di.bindings.Multiton(
                    scope,
                    org.kodein.di.AnyToken,
                    TT(GroupDriveJoinDialogBindingBase().superType) as org.kodein.di.TypeToken<Any>,
                    TT(NetCacheType().superType) as org.kodein.di.TypeToken<Any>,
                    org.kodein.di.bindings.SingletonReference,
                    true,
                    RetrofitClientFactory
                )
            )

            // Singleton whose creator is a DriveNetworkModule holding the module's Context; it
            // runs once per scope and the result is kept.
            val apiClientBinder = Bind(TT(ApiClientType().superType) as org.kodein.di.TypeToken<Any>, null, null)
            apiClientBinder.with(
                org.kodein.di.bindings.Singleton(
                    scope,
                    org.kodein.di.AnyToken,
                    TT(ApiLoggerType().superType) as org.kodein.di.TypeToken<Any>,
                    org.kodein.di.bindings.SingletonReference,
                    true,
                    DriveNetworkModule(context)
                )
            )

            // RequestHeaderManagerModule(context) creates the single RetrofitType instance, whose
            // created type is declared as RetrofitBuilderType.
            val retrofitBinder = Bind(TT(RetrofitType().superType) as org.kodein.di.TypeToken<Any>, null, null)
            retrofitBinder.with(
                org.kodein.di.bindings.Singleton(
                    scope,
                    org.kodein.di.AnyToken,
                    TT(RetrofitBuilderType().superType) as org.kodein.di.TypeToken<Any>,
                    org.kodein.di.bindings.SingletonReference,
                    true,
                    RequestHeaderManagerModule(context)
                )
            )

            // Same singleton pattern, with DriveOkHttpClientProvider building the instance from
            // the captured Context.
            val okHttpBinder = Bind(TT(OkHttpType().superType) as org.kodein.di.TypeToken<Any>, null, null)
            okHttpBinder.with(
                org.kodein.di.bindings.Singleton(
                    scope,
                    org.kodein.di.AnyToken,
                    TT(OkHttpBuilderType().superType) as org.kodein.di.TypeToken<Any>,
                    org.kodein.di.bindings.SingletonReference,
                    true,
                    DriveOkHttpClientProvider(context)
                )
            )

            // RequestHeaderFactory runs once here, so the car-app flag it reads is fixed at the
            // first resolution for this scope.
            val cookieStoreBinder = Bind(TT(CookieStoreType().superType) as org.kodein.di.TypeToken<Any>, null, null)
            cookieStoreBinder.with(
                org.kodein.di.bindings.Singleton(
                    scope,
                    org.kodein.di.AnyToken,
                    TT(CookieJarType().superType) as org.kodein.di.TypeToken<Any>,
                    org.kodein.di.bindings.SingletonReference,
                    true,
                    RequestHeaderFactory(context)
                )
            )

            // Tagged "group_drive", so only a lookup passing that tag reaches this Multiton;
            // RetrofitFactory makes one instance per distinct DriveSettingsType argument.
            val apiGroupBinder = Bind(TT(ApiGroupType().superType) as org.kodein.di.TypeToken<Any>, "group_drive", null)
            apiGroupBinder.with(
                org.kodein.di.bindings.Multiton(
                    scope,
                    org.kodein.di.AnyToken,
                    TT(DriveSettingsType().superType) as org.kodein.di.TypeToken<Any>,
                    TT(DriveCacheType().superType) as org.kodein.di.TypeToken<Any>,
                    org.kodein.di.bindings.SingletonReference,
                    true,
                    RetrofitFactory
                )
            )

            // Also tagged "group_drive"; the object creator OkHttpClientProvider2 takes no
            // Context.
            val driveGroupBinder = Bind(TT(DriveGroupType().superType) as org.kodein.di.TypeToken<Any>, "group_drive", null)
            driveGroupBinder.with(
                org.kodein.di.bindings.Singleton(
                    scope,
                    org.kodein.di.AnyToken,
                    TT(DriveClientType().superType) as org.kodein.di.TypeToken<Any>,
                    org.kodein.di.bindings.SingletonReference,
                    true,
                    OkHttpClientProvider2
                )
            )

            // Third "group_drive" binding; GroupDriveRequestHeaderProvider2 creates its single
            // instance on first lookup.
            val driveRetrofitBinder = Bind(TT(DriveRetrofitType().superType) as org.kodein.di.TypeToken<Any>, "group_drive", null)
            driveRetrofitBinder.with(
                org.kodein.di.bindings.Singleton(
                    scope,
                    org.kodein.di.AnyToken,
                    TT(DriveApiType().superType) as org.kodein.di.TypeToken<Any>,
                    org.kodein.di.bindings.SingletonReference,
                    true,
                    GroupDriveRequestHeaderProvider2
                )
            )
        }
    }
}
