/*
 * Assembles a Kodein module that binds objects built from the Android Context passed to
 * createPreferenceModule. SharedPreferences come from a multiton keyed by an argument. The long
 * run of bindings after it is built by hand from type tokens, each pairing a key type, a created
 * type and a creator object, most of them given the context. Eight holder classes close the module
 * through the plain singleton helper. No bound value is created up front: Kodein calls a creator
 * on the first lookup of its key and, for the singletons, returns the cached value on every later
 * lookup.
 */
package app.di3

import android.content.Context
import android.content.SharedPreferences
import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.bindings.Multiton
import org.kodein.di.bindings.Singleton
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton
import app.pref.AppSettingsHolder
import app.pref.ContentsPreferences
import app.pref.ContextHolderFour
import app.pref.UserSettingPref
import app.pref.ContextHolderOne
import app.pref.ContextHolderS
import app.pref.ExperimentalContextHolder
import prefs.ChatGuidePrefs

/**
 * Returns a new module on each call; the context is handed to most creators and captured by the
 * eight holder lambdas, which keeps it reachable as long as the module is.
 */
public fun createPreferenceModule(context: Context): Kodein.Module {
    // The first binding is a Multiton holding one SharedPreferences per distinct argument,
    // compared by equality and held through soft references. Two lookups with equal arguments
    // share an instance, and a different argument builds a second one. Once the garbage collector
    // clears a soft reference, the next lookup calls SharedPreferencesProvider4 again. Passing
    // true makes creation synchronized, so concurrent lookups with one argument build a single
    // instance.
    return Kodein.Module("PreferenceModule") {
        // SharedPreferences are created per argument, each kept once
        bind<SharedPreferences>() with Multiton(
            scope,
            contextType,
            TT(TagStringProvider().superType) as org.kodein.di.TypeToken<Any>,
            TT(SharedPreferencesProvider3().superType) as org.kodein.di.TypeToken<SharedPreferences>,
            org.kodein.di.softReference,
            true,
            SharedPreferencesProvider4(context)
        )

        // Every hand-built binding below has this shape: Bind takes its key type from the
        // superType of a new instance of the named class, with no tag and no override flag.
        // Singleton takes the builder's scope and context type, the created type, a null reference
        // maker so the value is held strongly, true for synchronized creation, and the creator.
        // ContextHelperFactory(context) is invoked once, on the first lookup of this key. The
        // casts to TypeToken<Any> only satisfy the generic signatures, and a second binding with
        // an equal key in one container is rejected unless overriding is allowed.
        Bind(TT(ContextHelperFactoryBindingType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ContextHelperFactoryType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextHelperFactory(context)
        )

        // ContextStoreProvider2 is constructed when the module is imported into a container, while
        // its invoke waits for the first lookup of this key, so errors from each show up at those
        // two different moments.
        Bind(TT(ContextStoreProvider2BindingType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ContextStoreProvider2Type().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextStoreProvider2(context)
        )

        // The created type comes from DisplayHolderFactory while the key comes from
        // ContextDisplayProviderBindingType; callers must request the key type, and the created
        // type only describes the value to Kodein.
        Bind(TT(ContextDisplayProviderBindingType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(DisplayHolderFactory().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextServiceProviderV(context)
        )

        // Replacing ContextServiceProviderD with a creator that returns another type still
        // compiles because of the Any casts, so the created type token has to be kept in step by
        // hand.
        Bind(TT(ContextValueStoreProviderBindingType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ContextValueStoreProviderType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextServiceProviderD(context)
        )

        Bind(TT(ContextStoreProvider3BindingType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ContextStoreProvider3Type().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextStoreProvider3(context)
        )

        Bind(TT(ContextFactory2BindingType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ContextFactory2Type().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextFactory2(context)
        )

        Bind(TT(ContextDataStoreFactoryBindingType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ContextDataStoreFactoryType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextDataStoreFactory(context)
        )

        Bind(TT(ContextHelperFactory2BindingType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ContextHelperFactory2Type().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextHelperFactory2(context)
        )

        Bind(TT(ServiceProviderType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ServiceProviderCreatedType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ServiceProvider(context)
        )

        // The created type token comes from CacheHolderProvider, so the creator's own class says
        // nothing about the type Kodein records for this binding.
        Bind(TT(ContextServiceFactoryType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(CacheHolderProvider().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextServiceFactory(context)
        )

        // SharedPreferencesProvider2 is passed without a context argument, unlike most creators
        // here, so it does not get this module's context and works from what it already holds or
        // from the lookup receiver Kodein supplies.
        Bind(TT(SharedPreferencesProvider2Type().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(StorageHolderProvider().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            SharedPreferencesProvider2
        )

        // SharedPreferencesStoreProvider likewise gets no context; its created type token comes
        // from StorageHolderProvider2.
        Bind(TT(SharedPreferencesStoreProviderBindingType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(StorageHolderProvider2().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            SharedPreferencesStoreProvider
        )

        Bind(TT(ContextBackedProviderBindingType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ContextBackedProviderType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextServiceProvider2(context)
        )

        Bind(TT(ContextInstanceProviderBindingType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ContextInstanceProviderType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextServiceProviderI(context)
        )

        Bind(TT(ContextHelperProviderBindingType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ContextHelperProviderType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextHelperProvider(context)
        )

        Bind(TT(ContextFactoryBindingType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ContextFactoryType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextFactory(context)
        )

        Bind(TT(ContextStoreFactoryBindingType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ContextStoreFactoryType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextStoreFactory(context)
        )

        Bind(TT(ContextServiceFactory2BindingType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ContextServiceFactory2Type().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextServiceFactory2(context)
        )

        Bind(TT(BillingLibraryHolderFactory().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(PreferenceStoreProviderType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            PreferenceStoreProvider(context)
        )

        Bind(TT(LocalStoreModuleType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(LocalStoreModuleCreatedType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            LocalStoreModule(context)
        )

        Bind(TT(ProfileHolderProvider().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ContextResourceModuleType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextResourceModule(context)
        )

        Bind(TT(FileHolderFactory().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ContextNetworkModuleType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextNetworkModule(context)
        )

        Bind(TT(ContextServiceFactory3BindingType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ContextServiceFactory3Type().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextServiceFactory3(context)
        )

        Bind(TT(ContextStoreFactory2BindingType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ContextStoreFactory2Type().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextStoreFactory2(context)
        )

        // ApplicationContextProvider gets the same context as the other creators and nothing here
        // converts it, so its value depends on which Context the caller of createPreferenceModule
        // passed.
        Bind(TT(ApplicationContextProviderBindingType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ApplicationContextProviderType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ApplicationContextProvider(context)
        )

        Bind(TT(ContextSingletonFunctionBindingType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ContextSingletonFunctionType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextSingletonFunction(context)
        )

        Bind(TT(ContextServiceProviderBindingType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ContextServiceProviderType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextServiceProvider(context)
        )

        Bind(TT(ResourceProviderBindingType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ResourceProviderType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ResourceProvider(context)
        )

        // The key token comes from ItemTextBinding; removing that class or changing its superType
        // changes the key and breaks every lookup made by the old type.
        Bind(TT(ItemTextBinding().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ContextBoundFactoryType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextBoundFactory(context)
        )

        Bind(TT(AppContextBindingKeyType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(AppContextBindingType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            AppContextBinding(context)
        )

        Bind(TT(ContextBoundSingletonType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ContextBoundSingletonCreatedType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextBoundSingleton(context)
        )

        Bind(TT(AppContextSingletonType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(DisplayHolderFactory2().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            AppContextSingleton(context)
        )

        Bind(TT(ContextServiceProvider3Type().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(ContextServiceProvider3CreatedType().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextServiceProvider3(context)
        )

        // The created type comes from LocaleHolderProvider; because the true flag turns on the
        // creation lock, parallel first lookups still run ContextStoreProvider only once.
        Bind(TT(ContextStoreProviderType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(LocaleHolderProvider().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            ContextStoreProvider(context)
        )

        // EvvoToStoreProvider closes the hand-built run; a binding added after it follows the same
        // pattern, and its key must not equal any key above.
        Bind(TT(EvvoToStoreProviderType().superType) as org.kodein.di.TypeToken<Any>, null, null) with Singleton(
            scope,
            contextType,
            TT(TokenHolderProvider().superType) as org.kodein.di.TypeToken<Any>,
            null,
            true,
            EvvoToStoreProvider(context)
        )

        // The holders that the repository providers look up by type and that no binding above
        // gives; each wraps the context of this module, like the holders above.
        val holderContext = context
        // Each singleton lambda runs at most once per container, on the first lookup of its exact
        // class, and reads nothing from the container, so these eight have no order among
        // themselves.
        bind<ContextHolderOne>() with singleton { ContextHolderOne(holderContext) }
        bind<ContextHolderFour>() with singleton { ContextHolderFour(holderContext) }
        // Any exception from a holder constructor such as UserSettingPref surfaces at that first
        // lookup, not when the module is imported.
        bind<UserSettingPref>() with singleton { UserSettingPref(holderContext) }
        bind<ContextHolderS>() with singleton { ContextHolderS(holderContext) }
        bind<ExperimentalContextHolder>() with singleton { ExperimentalContextHolder(holderContext) }
        bind<AppSettingsHolder>() with singleton { AppSettingsHolder(holderContext) }
        bind<ContentsPreferences>() with singleton { ContentsPreferences(holderContext) }
        // ChatGuidePrefs comes from the prefs package rather than app.pref; like the others it is
        // matched by its exact class, so a lookup by a supertype does not find it.
        bind<ChatGuidePrefs>() with singleton { ChatGuidePrefs(holderContext) }
    }
}
