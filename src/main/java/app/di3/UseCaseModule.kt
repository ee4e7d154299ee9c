package app.di3

import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * ユースケースのバインドモジュール
 */
object UseCaseModule {

    /**
     * The name identifies this module when it is imported into a Kodein container. Binding a type
     * here that another imported module also binds fails at container build unless overriding is
     * allowed.
     */
    val module = Kodein.Module("UseCaseModule") {

        // A provider binding builds a new instance on every retrieval, so use cases share no state
        // between callers. Each creator object is called once per lookup.
        bind<ApplicationSettingUseCase>() with provider(ApplicationSettingUseCaseFactory)

        bind<MapSettingUseCase>() with provider(MapSettingUseCaseBinding)

        bind<NavigationSettingUseCase>() with provider(NavigationSettingUseCaseBinding)

        bind<MemberUseCase>() with provider(MemberUseCaseBinding)

        bind<AddressUseCase>() with provider(AddressUseCaseProvider)

        bind<CategoryUseCase>() with provider(CategoryUseCaseProvider)

        bind<SpotUseCase>() with provider(SpotUseCaseProvider)

        bind<FreeWordUseCase>() with provider(FreeWordUseCaseProvider)

        bind<TrafficMapUseCase>() with provider(TrafficMapUseCaseProvider)

        bind<StationUseCase>() with provider(StationUseCaseFactory)

        bind<RouteSettingUseCase>() with provider(RouteSettingUseCaseModule)

        bind<DataSettingUseCase>() with provider(DataSettingUseCaseProvider)

        bind<RouteSpotUseCase>() with provider(RouteSpotUseCaseProvider)

        bind<AutocompleteUseCase>() with provider(AutocompleteUseCaseProvider)

        bind<WeatherUseCase>() with provider(WeatherUseCaseBinding)

        bind<InitializeUseCase>() with provider(InitializeUseCaseProvider)

        bind<ApplicationInformationUseCase>() with provider(ApplicationInformationUseCaseProvider)

        bind<TravelInfoUseCase>() with provider(TravelInfoUseCaseFactory)

        bind<TravelInfoSettingUseCase>() with provider(TravelInfoSettingUseCaseProvider)

        // The TravelInfoProvider and TravelInfoDetailProvider creators run once per container, on
        // first retrieval. Every caller then gets the same instance, so any state held there is
        // shared.
        bind<TravelInfoProvider>() with singleton(creator = TravelInfoUseCaseBinding)

        bind<TravelInfoDetailProvider>() with singleton(creator = TravelInfoUseCaseProvider)

        bind<OpinionUseCase>() with provider(OpinionUseCaseProvider)

        bind<TrafficUseCase>() with provider(TrafficUseCaseProvider)

        bind<RouteCustomizeUseCase>() with provider(RouteCustomizeUseCaseProvider)

        bind<VehicleManagerUseCase>() with provider(VehicleManagerUseCaseProvider)

        bind<MileageUseCase>() with provider(MileageUseCaseModule)

        bind<MediaLogUseCase>() with provider(MediaLogUseCaseProvider)

        bind<RoadLinkAdUseCase>() with provider(RoadLinkAdUseCaseProvider)

        bind<EvvoToUseCase>() with provider(EvvoToUseCaseProvider)

        bind<CameraModeStateUseCase>() with provider(CameraModeStateUseCaseProvider)

        bind<MyCarQrUseCase>() with provider(MyCarQrUseCaseProvider)

        bind<WalkRouteSectionUseCase>() with provider(WalkRouteSectionUseCaseProvider)

        bind<VoiceControlUseCase>() with provider(VoiceControlUseCaseFactory)

        bind<VoiceControlSettingUseCase>() with provider(VoiceControlSettingUseCaseProvider)

        bind<LogUseCase>() with provider(LogUseCaseModule)

        bind<SyviNexUseCase>() with provider(SyviNexUseCaseFactory)

        bind<UserLocationUseCase>() with provider(UserLocationUseCaseProvider)

        bind<ChatGuideUseCase>() with provider(ChatGuideUseCaseProvider)

        bind<GroupDriveUseCase>() with provider(GroupDriveUseCaseProvider)

        bind<StorageUseCase>() with provider(StorageUseCaseProvider)

        bind<DriveInAppMessagingUseCase>() with provider(DriveInAppMessagingUseCaseProvider)

        bind<GasPriceUseCase>() with provider(GasPriceUseCaseProvider)

        bind<GoogleAdUseCase>() with provider(GoogleAdUseCaseFactory)

        bind<NavigationSummaryManager>() with provider(NavigationSummaryManagerFactory)

        bind<NavigationSummaryUseCase>() with provider(NavigationSummaryUseCaseModule)

        bind<CommonLogUseCase>() with provider(CommonLogUseCaseFactory)

        bind<LicenseAppUseCase>() with provider(LicenseAppUseCaseProvider)

        bind<ExperimentalUseCase>() with provider(ExperimentalUseCaseProvider)

        // Unlike the singletons around it, ExperimentalProvider is rebuilt on each retrieval, so
        // anything it stores lasts only as long as the caller that fetched it keeps it.
        bind<ExperimentalProvider>() with provider(ExperimentalUseCaseBinding)

        // There is one NotificationProvider per container, created on first retrieval and reused
        // afterwards.
        bind<NotificationProvider>() with singleton(creator = NotificationControllerProvider)

        bind<MyRouteUseCase>() with provider(MyRouteUseCaseProvider)

        bind<IntersectionUseCase>() with provider(IntersectionUseCaseProvider)

        bind<DetourRouteAdUseCase>() with provider(DetourRouteAdUseCaseFactory)

        bind<FareTableUseCase>() with provider(FareTableUseCaseProvider)

        bind<RouteUseCase>() with provider(RouteUseCaseModule)

        bind<RoadTypeUseCase>() with provider(RoadTypeUseCaseFactory)

        bind<ShadeParkingMapUseCase>() with provider(ShadeParkingMapUseCaseProvider)

        bind<EventTrafficUseCase>() with provider(EventTrafficUseCaseProvider)

    }
}
