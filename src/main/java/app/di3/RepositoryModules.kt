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
        Bind(typeToken(object : TypeReference<MemberRepository>() {}.superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(MemberRepositoryProvider().superType) as TypeToken<Any>, null, true, MemberRepositoryFactory.INSTANCE);
        // The retrieval key here is the superType of CategoryRepositoryFactory, while
        // CategoryRepositoryProvider supplies the created type. Callers must ask for the key type
        // to reach this repository.
        Bind(typeToken(CategoryRepositoryFactory().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(CategoryRepositoryProvider().superType) as TypeToken<Any>, null, true, CategoryRepositoryModule.INSTANCE);
        Bind(typeToken(AddressRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(AddressRepositoryCreatedType().superType) as TypeToken<Any>, null, true, AddressRepositoryCreator.INSTANCE);
        Bind(typeToken(RouteSettingRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(RouteSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, RouteSettingRepositoryCreator.INSTANCE);
        Bind(typeToken(ApplicationSettingRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(ApplicationSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, ApplicationSettingRepositoryFactory.INSTANCE);
        Bind(typeToken(MapSettingRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(MapSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, MapSettingRepositoryModule.INSTANCE);
        Bind(typeToken(MapIconSettingRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(MapIconSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, MapIconSettingRepositoryFactory.INSTANCE);
        Bind(typeToken(NavigationSettingRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(NavigationSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, NavigationSettingRepositoryBinding.INSTANCE);
        Bind(typeToken(DataSettingRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(DataSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, DataSettingRepositoryCreator.INSTANCE);
        Bind(typeToken(OpinionRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(OpinionRepositoryCreatedType().superType) as TypeToken<Any>, null, true, OpinionRepositoryModule.INSTANCE);
        Bind(typeToken(UserSettingRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(UserSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, UserSettingRepositoryModule.INSTANCE);
        Bind(typeToken(LanraZoHistoryRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(LanraZoHistoryRepositoryCreatedType().superType) as TypeToken<Any>, null, true, LanraZoHistoryRepositoryFactory.INSTANCE);
        // Unlike the INSTANCE creators, this creator is constructed when the module block runs,
        // capturing fileDir. The repository itself is built only on first retrieval and then
        // reused, so it uses this one path for the container's lifetime.
        Bind(typeToken(MyRouteRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(MyRouteRepositoryCreatedType().superType) as TypeToken<Any>, null, true, MyRouteRepositoryCreator(fileDir));
        Bind(typeToken(RouteSpotRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(RouteSpotRepositoryCreatedType().superType) as TypeToken<Any>, null, true, RouteSpotRepositoryCreator.INSTANCE);
        Bind(typeToken(AutocompleteRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(AutocompleteRepositoryCreatedType().superType) as TypeToken<Any>, null, true, AutocompleteRepositoryBinding.INSTANCE);
        Bind(typeToken(SpotRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(SpotRepositoryCreatedType().superType) as TypeToken<Any>, null, true, SpotRepositoryCreator.INSTANCE);
        Bind(typeToken(StationRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(StationRepositoryCreatedType().superType) as TypeToken<Any>, null, true, StationRepositoryCreator.INSTANCE);
        Bind(typeToken(TrafficRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(TrafficRepositoryCreatedType().superType) as TypeToken<Any>, null, true, TrafficRepositoryModule.INSTANCE);
        // Gets the same fileDir as the MyRoute creator, so both repositories are rooted in one
        // directory for the container's lifetime.
        Bind(typeToken(TrafficMapRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(TrafficMapRepositoryCreatedType().superType) as TypeToken<Any>, null, true, TrafficMapRepositoryCreator(fileDir));
        Bind(typeToken(RouteCustomizeRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(RouteCustomizeRepositoryCreatedType().superType) as TypeToken<Any>, null, true, RouteCustomizeRepositoryFactory.INSTANCE);
        Bind(typeToken(VehicleManagerRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(VehicleManagerRepositoryCreatedType().superType) as TypeToken<Any>, null, true, VehicleManagerRepositoryCreator.INSTANCE);
        Bind(typeToken(VoiceControlRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(VoiceControlRepositoryCreatedType().superType) as TypeToken<Any>, null, true, VoiceControlRepositoryBinding.INSTANCE);
        Bind(typeToken(VoiceControlSettingRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(VoiceControlSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, VoiceControlSettingRepositoryCreator.INSTANCE);
        Bind(typeToken(EvvoToRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(EvvoToRepositoryCreatedType().superType) as TypeToken<Any>, null, true, EvvoToRepositoryModule.INSTANCE);
        Bind(typeToken(CameraModeStateRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(CameraModeStateRepositoryCreatedType().superType) as TypeToken<Any>, null, true, CameraModeStateRepositoryModule.INSTANCE);
        Bind(typeToken(LogRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(LogRepositoryCreatedType().superType) as TypeToken<Any>, null, true, LogRepositoryCreator.INSTANCE);
        Bind(typeToken(MediaLogRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(MediaLogRepositoryCreatedType().superType) as TypeToken<Any>, null, true, MediaLogRepositoryFactory.INSTANCE);
        Bind(typeToken(MileageRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(MileageRepositoryCreatedType().superType) as TypeToken<Any>, null, true, MileageRepositoryCreator.INSTANCE);
        Bind(typeToken(NewsMaintenanceRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(NewsMaintenanceRepositoryCreatedType().superType) as TypeToken<Any>, null, true, NewsMaintenanceRepositoryModule.INSTANCE);
        Bind(typeToken(AnnounceRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(AnnounceRepositoryCreatedType().superType) as TypeToken<Any>, null, true, AnnounceRepositoryCreator.INSTANCE);
        Bind(typeToken(ContentsRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(ContentsRepositoryCreatedType().superType) as TypeToken<Any>, null, true, ContentsRepositoryFactory.INSTANCE);
        Bind(typeToken(MyCarQrDetectRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(MyCarQrDetectRepositoryCreatedType().superType) as TypeToken<Any>, null, true, MyCarQrDetectRepositoryCreator.INSTANCE);
        Bind(typeToken(WeatherRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(WeatherRepositoryCreatedType().superType) as TypeToken<Any>, null, true, WeatherRepositoryBinding.INSTANCE);
        Bind(typeToken(RoadLinkedAdRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(RoadLinkedAdRepositoryCreatedType().superType) as TypeToken<Any>, null, true, RoadLinkedAdRepositoryCreator.INSTANCE);
        Bind(typeToken(WalkRouteSectionRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(WalkRouteSectionRepositoryCreatedType().superType) as TypeToken<Any>, null, true, WalkRouteSectionRepositoryCreator.INSTANCE);
        Bind(typeToken(StartupRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(StartupRepositoryCreatedType().superType) as TypeToken<Any>, null, true, StartupRepositoryCreator.INSTANCE);
        Bind(typeToken(ApplicationInformationRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(ApplicationInformationRepositoryCreatedType().superType) as TypeToken<Any>, null, true, ApplicationInformationRepositoryCreator.INSTANCE);
        Bind(typeToken(AppealInAppRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(AppealInAppRepositoryCreatedType().superType) as TypeToken<Any>, null, true, AppealInAppRepositoryCreator.INSTANCE);
        Bind(typeToken(TravelInfoRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(TravelInfoRepositoryCreatedType().superType) as TypeToken<Any>, null, true, TravelInfoRepositoryCreator.INSTANCE);
        Bind(typeToken(StateRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(StateRepositoryCreatedType().superType) as TypeToken<Any>, null, true, StateRepositoryFactory.INSTANCE);
        Bind(typeToken(SyviNexRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(SyviNexRepositoryCreatedType().superType) as TypeToken<Any>, null, true, SyviNexRepositoryCreator.INSTANCE);
        Bind(typeToken(UserLocationRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(UserLocationRepositoryCreatedType().superType) as TypeToken<Any>, null, true, UserLocationRepositoryFactory.INSTANCE);
        Bind(typeToken(ChatGuideRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(ChatGuideRepositoryCreatedType().superType) as TypeToken<Any>, null, true, ChatGuideRepositoryCreator.INSTANCE);
        // The creator gets the Context passed to createRepositoryModule. The singleton keeps its
        // repository for as long as the container lives, so whatever the creator holds from that
        // Context lasts as long too.
        Bind(typeToken(GroupDriveRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(GroupDriveRepositoryCreatedType().superType) as TypeToken<Any>, null, true, GroupDriveRepositoryCreator(context));
        Bind(typeToken(StorageRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(StorageRepositoryCreatedType().superType) as TypeToken<Any>, null, true, StorageRepositoryCreator.INSTANCE);
        Bind(typeToken(DriveInAppMessagingRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(DriveInAppMessagingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, DriveInAppMessagingRepositoryCreator.INSTANCE);
        Bind(typeToken(FreeWordRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(FreeWordRepositoryCreatedType().superType) as TypeToken<Any>, null, true, FreeWordRepositoryCreator.INSTANCE);
        Bind(typeToken(GasPriceRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(GasPriceRepositoryCreatedType().superType) as TypeToken<Any>, null, true, GasPriceRepositoryFactory.INSTANCE);
        Bind(typeToken(AndroidAutoSettingRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(AndroidAutoSettingRepositoryCreatedType().superType) as TypeToken<Any>, null, true, AndroidAutoSettingRepositoryCreator.INSTANCE);
        Bind(typeToken(GoogleAdRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(GoogleAdRepositoryCreatedType().superType) as TypeToken<Any>, null, true, GoogleAdRepositoryFactory.INSTANCE);
        Bind(typeToken(NavigationSummaryRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(NavigationSummaryRepositoryCreatedType().superType) as TypeToken<Any>, null, true, NavigationSummaryRepositoryCreator.INSTANCE);
        Bind(typeToken(CommonLogRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(CommonLogRepositoryCreatedType().superType) as TypeToken<Any>, null, true, CommonLogRepositoryCreator.INSTANCE);
        Bind(typeToken(LicenseAppRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(LicenseAppRepositoryCreatedType().superType) as TypeToken<Any>, null, true, LicenseAppRepositoryCreator.INSTANCE);
        Bind(typeToken(ExperimentalRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(ExperimentalRepositoryCreatedType().superType) as TypeToken<Any>, null, true, ExperimentalRepositoryBinding.INSTANCE);
        Bind(typeToken(IntersectionRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(IntersectionRepositoryCreatedType().superType) as TypeToken<Any>, null, true, IntersectionRepositoryCreator.INSTANCE);
        Bind(typeToken(DetourRouteAdRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(DetourRouteAdRepositoryCreatedType().superType) as TypeToken<Any>, null, true, DetourRouteAdRepositoryCreator.INSTANCE);
        Bind(typeToken(FareTableRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(FareTableRepositoryCreatedType().superType) as TypeToken<Any>, null, true, FareTableRepositoryCreator.INSTANCE);
        Bind(typeToken(RouteRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(RouteRepositoryCreatedType().superType) as TypeToken<Any>, null, true, RouteRepositoryCreator.INSTANCE);
        Bind(typeToken(RoadTypeRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(RoadTypeRepositoryCreatedType().superType) as TypeToken<Any>, null, true, RoadTypeRepositoryFactory.INSTANCE);
        Bind(typeToken(ShadeParkingMapRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(ShadeParkingMapRepositoryCreatedType().superType) as TypeToken<Any>, null, true, ShadeParkingMapRepositoryModule.INSTANCE);
        Bind(typeToken(EventTrafficRepositoryProvider().superType) as TypeToken<Any>, null) with Singleton(scope, contextType, typeToken(EventTrafficRepositoryCreatedType().superType) as TypeToken<Any>, null, true, EventTrafficRepositoryFactory.INSTANCE);
    }
}
