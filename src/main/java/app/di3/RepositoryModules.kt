/*
 * Builds one Kodein module that registers the app's repositories, one binding per line, each
 * backed by a lazily created, lock-guarded singleton. Every binding follows the same pattern: a
 * bound type token used as the lookup key, a created type token, and a creator object that builds
 * the instance on first retrieval. Only the path and context parameters flow into creators, and
 * only where a creator constructor takes them. Callers add the returned module to a container
 * before retrieving any repository from it.
 */
package app.di3

import android.content.Context
import com.sysazo.local.navitimedrive.infra.MemberRepository
import org.kodein.di.Kodein
import org.kodein.di.TypeReference
import org.kodein.di.TypeToken
import org.kodein.di.bindings.Singleton
import org.kodein.di.TT

object RepositoryModules {
    /**
     * Module "RepositoryModule": binds every repository type to a synchronized singleton.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createRepositoryModule(context: Context, fileDir: String): Kodein.Module = Kodein.Module("RepositoryModule") {
        // Unlike most lines, the lookup key comes straight from an anonymous TypeReference of
        // MemberRepository, so callers retrieve this one by that interface type. The created type
        // comes from a separate class. The arguments after it are: no reference maker (null),
        // synchronized creation (true), then the creator. Casting both tokens to TypeToken<Any>
        // drops the compile-time check that the created type fits the bound type, so keep each
        // pair compatible by hand; a mismatch would only show when a caller casts the retrieved
        // instance.
        Bind(TT(object : TypeReference<MemberRepository>() {}.superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(MemberRepositoryProvider().superType) as TypeToken<Any>, null, true, MemberRepositoryFactory2);
        // The key is read from the superType of a new instance of the first class, so retrieval
        // must ask for exactly that type, whatever the class names suggest. With a null tag and no
        // override flag, a second binding for the same key in one container is rejected unless
        // overriding is allowed.
        Bind(TT(CategoryRepositoryFactory().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(CategoryRepositoryProvider().superType) as TypeToken<Any>, null, true, CategoryRepositoryModule);
        // Instances are built lazily: the creator runs on the first retrieval of this key, and
        // later retrievals in the same scope return that same object. The true flag serialises the
        // first creation, so two threads asking at once still get a single instance.
        Bind(TT(AddressRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(AddressRepositoryCreatedType().superType) as TypeToken<Any>, null, true, AddressRepositoryProvider4);
        Bind(TT(RouteSettingRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(RouteSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, RouteSettingRepositoryProvider3);
        // Each token class is instantiated here only to read its superType. That instance is not
        // kept, so these constructors run when the module is built, not when the repository is
        // retrieved.
        Bind(TT(ApplicationSettingRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(ApplicationSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, ApplicationSettingRepositoryFactory);
        Bind(TT(MapSettingRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(MapSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, MapSettingRepositoryProvider2);
        Bind(TT(MapIconSettingRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(MapIconSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, MapIconSettingRepositoryFactory);
        Bind(TT(NavigationSettingRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(NavigationSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, NavigationSettingRepositoryBinding);
        Bind(TT(DataSettingRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(DataSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, DataSettingRepositoryProvider2);
        Bind(TT(OpinionRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(OpinionRepositoryCreatedType().superType) as TypeToken<Any>, null, true, OpinionRepositoryModule);
        Bind(TT(UserSettingRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(UserSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, UserSettingRepositoryModule);
        Bind(TT(LanraZoHistoryRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(LanraZoHistoryRepositoryCreatedType().superType) as TypeToken<Any>, null, true, LanraZoHistoryRepositoryFactory);
        // Bound and created types come from the same class here, so the lookup key and the
        // reported instance type are identical. The creator is built now with fileDir, one of only
        // two bindings that receive the path. A change to fileDir needs a new module.
        Bind(TT(MyRouteRepositoryCreatedType().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(MyRouteRepositoryCreatedType().superType) as TypeToken<Any>, null, true, MyRouteRepositoryProvider(fileDir));
        Bind(TT(RouteSpotRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(RouteSpotRepositoryCreatedType().superType) as TypeToken<Any>, null, true, RouteSpotRepositoryProvider2);
        Bind(TT(AutocompleteRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(AutocompleteRepositoryCreatedType().superType) as TypeToken<Any>, null, true, AutocompleteRepositoryBinding);
        Bind(TT(SpotRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(SpotRepositoryCreatedType().superType) as TypeToken<Any>, null, true, SpotRepositoryProvider2);
        // Same-class pattern as the MyRoute binding: key and created type match, and the creator
        // is a value passed as is, with no constructor arguments.
        Bind(TT(StationRepositoryCreatedType().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(StationRepositoryCreatedType().superType) as TypeToken<Any>, null, true, StationRepositoryProvider);
        Bind(TT(TrafficRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(TrafficRepositoryCreatedType().superType) as TypeToken<Any>, null, true, TrafficRepositoryProvider2);
        // Second and last binding that takes fileDir. The creator instance is constructed when the
        // module is built, so any work its constructor does happens then. The repository itself
        // waits for its first retrieval.
        Bind(TT(TrafficMapRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(TrafficMapRepositoryCreatedType().superType) as TypeToken<Any>, null, true, TrafficMapRepositoryProvider3(fileDir));
        Bind(TT(RouteCustomizeRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(RouteCustomizeRepositoryCreatedType().superType) as TypeToken<Any>, null, true, RouteCustomizeRepositoryFactory);
        // Key and created type share one class again. Binding order in this block does not change
        // resolution, because each creator runs only when its key is first requested.
        Bind(TT(VehicleManagerRepositoryCreatedType().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(VehicleManagerRepositoryCreatedType().superType) as TypeToken<Any>, null, true, VehicleManagerRepositoryProvider);
        Bind(TT(VoiceControlRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(VoiceControlRepositoryCreatedType().superType) as TypeToken<Any>, null, true, VoiceControlRepositoryBinding);
        Bind(TT(VoiceControlSettingRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(VoiceControlSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, VoiceControlSettingRepositoryProvider2);
        Bind(TT(EvvoToRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(EvvoToRepositoryCreatedType().superType) as TypeToken<Any>, null, true, EvvoToRepositoryProvider2);
        Bind(TT(CameraModeStateRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(CameraModeStateRepositoryCreatedType().superType) as TypeToken<Any>, null, true, CameraModeStateRepositoryProvider3);
        // Several log-related repositories (this one, MediaLog and CommonLog) each have their own
        // key and creator, so each gets its own singleton.
        Bind(TT(LogRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(LogRepositoryCreatedType().superType) as TypeToken<Any>, null, true, LogRepositoryProvider3);
        Bind(TT(MediaLogRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(MediaLogRepositoryCreatedType().superType) as TypeToken<Any>, null, true, MediaLogRepositoryFactory);
        Bind(TT(MileageRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(MileageRepositoryCreatedType().superType) as TypeToken<Any>, null, true, MileageRepositoryProvider3);
        Bind(TT(NewsMaintenanceRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(NewsMaintenanceRepositoryCreatedType().superType) as TypeToken<Any>, null, true, NewsMaintenanceRepositoryModule);
        Bind(TT(AnnounceRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(AnnounceRepositoryCreatedType().superType) as TypeToken<Any>, null, true, AnnounceRepositoryProvider3);
        Bind(TT(ContentsRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(ContentsRepositoryCreatedType().superType) as TypeToken<Any>, null, true, ContentsRepositoryFactory);
        // Same-class pattern: the key equals the created type, so a lookup by the created type
        // also succeeds here. That holds only for the same-class lines.
        Bind(TT(MyCarQrDetectRepositoryCreatedType().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(MyCarQrDetectRepositoryCreatedType().superType) as TypeToken<Any>, null, true, MyCarQrDetectRepositoryProvider);
        Bind(TT(WeatherRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(WeatherRepositoryCreatedType().superType) as TypeToken<Any>, null, true, WeatherRepositoryBinding);
        // Same-class binding with a creator that takes no constructor arguments.
        Bind(TT(RoadLinkedAdRepositoryCreatedType().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(RoadLinkedAdRepositoryCreatedType().superType) as TypeToken<Any>, null, true, RoadLinkedAdRepositoryProvider);
        // Another binding whose key and created type come from one class.
        Bind(TT(WalkRouteSectionRepositoryCreatedType().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(WalkRouteSectionRepositoryCreatedType().superType) as TypeToken<Any>, null, true, WalkRouteSectionRepositoryProvider);
        Bind(TT(StartupRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(StartupRepositoryCreatedType().superType) as TypeToken<Any>, null, true, StartupRepositoryProvider2);
        Bind(TT(ApplicationInformationRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(ApplicationInformationRepositoryCreatedType().superType) as TypeToken<Any>, null, true, ApplicationInformationRepositoryProvider3);
        Bind(TT(AppealInAppRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(AppealInAppRepositoryCreatedType().superType) as TypeToken<Any>, null, true, AppealInAppRepositoryProvider3);
        Bind(TT(TravelInfoRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(TravelInfoRepositoryCreatedType().superType) as TypeToken<Any>, null, true, TravelInfoRepositoryProvider3);
        // One instance for the container's lifetime under this key. Any state this repository
        // holds is shared by every component that retrieves it.
        Bind(TT(StateRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(StateRepositoryCreatedType().superType) as TypeToken<Any>, null, true, StateRepositoryFactory);
        Bind(TT(SyviNexRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(SyviNexRepositoryCreatedType().superType) as TypeToken<Any>, null, true, SyviNexRepositoryProvider3);
        Bind(TT(UserLocationRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(UserLocationRepositoryCreatedType().superType) as TypeToken<Any>, null, true, UserLocationRepositoryFactory);
        Bind(TT(ChatGuideRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(ChatGuideRepositoryCreatedType().superType) as TypeToken<Any>, null, true, ChatGuideRepositoryProvider3);
        // The only binding that receives the Android Context. It is passed to the creator's
        // constructor when the module is built, so the creator is tied to the object handed to
        // createRepositoryModule.
        Bind(TT(GroupDriveRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(GroupDriveRepositoryCreatedType().superType) as TypeToken<Any>, null, true, GroupDriveRepositoryProvider2(context));
        Bind(TT(StorageRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(StorageRepositoryCreatedType().superType) as TypeToken<Any>, null, true, StorageRepositoryProvider3);
        Bind(TT(DriveInAppMessagingRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(DriveInAppMessagingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, DriveInAppMessagingRepositoryProvider3);
        Bind(TT(FreeWordRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(FreeWordRepositoryCreatedType().superType) as TypeToken<Any>, null, true, FreeWordRepositoryProvider3);
        // Standard pattern: distinct key and created type classes, null tag, no reference maker,
        // synchronized creation.
        Bind(TT(GasPriceRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(GasPriceRepositoryCreatedType().superType) as TypeToken<Any>, null, true, GasPriceRepositoryFactory);
        Bind(TT(AndroidAutoSettingRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(AndroidAutoSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, AndroidAutoSettingRepositoryProvider2);
        Bind(TT(GoogleAdRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(GoogleAdRepositoryCreatedType().superType) as TypeToken<Any>, null, true, GoogleAdRepositoryFactory);
        Bind(TT(NavigationSummaryRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(NavigationSummaryRepositoryCreatedType().superType) as TypeToken<Any>, null, true, NavigationSummaryRepositoryProvider4);
        // Key and created type come from the same class, as on the Station and VehicleManager
        // lines.
        Bind(TT(CommonLogRepositoryCreatedType().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(CommonLogRepositoryCreatedType().superType) as TypeToken<Any>, null, true, CommonLogRepositoryProvider);
        // Same-class binding. A lookup under a supertype that has no binding of its own finds
        // nothing here, because retrieval matches the bound key.
        Bind(TT(LicenseAppRepositoryCreatedType().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(LicenseAppRepositoryCreatedType().superType) as TypeToken<Any>, null, true, LicenseAppRepositoryProvider);
        Bind(TT(ExperimentalRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(ExperimentalRepositoryCreatedType().superType) as TypeToken<Any>, null, true, ExperimentalRepositoryBinding);
        Bind(TT(IntersectionRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(IntersectionRepositoryCreatedType().superType) as TypeToken<Any>, null, true, IntersectionRepositoryProvider2);
        Bind(TT(DetourRouteAdRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(DetourRouteAdRepositoryCreatedType().superType) as TypeToken<Any>, null, true, DetourRouteAdRepositoryProvider2);
        Bind(TT(FareTableRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(FareTableRepositoryCreatedType().superType) as TypeToken<Any>, null, true, FareTableRepositoryProvider2);
        // Route and RouteSpot repositories sit under separate keys, so each keeps its own
        // singleton and neither is built as a side effect of retrieving the other.
        Bind(TT(RouteRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(RouteRepositoryCreatedType().superType) as TypeToken<Any>, null, true, RouteRepositoryProvider2);
        Bind(TT(RoadTypeRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(RoadTypeRepositoryCreatedType().superType) as TypeToken<Any>, null, true, RoadTypeRepositoryFactory);
        Bind(TT(ShadeParkingMapRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(ShadeParkingMapRepositoryCreatedType().superType) as TypeToken<Any>, null, true, ShadeParkingMapRepositoryModule);
        // Last binding in the module. A new repository added below follows the same shape: key
        // token, builder scope and context type, created token, null, true, creator.
        Bind(TT(EventTrafficRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, TT(EventTrafficRepositoryCreatedType().superType) as TypeToken<Any>, null, true, EventTrafficRepositoryFactory);
    }
}
