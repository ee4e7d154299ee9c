package app.di3

import com.sysazo.local.navitimedrive.activity.root.RootActivity
import org.kodein.di.Kodein

/**
 * Registers five bindings. Each one opens a binder with e(), takes b() as its scope, calls a(),
 * then registers.
 */
class ActivityRepositoryBindings(@JvmField val activity: RootActivity) : (Kodein.b_2) -> Unit {
    override fun invoke(kodeinBuilder: Kodein.b_2) {
        val registry = kodeinBuilder.e(
            org.kodein.di.TT(BindingSpec().superType),
            null,
        )
        // This single provider instance serves the one binding below, so every resolution shares
        // this activity.
        val rootDependencyProvider = RootDependencyProvider(activity)
        val rootScope = kodeinBuilder.b()
        // Every block below keeps this same order of b(), then a(), then registration.
        kodeinBuilder.a()

        // All five bindings pass the literal true flag and org.kodein.di.AnyToken.
        registry.a(
            org.kodein.di.bindings.Singleton(
                rootScope,
                org.kodein.di.AnyToken,
                org.kodein.di.TT(LocationPermissionDispatcherSpec().superType),
                null,
                true,
                rootDependencyProvider,
            )
        )

        val apiRepositoryBinder = kodeinBuilder.e(
            org.kodein.di.TT(AppContextSpec().superType),
            null
        )
        val apiRepositoryScope = kodeinBuilder.b()
        kodeinBuilder.a()
        apiRepositoryBinder.a(
            org.kodein.di.bindings.Singleton(
                apiRepositoryScope,
                org.kodein.di.AnyToken,
                org.kodein.di.TT(FragmentHelperSpec().superType),
                null,
                true,
                ApiRepositoryProvider
            )
        )
        val routeSpotBinder = kodeinBuilder.e(
            org.kodein.di.TT(AppContextSpec5().superType),
            null
        )
        val routeSpotScope = kodeinBuilder.b()
        kodeinBuilder.a()
        // Unlike the first two bindings, the last three pass ov.r0_2.a instead of null in the
        // fourth slot.
        routeSpotBinder.a(
            org.kodein.di.bindings.Singleton(
                routeSpotScope,
                org.kodein.di.AnyToken,
                org.kodein.di.TT(ContextSpec5().superType),
                ov.r0_2.a,
                true,
                RouteSpotHolderProvider2
            )
        )
        val goalSettingBinder = kodeinBuilder.e(
            org.kodein.di.TT(AppContextSpec3().superType),
            null
        )
        val goalSettingScope = kodeinBuilder.b()
        kodeinBuilder.a()
        goalSettingBinder.a(
            org.kodein.di.bindings.Singleton(
                goalSettingScope,
                org.kodein.di.AnyToken,
                org.kodein.di.TT(ContextSpec3().superType),
                ov.r0_2.a,
                true,
                GroupDriveGoalSettingHolderProvider3
            )
        )
        val searchConditionBinder = kodeinBuilder.e(
            org.kodein.di.TT(AppContextSpec4().superType),
            null
        )
        val searchConditionScope = kodeinBuilder.b()
        kodeinBuilder.a()
        searchConditionBinder.a(
            org.kodein.di.bindings.Singleton(
                searchConditionScope,
                org.kodein.di.AnyToken,
                org.kodein.di.TT(ContextSpec4().superType),
                ov.r0_2.a,
                true,
                SpotSearchConditionHolderModule
            )
        )
    }
}
