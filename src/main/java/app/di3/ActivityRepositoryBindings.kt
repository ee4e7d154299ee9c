/*
 * Registers five singleton bindings on a Kodein builder when invoked as a module body, with the
 * held RootActivity feeding only the first one. Every binding follows the same order: Bind opens a
 * binder for a bound type token, the builder's current scope is read, and with attaches a
 * Singleton that carries that scope, a created type token and a creator. Kodein runs each creator
 * on the first retrieval within its scope and then serves the cached instance, with creation
 * synchronized.
 */
package app.di3

import com.sysazo.local.navitimedrive.activity.root.RootActivity
import org.kodein.di.Kodein

class ActivityRepositoryBindings(@JvmField val activity: RootActivity) : (Kodein.Builder) -> Unit {
    override fun invoke(kodeinBuilder: Kodein.Builder) {
        val registry = kodeinBuilder.Bind(
            org.kodein.di.TT(BindingSpec().superType) as org.kodein.di.TypeToken<Any>,
            null, null,
        )
        // Built once per invoke, so the first singleton's creator is tied to the activity this
        // module was constructed with.
        val rootDependencyProvider = RootDependencyProvider(activity)
        val rootScope = kodeinBuilder.scope
        kodeinBuilder.contextType

        // All five bindings pass the literal true flag and org.kodein.di.AnyToken.
        registry.with(
            org.kodein.di.bindings.Singleton(
                rootScope,
                org.kodein.di.AnyToken,
                org.kodein.di.TT(LocationPermissionDispatcherSpec().superType) as org.kodein.di.TypeToken<Any>,
                null,
                true,
                rootDependencyProvider,
            )
        )

        val apiRepositoryBinder = kodeinBuilder.Bind(
            org.kodein.di.TT(AppContextSpec().superType) as org.kodein.di.TypeToken<Any>,
            null, null
        )
        val apiRepositoryScope = kodeinBuilder.scope
        kodeinBuilder.contextType
        // Null in the fourth slot keeps Kodein's default strong reference, so once created this
        // repository stays cached for as long as its scope lives.
        apiRepositoryBinder.with(
            org.kodein.di.bindings.Singleton(
                apiRepositoryScope,
                org.kodein.di.AnyToken,
                org.kodein.di.TT(FragmentHelperSpec().superType) as org.kodein.di.TypeToken<Any>,
                null,
                true,
                ApiRepositoryProvider
            )
        )
        // With weakReference the cached instance can be garbage-collected once nothing else holds
        // it, and a later lookup then runs the creator again and builds a fresh one.
        val routeSpotBinder = kodeinBuilder.Bind(
            org.kodein.di.TT(AppContextSpec5().superType) as org.kodein.di.TypeToken<Any>,
            null, null
        )
        val routeSpotScope = kodeinBuilder.scope
        kodeinBuilder.contextType
        // Unlike the first two bindings, the last three pass org.kodein.di.weakReference instead of null in the
        // fourth slot.
        routeSpotBinder.with(
            org.kodein.di.bindings.Singleton(
                routeSpotScope,
                org.kodein.di.AnyToken,
                org.kodein.di.TT(ContextSpec5().superType) as org.kodein.di.TypeToken<Any>,
                org.kodein.di.weakReference,
                true,
                RouteSpotHolderProvider2
            )
        )
        val goalSettingBinder = kodeinBuilder.Bind(
            org.kodein.di.TT(AppContextSpec3().superType) as org.kodein.di.TypeToken<Any>,
            null, null
        )
        val goalSettingScope = kodeinBuilder.scope
        kodeinBuilder.contextType
        goalSettingBinder.with(
            org.kodein.di.bindings.Singleton(
                goalSettingScope,
                org.kodein.di.AnyToken,
                org.kodein.di.TT(ContextSpec3().superType) as org.kodein.di.TypeToken<Any>,
                org.kodein.di.weakReference,
                true,
                GroupDriveGoalSettingHolderProvider3
            )
        )
        val searchConditionBinder = kodeinBuilder.Bind(
            org.kodein.di.TT(AppContextSpec4().superType) as org.kodein.di.TypeToken<Any>,
            null, null
        )
        val searchConditionScope = kodeinBuilder.scope
        kodeinBuilder.contextType
        searchConditionBinder.with(
            org.kodein.di.bindings.Singleton(
                searchConditionScope,
                org.kodein.di.AnyToken,
                org.kodein.di.TT(ContextSpec4().superType) as org.kodein.di.TypeToken<Any>,
                org.kodein.di.weakReference,
                true,
                SpotSearchConditionHolderModule
            )
        )
    }
}
