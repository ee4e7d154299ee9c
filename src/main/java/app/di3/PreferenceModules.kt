package app.di3

import android.content.Context
import android.content.SharedPreferences
import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.bindings.Multiton
import org.kodein.di.bindings.Singleton
import org.kodein.di.generic.bind

/**
 * Builds a fresh module per call. Every creator that takes a context captures this same instance,
 * so singletons resolved later keep it alive for as long as the container holds them.
 */
public fun createPreferenceModule(context: Context): Kodein.Module {
    // Bindings are only declared here. Nothing is created until an instance is first retrieved
    // from a container that imports this module.
    return Kodein.Module("PreferenceModule") {
        // SharedPreferences are created per argument, each kept once
        bind<SharedPreferences>() with Multiton(
            scope,
            contextType,
            TT(TagStringProvider().superType),
            TT(SharedPreferencesProvider3().superType),
            ov.q0_2.a,
            true,
            SharedPreferencesProvider4(context)
        )

        // Singleton arguments in order: scope and context type from the builder, the type the
        // creator produces, a null reference maker so the default one is used, and sync set to
        // true so concurrent first retrievals still run the creator only once. Bind gets the key
        // type and a null tag, so lookups are untagged and go by that key type.
        Bind(TT(ContextHelperFactoryBindingType().superType), null) with Singleton(
            scope,
            contextType,
            TT(ContextHelperFactoryType().superType),
            null,
            true,
            ContextHelperFactory(context)
        )

        // Same pattern as above. Each key type in this module must be distinct, because two
        // untagged bindings of one type in one container collide unless overriding is allowed.
        Bind(TT(ContextStoreProvider2BindingType().superType), null) with Singleton(
            scope,
            contextType,
            TT(ContextStoreProvider2Type().superType),
            null,
            true,
            ContextStoreProvider2(context)
        )

        Bind(TT(ContextDisplayProviderBindingType().superType), null) with Singleton(
            scope,
            contextType,
            TT(DisplayHolderFactory().superType),
            null,
            true,
            ContextDisplayProvider(context)
        )

        Bind(TT(ContextValueStoreProviderBindingType().superType), null) with Singleton(
            scope,
            contextType,
            TT(ContextValueStoreProviderType().superType),
            null,
            true,
            ContextValueStoreProvider(context)
        )

        Bind(TT(ContextStoreProvider3BindingType().superType), null) with Singleton(
            scope,
            contextType,
            TT(ContextStoreProvider3Type().superType),
            null,
            true,
            ContextStoreProvider3(context)
        )

        Bind(TT(ContextFactory2BindingType().superType), null) with Singleton(
            scope,
            contextType,
            TT(ContextFactory2Type().superType),
            null,
            true,
            ContextFactory2(context)
        )

        Bind(TT(ContextDataStoreFactoryBindingType().superType), null) with Singleton(
            scope,
            contextType,
            TT(ContextDataStoreFactoryType().superType),
            null,
            true,
            ContextDataStoreFactory(context)
        )

        Bind(TT(ContextHelperFactory2BindingType().superType), null) with Singleton(
            scope,
            contextType,
            TT(ContextHelperFactory2Type().superType),
            null,
            true,
            ContextHelperFactory2(context)
        )

        Bind(TT(ServiceProviderType().superType), null) with Singleton(
            scope,
            contextType,
            TT(ServiceProviderCreatedType().superType),
            null,
            true,
            ServiceProvider(context)
        )

        Bind(TT(ContextServiceFactoryType().superType), null) with Singleton(
            scope,
            contextType,
            TT(CacheHolderProvider().superType),
            null,
            true,
            ContextServiceFactory(context)
        )

        // The creator is used as is, not constructed here. It captures no context and is the same
        // creator for every module this function builds.
        Bind(TT(SharedPreferencesProvider2Type().superType), null) with Singleton(
            scope,
            contextType,
            TT(StorageHolderProvider().superType),
            null,
            true,
            SharedPreferencesProvider2
        )

        // Likewise used as is, with no context, as in the binding above.
        Bind(TT(SharedPreferencesStoreProviderBindingType().superType), null) with Singleton(
            scope,
            contextType,
            TT(StorageHolderProvider2().superType),
            null,
            true,
            SharedPreferencesStoreProvider
        )

        Bind(TT(ContextBackedProviderBindingType().superType), null) with Singleton(
            scope,
            contextType,
            TT(IntersectionRepositoryProvider().superType),
            null,
            true,
            ContextBackedProvider(context)
        )

        Bind(TT(ContextInstanceProviderBindingType().superType), null) with Singleton(
            scope,
            contextType,
            TT(ContextInstanceProviderType().superType),
            null,
            true,
            ContextInstanceProvider(context)
        )

        Bind(TT(ContextHelperProviderBindingType().superType), null) with Singleton(
            scope,
            contextType,
            TT(ContextHelperProviderType().superType),
            null,
            true,
            ContextHelperProvider(context)
        )

        Bind(TT(ContextFactoryBindingType().superType), null) with Singleton(
            scope,
            contextType,
            TT(ContextFactoryType().superType),
            null,
            true,
            ContextFactory(context)
        )

        Bind(TT(ContextStoreFactoryBindingType().superType), null) with Singleton(
            scope,
            contextType,
            TT(ContextStoreFactoryType().superType),
            null,
            true,
            ContextStoreFactory(context)
        )

        Bind(TT(ContextServiceFactory2BindingType().superType), null) with Singleton(
            scope,
            contextType,
            TT(ContextServiceFactory2Type().superType),
            null,
            true,
            ContextServiceFactory2(context)
        )

        // The key type and the creator's name differ here. Callers must ask for the key type; the
        // second type only describes what the creator returns.
        Bind(TT(BillingLibraryHolderFactory().superType), null) with Singleton(
            scope,
            contextType,
            TT(PreferenceStoreProviderType().superType),
            null,
            true,
            PreferenceStoreProvider(context)
        )

        Bind(TT(LocalStoreModuleType().superType), null) with Singleton(
            scope,
            contextType,
            TT(LocalStoreModuleCreatedType().superType),
            null,
            true,
            LocalStoreModule(context)
        )

        Bind(TT(ProfileHolderProvider().superType), null) with Singleton(
            scope,
            contextType,
            TT(ContextResourceModuleType().superType),
            null,
            true,
            ContextResourceModule(context)
        )

        Bind(TT(FileHolderFactory().superType), null) with Singleton(
            scope,
            contextType,
            TT(ContextNetworkModuleType().superType),
            null,
            true,
            ContextNetworkModule(context)
        )

        Bind(TT(ContextServiceFactory3BindingType().superType), null) with Singleton(
            scope,
            contextType,
            TT(ContextServiceFactory3Type().superType),
            null,
            true,
            ContextServiceFactory3(context)
        )

        Bind(TT(ContextStoreFactory2BindingType().superType), null) with Singleton(
            scope,
            contextType,
            TT(ContextStoreFactory2Type().superType),
            null,
            true,
            ContextStoreFactory2(context)
        )

        Bind(TT(ApplicationContextProviderBindingType().superType), null) with Singleton(
            scope,
            contextType,
            TT(ApplicationContextProviderType().superType),
            null,
            true,
            ApplicationContextProvider(context)
        )

        Bind(TT(ContextSingletonFunctionBindingType().superType), null) with Singleton(
            scope,
            contextType,
            TT(ContextSingletonFunctionType().superType),
            null,
            true,
            ContextSingletonFunction(context)
        )

        Bind(TT(ContextServiceProviderBindingType().superType), null) with Singleton(
            scope,
            contextType,
            TT(ContextServiceProviderType().superType),
            null,
            true,
            ContextServiceProvider(context)
        )

        Bind(TT(ResourceProviderBindingType().superType), null) with Singleton(
            scope,
            contextType,
            TT(ResourceProviderType().superType),
            null,
            true,
            ResourceProvider(context)
        )

        Bind(TT(ItemTextBinding().superType), null) with Singleton(
            scope,
            contextType,
            TT(ContextBoundFactoryType().superType),
            null,
            true,
            ContextBoundFactory(context)
        )

        Bind(TT(AppContextBindingKeyType().superType), null) with Singleton(
            scope,
            contextType,
            TT(AppContextBindingType().superType),
            null,
            true,
            AppContextBinding(context)
        )

        Bind(TT(ContextBoundSingletonType().superType), null) with Singleton(
            scope,
            contextType,
            TT(ContextBoundSingletonCreatedType().superType),
            null,
            true,
            ContextBoundSingleton(context)
        )

        Bind(TT(AppContextSingletonType().superType), null) with Singleton(
            scope,
            contextType,
            TT(DisplayHolderFactory2().superType),
            null,
            true,
            AppContextSingleton(context)
        )

        Bind(TT(ContextServiceProvider3Type().superType), null) with Singleton(
            scope,
            contextType,
            TT(ContextServiceProvider3CreatedType().superType),
            null,
            true,
            ContextServiceProvider3(context)
        )

        Bind(TT(ContextStoreProviderType().superType), null) with Singleton(
            scope,
            contextType,
            TT(LocaleHolderProvider().superType),
            null,
            true,
            ContextStoreProvider(context)
        )

        // Declaration order among these bindings carries no meaning. Each creator runs lazily on
        // first retrieval, after the whole module is registered.
        Bind(TT(EvvoToStoreProviderType().superType), null) with Singleton(
            scope,
            contextType,
            TT(TokenHolderProvider().superType),
            null,
            true,
            EvvoToStoreProvider(context)
        )
    }
}
