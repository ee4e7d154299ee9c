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
            ov.l0_2.a(BindingSpec().superType),
            null,
        )
        // This single provider instance serves the one binding below, so every resolution shares
        // this activity.
        val rootDependencyProvider = RootDependencyProvider(activity)
        val rootScope = kodeinBuilder.b()
        // Every block below keeps this same order of b(), then a(), then registration.
        kodeinBuilder.a()

        // All five bindings pass the literal true flag and ov.e0_2.b.
        registry.a(
            rv.d0_2(
                rootScope,
                ov.e0_2.b,
                ov.l0_2.a(LocationPermissionDispatcherSpec().superType),
                null,
                true,
                rootDependencyProvider,
            )
        )

        val apiRepositoryBinder = kodeinBuilder.e(
            ov.l0_2.a(AppContextSpec().superType),
            null
        )
        val apiRepositoryScope = kodeinBuilder.b()
        kodeinBuilder.a()
        apiRepositoryBinder.a(
            rv.d0_2(
                apiRepositoryScope,
                ov.e0_2.b,
                ov.l0_2.a(FragmentHelperSpec().superType),
                null,
                true,
                ApiRepositoryProvider
            )
        )
        val routeSpotBinder = kodeinBuilder.e(
            ov.l0_2.a(AppContextSpec5().superType),
            null
        )
        val routeSpotScope = kodeinBuilder.b()
        kodeinBuilder.a()
        // Unlike the first two bindings, the last three pass ov.r0_2.a instead of null in the
        // fourth slot.
        routeSpotBinder.a(
            rv.d0_2(
                routeSpotScope,
                ov.e0_2.b,
                ov.l0_2.a(ContextSpec5().superType),
                ov.r0_2.a,
                true,
                RouteSpotHolderProvider2
            )
        )
        val goalSettingBinder = kodeinBuilder.e(
            ov.l0_2.a(AppContextSpec3().superType),
            null
        )
        val goalSettingScope = kodeinBuilder.b()
        kodeinBuilder.a()
        goalSettingBinder.a(
            rv.d0_2(
                goalSettingScope,
                ov.e0_2.b,
                ov.l0_2.a(ContextSpec3().superType),
                ov.r0_2.a,
                true,
                GroupDriveGoalSettingHolderProvider3
            )
        )
        val searchConditionBinder = kodeinBuilder.e(
            ov.l0_2.a(AppContextSpec4().superType),
            null
        )
        val searchConditionScope = kodeinBuilder.b()
        kodeinBuilder.a()
        searchConditionBinder.a(
            rv.d0_2(
                searchConditionScope,
                ov.e0_2.b,
                ov.l0_2.a(ContextSpec4().superType),
                ov.r0_2.a,
                true,
                SpotSearchConditionHolderModule
            )
        )
    }
}
