package app.di3

import android.content.Context
import com.sysazo.local.navitimedrive.infra.MemberRepository
import org.kodein.di.Kodein
import org.kodein.di.TypeReference
import org.kodein.di.TypeToken
import org.kodein.di.bindings.Singleton
import org.kodein.di.TT as typeToken

/**
 * Of the two arguments, fileDir reaches only the MyRoute and TrafficMap creators, and context
 * reaches only the GroupDrive creator. Every other binding uses a shared INSTANCE creator and
 * ignores both arguments.
 */
object RepositoryModules {
    /**
     * Module "RepositoryModule": binds every repository type to a synchronized singleton.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createRepositoryModule(context: Context, fileDir: String): Kodein.Module = Kodein.Module("RepositoryModule") {
        // Each binding pairs two type tokens: the first is the key callers retrieve by, the second
        // is the type the creator produces. The anonymous TypeReference subclass keeps its generic
        // argument in superType, so the token carries MemberRepository and not an erased Object.
        // The null tag means the binding is untagged, so each key type should be bound only once
        // across the container unless an override is permitted. The true flag makes the singleton
        // synchronized: threads racing on the first retrieval still get one shared instance. The
        // casts to TypeToken<Any> are unchecked and erased at runtime, so nothing here checks that
        // a creator's output matches its key; each line must keep its own pair consistent. Line
        // order has no effect: every singleton is built lazily on first retrieval, so a repository
        // may depend on one bound further down.
        Bind(typeToken(object : TypeReference<MemberRepository>() {}.superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(MemberRepositoryProvider().superType) as TypeToken<Any>, null, true, MemberRepositoryFactory2);
        // The retrieval key here is the superType of CategoryRepositoryFactory, while
        // CategoryRepositoryProvider supplies the created type. Callers must ask for the key type
        // to reach this repository.
        Bind(typeToken(CategoryRepositoryFactory().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(CategoryRepositoryProvider().superType) as TypeToken<Any>, null, true, CategoryRepositoryModule);
        Bind(typeToken(AddressRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(AddressRepositoryCreatedType().superType) as TypeToken<Any>, null, true, AddressRepositoryProvider4);
        Bind(typeToken(RouteSettingRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(RouteSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, RouteSettingRepositoryProvider3);
        Bind(typeToken(ApplicationSettingRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(ApplicationSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, ApplicationSettingRepositoryFactory);
        Bind(typeToken(MapSettingRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(MapSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, MapSettingRepositoryProvider2);
        Bind(typeToken(MapIconSettingRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(MapIconSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, MapIconSettingRepositoryFactory);
        Bind(typeToken(NavigationSettingRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(NavigationSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, NavigationSettingRepositoryBinding);
        Bind(typeToken(DataSettingRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(DataSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, DataSettingRepositoryProvider2);
        Bind(typeToken(OpinionRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(OpinionRepositoryCreatedType().superType) as TypeToken<Any>, null, true, OpinionRepositoryModule);
        Bind(typeToken(UserSettingRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(UserSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, UserSettingRepositoryModule);
        Bind(typeToken(LanraZoHistoryRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(LanraZoHistoryRepositoryCreatedType().superType) as TypeToken<Any>, null, true, LanraZoHistoryRepositoryFactory);
        // Unlike the INSTANCE creators, this creator is constructed when the module block runs,
        // capturing fileDir. The repository itself is built only on first retrieval and then
        // reused, so it uses this one path for the container's lifetime.
        Bind(typeToken(MyRouteRepositoryCreatedType().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(MyRouteRepositoryCreatedType().superType) as TypeToken<Any>, null, true, MyRouteRepositoryProvider(fileDir));
        Bind(typeToken(RouteSpotRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(RouteSpotRepositoryCreatedType().superType) as TypeToken<Any>, null, true, RouteSpotRepositoryProvider2);
        Bind(typeToken(AutocompleteRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(AutocompleteRepositoryCreatedType().superType) as TypeToken<Any>, null, true, AutocompleteRepositoryBinding);
        Bind(typeToken(SpotRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(SpotRepositoryCreatedType().superType) as TypeToken<Any>, null, true, SpotRepositoryProvider2);
        Bind(typeToken(StationRepositoryCreatedType().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(StationRepositoryCreatedType().superType) as TypeToken<Any>, null, true, StationRepositoryProvider);
        Bind(typeToken(TrafficRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(TrafficRepositoryCreatedType().superType) as TypeToken<Any>, null, true, TrafficRepositoryProvider2);
        // Gets the same fileDir as the MyRoute creator, so both repositories are rooted in one
        // directory for the container's lifetime.
        Bind(typeToken(TrafficMapRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(TrafficMapRepositoryCreatedType().superType) as TypeToken<Any>, null, true, TrafficMapRepositoryProvider3(fileDir));
        Bind(typeToken(RouteCustomizeRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(RouteCustomizeRepositoryCreatedType().superType) as TypeToken<Any>, null, true, RouteCustomizeRepositoryFactory);
        Bind(typeToken(VehicleManagerRepositoryCreatedType().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(VehicleManagerRepositoryCreatedType().superType) as TypeToken<Any>, null, true, VehicleManagerRepositoryProvider);
        Bind(typeToken(VoiceControlRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(VoiceControlRepositoryCreatedType().superType) as TypeToken<Any>, null, true, VoiceControlRepositoryBinding);
        Bind(typeToken(VoiceControlSettingRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(VoiceControlSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, VoiceControlSettingRepositoryProvider2);
        Bind(typeToken(EvvoToRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(EvvoToRepositoryCreatedType().superType) as TypeToken<Any>, null, true, EvvoToRepositoryProvider2);
        Bind(typeToken(CameraModeStateRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(CameraModeStateRepositoryCreatedType().superType) as TypeToken<Any>, null, true, CameraModeStateRepositoryProvider3);
        Bind(typeToken(LogRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(LogRepositoryCreatedType().superType) as TypeToken<Any>, null, true, LogRepositoryProvider3);
        Bind(typeToken(MediaLogRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(MediaLogRepositoryCreatedType().superType) as TypeToken<Any>, null, true, MediaLogRepositoryFactory);
        Bind(typeToken(MileageRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(MileageRepositoryCreatedType().superType) as TypeToken<Any>, null, true, MileageRepositoryProvider3);
        Bind(typeToken(NewsMaintenanceRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(NewsMaintenanceRepositoryCreatedType().superType) as TypeToken<Any>, null, true, NewsMaintenanceRepositoryModule);
        Bind(typeToken(AnnounceRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(AnnounceRepositoryCreatedType().superType) as TypeToken<Any>, null, true, AnnounceRepositoryProvider3);
        Bind(typeToken(ContentsRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(ContentsRepositoryCreatedType().superType) as TypeToken<Any>, null, true, ContentsRepositoryFactory);
        Bind(typeToken(MyCarQrDetectRepositoryCreatedType().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(MyCarQrDetectRepositoryCreatedType().superType) as TypeToken<Any>, null, true, MyCarQrDetectRepositoryProvider);
        Bind(typeToken(WeatherRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(WeatherRepositoryCreatedType().superType) as TypeToken<Any>, null, true, WeatherRepositoryBinding);
        Bind(typeToken(RoadLinkedAdRepositoryCreatedType().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(RoadLinkedAdRepositoryCreatedType().superType) as TypeToken<Any>, null, true, RoadLinkedAdRepositoryProvider);
        Bind(typeToken(WalkRouteSectionRepositoryCreatedType().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(WalkRouteSectionRepositoryCreatedType().superType) as TypeToken<Any>, null, true, WalkRouteSectionRepositoryProvider);
        Bind(typeToken(StartupRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(StartupRepositoryCreatedType().superType) as TypeToken<Any>, null, true, StartupRepositoryProvider2);
        Bind(typeToken(ApplicationInformationRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(ApplicationInformationRepositoryCreatedType().superType) as TypeToken<Any>, null, true, ApplicationInformationRepositoryProvider3);
        Bind(typeToken(AppealInAppRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(AppealInAppRepositoryCreatedType().superType) as TypeToken<Any>, null, true, AppealInAppRepositoryProvider3);
        Bind(typeToken(TravelInfoRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(TravelInfoRepositoryCreatedType().superType) as TypeToken<Any>, null, true, TravelInfoRepositoryProvider3);
        Bind(typeToken(StateRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(StateRepositoryCreatedType().superType) as TypeToken<Any>, null, true, StateRepositoryFactory);
        Bind(typeToken(SyviNexRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(SyviNexRepositoryCreatedType().superType) as TypeToken<Any>, null, true, SyviNexRepositoryProvider3);
        Bind(typeToken(UserLocationRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(UserLocationRepositoryCreatedType().superType) as TypeToken<Any>, null, true, UserLocationRepositoryFactory);
        Bind(typeToken(ChatGuideRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(ChatGuideRepositoryCreatedType().superType) as TypeToken<Any>, null, true, ChatGuideRepositoryProvider3);
        // The creator gets the Context passed to createRepositoryModule. The singleton keeps its
        // repository for as long as the container lives, so whatever the creator holds from that
        // Context lasts as long too.
        Bind(typeToken(GroupDriveRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(GroupDriveRepositoryCreatedType().superType) as TypeToken<Any>, null, true, GroupDriveRepositoryProvider2(context));
        Bind(typeToken(StorageRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(StorageRepositoryCreatedType().superType) as TypeToken<Any>, null, true, StorageRepositoryProvider3);
        Bind(typeToken(DriveInAppMessagingRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(DriveInAppMessagingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, DriveInAppMessagingRepositoryProvider3);
        Bind(typeToken(FreeWordRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(FreeWordRepositoryCreatedType().superType) as TypeToken<Any>, null, true, FreeWordRepositoryProvider3);
        Bind(typeToken(GasPriceRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(GasPriceRepositoryCreatedType().superType) as TypeToken<Any>, null, true, GasPriceRepositoryFactory);
        Bind(typeToken(AndroidAutoSettingRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(AndroidAutoSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, AndroidAutoSettingRepositoryProvider2);
        Bind(typeToken(GoogleAdRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(GoogleAdRepositoryCreatedType().superType) as TypeToken<Any>, null, true, GoogleAdRepositoryFactory);
        Bind(typeToken(NavigationSummaryRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(NavigationSummaryRepositoryCreatedType().superType) as TypeToken<Any>, null, true, NavigationSummaryRepositoryProvider4);
        Bind(typeToken(CommonLogRepositoryCreatedType().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(CommonLogRepositoryCreatedType().superType) as TypeToken<Any>, null, true, CommonLogRepositoryProvider);
        Bind(typeToken(LicenseAppRepositoryCreatedType().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(LicenseAppRepositoryCreatedType().superType) as TypeToken<Any>, null, true, LicenseAppRepositoryProvider);
        Bind(typeToken(ExperimentalRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(ExperimentalRepositoryCreatedType().superType) as TypeToken<Any>, null, true, ExperimentalRepositoryBinding);
        Bind(typeToken(IntersectionRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(IntersectionRepositoryCreatedType().superType) as TypeToken<Any>, null, true, IntersectionRepositoryProvider2);
        Bind(typeToken(DetourRouteAdRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(DetourRouteAdRepositoryCreatedType().superType) as TypeToken<Any>, null, true, DetourRouteAdRepositoryProvider2);
        Bind(typeToken(FareTableRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(FareTableRepositoryCreatedType().superType) as TypeToken<Any>, null, true, FareTableRepositoryProvider2);
        Bind(typeToken(RouteRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(RouteRepositoryCreatedType().superType) as TypeToken<Any>, null, true, RouteRepositoryProvider2);
        Bind(typeToken(RoadTypeRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(RoadTypeRepositoryCreatedType().superType) as TypeToken<Any>, null, true, RoadTypeRepositoryFactory);
        Bind(typeToken(ShadeParkingMapRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(ShadeParkingMapRepositoryCreatedType().superType) as TypeToken<Any>, null, true, ShadeParkingMapRepositoryModule);
        Bind(typeToken(EventTrafficRepositoryProvider().superType) as TypeToken<Any>, null, null) with Singleton(scope, contextType, typeToken(EventTrafficRepositoryCreatedType().superType) as TypeToken<Any>, null, true, EventTrafficRepositoryFactory);
    }
}
