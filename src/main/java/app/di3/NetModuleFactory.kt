package app.di3

import android.content.Context
import app.bindings.FactoryBinding
import app.bindings.ProviderBinding
import app.di2.DefaultRefMaker
import app.di2.KodeinTypes
import app.di2.TypeTokens
import org.kodein.di.Kodein

/**
 * Declares the network bindings. Factories that need a Context get the one passed to
 * createNetModule.
 */
object NetModuleFactory {
    @JvmStatic
    fun createNetModule(context: Context): Kodein.Module {
        // Bindings are untagged except the last three, which are tagged "group_drive" and match
        // only lookups that pass that tag.
        return Kodein.Module("NetModule") {
            val appUrlsSetBinder = Bind(KodeinTypes.typeToken(AppUrlsSetType().superType), null)
            // The trailing argument of each binding is the object that builds the bound instance.
            // The shared DefaultRefMaker and true flag keep all entries consistent.
            appUrlsSetBinder.with(
                ProviderBinding(
                    scope,
                    TypeTokens.anyType,
                    KodeinTypes.typeToken(GroupDriveJoinDialogBindingBase().superType),
                    KodeinTypes.typeToken(NetCacheType().superType),
                    DefaultRefMaker,
                    true,
                    NetCacheStore
                )
            )

            val apiClientBinder = Bind(KodeinTypes.typeToken(ApiClientType().superType), null)
            // This interceptor and the other context-holding factories below are constructed once,
            // when this module body runs, not on each lookup.
            apiClientBinder.with(
                FactoryBinding(
                    scope,
                    TypeTokens.anyType,
                    KodeinTypes.typeToken(ApiLoggerType().superType),
                    DefaultRefMaker,
                    true,
                    NetLoggingInterceptor(context)
                )
            )

            val retrofitBinder = Bind(KodeinTypes.typeToken(RetrofitType().superType), null)
            retrofitBinder.with(
                FactoryBinding(
                    scope,
                    TypeTokens.anyType,
                    KodeinTypes.typeToken(RetrofitBuilderType().superType),
                    DefaultRefMaker,
                    true,
                    NetCacheInterceptor(context)
                )
            )

            val okHttpBinder = Bind(KodeinTypes.typeToken(OkHttpType().superType), null)
            okHttpBinder.with(
                FactoryBinding(
                    scope,
                    TypeTokens.anyType,
                    KodeinTypes.typeToken(OkHttpBuilderType().superType),
                    DefaultRefMaker,
                    true,
                    NetHeaderInterceptor(context)
                )
            )

            val cookieStoreBinder = Bind(KodeinTypes.typeToken(CookieStoreType().superType), null)
            // RequestHeaderFactory checks for car-app mode each time it is invoked, not when the
            // module is created.
            cookieStoreBinder.with(
                FactoryBinding(
                    scope,
                    TypeTokens.anyType,
                    KodeinTypes.typeToken(CookieJarType().superType),
                    DefaultRefMaker,
                    true,
                    RequestHeaderFactory(context)
                )
            )

            // The "group_drive" tag keeps these three bindings apart from any untagged binding of
            // the same type.
            val apiGroupBinder = Bind(KodeinTypes.typeToken(ApiGroupType().superType), "group_drive")
            apiGroupBinder.with(
                ProviderBinding(
                    scope,
                    TypeTokens.anyType,
                    KodeinTypes.typeToken(DriveSettingsType().superType),
                    KodeinTypes.typeToken(DriveCacheType().superType),
                    DefaultRefMaker,
                    true,
                    ApiGroupBinding
                )
            )

            val driveGroupBinder = Bind(KodeinTypes.typeToken(DriveGroupType().superType), "group_drive")
            driveGroupBinder.with(
                FactoryBinding(
                    scope,
                    TypeTokens.anyType,
                    KodeinTypes.typeToken(DriveClientType().superType),
                    DefaultRefMaker,
                    true,
                    DriveGroupBinding
                )
            )

            val driveRetrofitBinder = Bind(KodeinTypes.typeToken(DriveRetrofitType().superType), "group_drive")
            driveRetrofitBinder.with(
                FactoryBinding(
                    scope,
                    TypeTokens.anyType,
                    KodeinTypes.typeToken(DriveApiType().superType),
                    DefaultRefMaker,
                    true,
                    DriveRetrofitBinding
                )
            )
        }
    }
}
