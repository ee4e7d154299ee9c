/*
 * Declares one Kodein module that maps each use case type, plus a few other types, to the creator
 * object that builds it. Most entries use provider, which runs the creator on every retrieval and
 * hands out a new instance. The three entries marked singleton build once per container and then
 * share that instance. The module binds nothing until a Kodein container imports it, and all
 * lookups go by type alone, with no tag. Each creator resolves its own inputs from that same
 * container when it runs.
 */
package app.di3

import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import com.sysazo.local.navitimedrive.usecase.AutocompleteUseCase
import com.sysazo.local.navitimedrive.usecase.CameraModeStateUseCase
import com.sysazo.local.navitimedrive.usecase.CategoryUseCase
import com.sysazo.local.navitimedrive.usecase.ChatGuideUseCase
import com.sysazo.local.navitimedrive.usecase.CommonLogUseCase
import com.sysazo.local.navitimedrive.usecase.DataSettingUseCase
import com.sysazo.local.navitimedrive.usecase.DetourRouteAdUseCase
import com.sysazo.local.navitimedrive.usecase.DriveInAppMessagingUseCase
import com.sysazo.local.navitimedrive.usecase.EventTrafficUseCase
import com.sysazo.local.navitimedrive.usecase.EvvoToUseCase
import com.sysazo.local.navitimedrive.usecase.ExperimentalUseCase
import com.sysazo.local.navitimedrive.usecase.FareTableUseCase
import com.sysazo.local.navitimedrive.usecase.FreeWordUseCase
import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase
import com.sysazo.local.navitimedrive.usecase.GoogleAdUseCase
import com.sysazo.local.navitimedrive.usecase.GroupDriveUseCase
import com.sysazo.local.navitimedrive.usecase.InitializeUseCase
import com.sysazo.local.navitimedrive.usecase.IntersectionUseCase
import com.sysazo.local.navitimedrive.usecase.LicenseAppUseCase
import com.sysazo.local.navitimedrive.usecase.LogUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MediaLogUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MileageUseCase
import com.sysazo.local.navitimedrive.usecase.MyCarQrUseCase
import com.sysazo.local.navitimedrive.usecase.MyRouteUseCase
import com.sysazo.local.navitimedrive.usecase.NavigationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.NavigationSummaryUseCase
import com.sysazo.local.navitimedrive.usecase.OpinionUseCase
import com.sysazo.local.navitimedrive.usecase.RoadLinkAdUseCase
import com.sysazo.local.navitimedrive.usecase.RoadTypeUseCase
import com.sysazo.local.navitimedrive.usecase.RouteCustomizeUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import com.sysazo.local.navitimedrive.usecase.RouteUseCase
import com.sysazo.local.navitimedrive.usecase.ShadeParkingMapUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import com.sysazo.local.navitimedrive.usecase.StationUseCase
import com.sysazo.local.navitimedrive.usecase.StorageUseCase
import com.sysazo.local.navitimedrive.usecase.SyviNexUseCase
import com.sysazo.local.navitimedrive.usecase.TrafficMapUseCase
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import com.sysazo.local.navitimedrive.usecase.TravelInfoUseCase
import com.sysazo.local.navitimedrive.usecase.UserLocationUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import com.sysazo.local.navitimedrive.usecase.VoiceControlSettingUseCase
import com.sysazo.local.navitimedrive.usecase.VoiceControlUseCase
import com.sysazo.local.navitimedrive.usecase.WalkRouteSectionUseCase
import com.sysazo.local.navitimedrive.usecase.WeatherUseCase
import com.sysazo.local.navitimedrive.presentation.navigationsummary.NavigationSummaryManager
import checkin.rally.CheckInRallyMapPresenter
import app.coupon.SpecialCouponManager
import app.guidance.tasks.OkazakiNotifier
import app.campaign.OffPeekCampaignTracker
import app.config.ConfigConstants
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * ユースケースのバインドモジュール
 */
object UseCaseModule {

    /**
     * The string names the module to Kodein. Importing it into a container that already binds any
     * of these types throws while the container is being built, unless overriding is allowed.
     */
    val module = Kodein.Module("UseCaseModule") {

        // Each creator here is passed as provider's creator, so it must fit
        // NoArgSimpleBindingKodein<Any?>.() -> T, the same shape as IntersectionApiProvider. It
        // can call kodein.instance for its inputs. If an input is missing, Kodein throws
        // NotFoundException when this type is retrieved, not when the module loads.
        bind<ApplicationSettingUseCase>() with provider(ApplicationSettingUseCaseFactory2)

        bind<MapSettingUseCase>() with provider(MapSettingUseCaseBinding)

        // A binding is found only by asking for exactly the bound type. A request for a subtype or
        // supertype of NavigationSettingUseCase does not reach this entry.
        bind<NavigationSettingUseCase>() with provider(NavigationSettingUseCaseBinding)

        bind<MemberUseCase>() with provider(MemberUseCaseBinding)

        bind<AddressUseCase>() with provider(AddressUseCaseProvider)

        bind<CategoryUseCase>() with provider(CategoryUseCaseProvider)

        // Provider keeps no cache, so one caller fetching SpotUseCase twice gets two separate
        // instances. Hold on to the reference if the same one is needed.
        bind<SpotUseCase>() with provider(SpotUseCaseProvider)

        bind<FreeWordUseCase>() with provider(FreeWordUseCaseProvider)

        bind<TrafficMapUseCase>() with provider(TrafficMapUseCaseProvider)

        bind<StationUseCase>() with provider(StationUseCaseFactory)

        bind<RouteSettingUseCase>() with provider(RouteSettingUseCaseModule)

        bind<DataSettingUseCase>() with provider(DataSettingUseCaseProvider)

        bind<RouteSpotUseCase>() with provider(RouteSpotUseCaseProvider)

        bind<AutocompleteUseCase>() with provider(AutocompleteUseCaseProvider)

        bind<WeatherUseCase>() with provider(WeatherUseCaseBinding)

        bind<InitializeUseCase>() with provider(InitializeUseCaseProvider2)

        bind<ApplicationInformationUseCase>() with provider(ApplicationInformationUseCaseProvider2)

        bind<TravelInfoUseCase>() with provider(TravelInfoUseCaseFactory2)

        // ConfigConstants is bound with provider, so every retrieval gets a separate object. Any
        // value changed on one object is not seen by the others.
        bind<ConfigConstants>() with provider(TravelSupportUseCaseModule)

        // The CheckInRallyMapPresenter and SpecialCouponManager creators run once per container, on
        // first retrieval. Every caller then gets the same instance, so any state held there is
        // shared.
        bind<CheckInRallyMapPresenter>() with singleton(creator = TravelInfoUseCaseBinding)

        // Kodein's singleton synchronizes creation by default, so threads that race on the first
        // retrieval still receive a single SpecialCouponManager.
        bind<SpecialCouponManager>() with singleton(creator = TravelInfoUseCaseProvider2)

        bind<OpinionUseCase>() with provider(OpinionUseCaseProvider3)

        bind<TrafficUseCase>() with provider(TrafficUseCaseProvider2)

        bind<RouteCustomizeUseCase>() with provider(RouteCustomizeUseCaseFactory)

        bind<VehicleManagerUseCase>() with provider(VehicleManagerUseCaseProvider3)

        bind<MileageUseCase>() with provider(MileageUseCaseModule)

        bind<MediaLogUseCase>() with provider(MediaLogUseCaseFactory)

        bind<RoadLinkAdUseCase>() with provider(RoadLinkAdUseCaseProvider)

        bind<EvvoToUseCase>() with provider(EvvoToUseCaseProvider)

        bind<CameraModeStateUseCase>() with provider(CameraModeStateUseCaseProvider)

        bind<MyCarQrUseCase>() with provider(MyCarQrUseCaseProvider2)

        bind<WalkRouteSectionUseCase>() with provider(WalkRouteSectionUseCaseProvider2)

        // A provider's creator runs inside the retrieving call, on the caller's thread, each time.
        // Nothing here adds caching or locking around it.
        bind<VoiceControlUseCase>() with provider(VoiceControlUseCaseFactory)

        bind<VoiceControlSettingUseCase>() with provider(VoiceControlSettingUseCaseProvider4)

        bind<LogUseCase>() with provider(LogUseCaseModule)

        bind<SyviNexUseCase>() with provider(SyviNexUseCaseFactory)

        bind<UserLocationUseCase>() with provider(UserLocationUseCaseProvider)

        bind<ChatGuideUseCase>() with provider(ChatGuideUseCaseProvider)

        bind<GroupDriveUseCase>() with provider(GroupDriveUseCaseProvider)

        bind<StorageUseCase>() with provider(StorageUseCaseProvider)

        bind<DriveInAppMessagingUseCase>() with provider(DriveInAppMessagingUseCaseProvider2)

        bind<GasPriceUseCase>() with provider(GasPriceUseCaseProvider2)

        bind<GoogleAdUseCase>() with provider(GoogleAdUseCaseProvider2)

        // NavigationSummaryManager is not shared through this binding. Every retrieval builds a
        // new manager, including a retrieval made inside another creator.
        bind<NavigationSummaryManager>() with provider(NavigationSummaryManagerFactory)

        bind<NavigationSummaryUseCase>() with provider(NavigationSummaryUseCaseModule)

        bind<CommonLogUseCase>() with provider(CommonLogUseCaseFactory)

        bind<LicenseAppUseCase>() with provider(LicenseAppUseCaseProvider2)

        bind<ExperimentalUseCase>() with provider(ExperimentalUseCaseProvider)

        // Unlike the singletons around it, OkazakiNotifier is rebuilt on each retrieval, so
        // anything it stores lasts only as long as the caller that fetched it keeps it.
        bind<OkazakiNotifier>() with provider(ExperimentalUseCaseBinding)

        // There is one OffPeekCampaignTracker per container, created on first retrieval and reused
        // afterwards.
        bind<OffPeekCampaignTracker>() with singleton(creator = NotificationControllerProvider)

        // If a creator reaches its own type again through its inputs, Kodein throws a
        // dependency-loop error when that type is retrieved.
        bind<MyRouteUseCase>() with provider(MyRouteUseCaseProvider3)

        bind<IntersectionUseCase>() with provider(IntersectionUseCaseProvider3)

        bind<DetourRouteAdUseCase>() with provider(DetourRouteAdUseCaseFactory)

        bind<FareTableUseCase>() with provider(FareTableUseCaseProvider3)

        bind<RouteUseCase>() with provider(RouteUseCaseModule)

        bind<RoadTypeUseCase>() with provider(RoadTypeUseCaseFactory)

        bind<ShadeParkingMapUseCase>() with provider(ShadeParkingMapUseCaseProvider3)

        // The order of these binds has no effect on resolution, because Kodein looks types up at
        // retrieval time. A creator may depend on a type that is bound further down the list.
        bind<EventTrafficUseCase>() with provider(EventTrafficUseCaseProvider)

    }
}
