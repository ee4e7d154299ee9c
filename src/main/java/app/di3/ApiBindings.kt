/*
 * Registers the app's network API clients in a Kodein container: each API interface gets one
 * untagged singleton binding, and a separately defined creator object builds its instance. The
 * object is itself a builder function, so ApiModules passes it as the init block of apiModule, and
 * the bindings are added when that module is imported into a container. No client is built at
 * registration time; each creator runs on the first lookup of its type, and that result is then
 * reused.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.net.api.AccountApi
import com.sysazo.local.navitimedrive.infra.net.api.AddressApi
import com.sysazo.local.navitimedrive.infra.net.api.AppealInAppApi
import com.sysazo.local.navitimedrive.infra.net.api.AutocompleteApi
import com.sysazo.local.navitimedrive.infra.net.api.CategoryApi
import com.sysazo.local.navitimedrive.infra.net.api.ChatGuideApi
import com.sysazo.local.navitimedrive.infra.net.api.CommonLogApi
import com.sysazo.local.navitimedrive.infra.net.api.SyviNexApi
import com.sysazo.local.navitimedrive.infra.net.api.DriveLogApi
import com.sysazo.local.navitimedrive.infra.net.api.EventTrafficApi
import com.sysazo.local.navitimedrive.infra.net.api.FareTableApi
import com.sysazo.local.navitimedrive.infra.net.api.GasPriceApi
import com.sysazo.local.navitimedrive.infra.net.api.GroupDriveApi
import com.sysazo.local.navitimedrive.infra.net.api.IntersectionApi
import com.sysazo.local.navitimedrive.infra.net.api.LicenseAppMemberApi
import com.sysazo.local.navitimedrive.infra.net.api.LogApi
import com.sysazo.local.navitimedrive.infra.net.api.MediaApi
import com.sysazo.local.navitimedrive.infra.net.api.MileageApi
import com.sysazo.local.navitimedrive.infra.net.api.MyCarQrDetectApi
import com.sysazo.local.navitimedrive.infra.net.api.MyRouteApi
import com.sysazo.local.navitimedrive.infra.net.api.LanraZoHistoryApi
import com.sysazo.local.navitimedrive.infra.net.api.NewsMaintenanceApi
import com.sysazo.local.navitimedrive.infra.net.api.OpinionApi
import com.sysazo.local.navitimedrive.infra.net.api.PurchaseVerifyApi
import com.sysazo.local.navitimedrive.infra.net.api.RoadLinkedAdApi
import com.sysazo.local.navitimedrive.infra.net.api.RoadTypeApi
import com.sysazo.local.navitimedrive.infra.net.api.RouteApi
import com.sysazo.local.navitimedrive.infra.net.api.RouteCustomizeApi
import com.sysazo.local.navitimedrive.infra.net.api.SpotApi
import com.sysazo.local.navitimedrive.infra.net.api.StartupApi
import com.sysazo.local.navitimedrive.infra.net.api.StationApi
import com.sysazo.local.navitimedrive.infra.net.api.StorageApi
import com.sysazo.local.navitimedrive.infra.net.api.TrafficApi
import com.sysazo.local.navitimedrive.infra.net.api.TrafficMapApi
import com.sysazo.local.navitimedrive.infra.net.api.TravelInfoApi
import com.sysazo.local.navitimedrive.infra.net.api.UserLocationApi
import com.sysazo.local.navitimedrive.infra.net.api.VehicleManagerApi
import com.sysazo.local.navitimedrive.infra.net.api.VoiceControlApi
import com.sysazo.local.navitimedrive.infra.net.api.WeatherApi
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

/* Binds every API client as a singleton */
object ApiBindings : (Kodein.Builder) -> Unit {
    /**
     * Kodein calls this with the builder of the module being assembled; it only adds bindings and
     * returns nothing, so each builder should receive it once.
     */
    override fun invoke(kodein: Kodein.Builder) {
        // Scoping to the builder lets the generic bind and singleton calls below act on it without
        // qualification.
        with(kodein) {
            // Each line pairs an interface with its creator, and the creator is not invoked here
            // but on the first retrieval of that type; its single result is cached for the
            // container's lifetime. Because resolution is lazy, the order of these lines does not
            // matter and they can be reordered freely.
            bind<CategoryApi>() with singleton(creator = CategoryApiProvider2)
            bind<OpinionApi>() with singleton(creator = OpinionApiProvider2)
            bind<LanraZoHistoryApi>() with singleton(creator = LanraZoHistoryApiModule)
            bind<MyRouteApi>() with singleton(creator = MyRouteApiProvider2)
            bind<AutocompleteApi>() with singleton(creator = AutocompleteApiBinding)
            bind<AddressApi>() with singleton(creator = AddressApiProvider2)
            bind<SpotApi>() with singleton(creator = SpotApiProvider3)
            bind<StationApi>() with singleton(creator = StationApiProvider3)
            bind<TrafficApi>() with singleton(creator = TrafficApiProvider)
            bind<TrafficMapApi>() with singleton(creator = TrafficMapApiModule)
            bind<RouteCustomizeApi>() with singleton(creator = RouteCustomizeApiProvider)
            bind<VehicleManagerApi>() with singleton(creator = VehicleManagerApiBinding)
            bind<PurchaseVerifyApi>() with singleton(creator = PurchaseVerifyApiProvider3)
            bind<AccountApi>() with singleton(creator = AccountApiProvider2)
            bind<DriveLogApi>() with singleton(creator = DriveLogApiProvider3)
            bind<VoiceControlApi>() with singleton(creator = VoiceControlApiProvider)
            bind<LogApi>() with singleton(creator = LogApiProvider)
            bind<MediaApi>() with singleton(creator = MediaApiProvider2)
            bind<MileageApi>() with singleton(creator = MileageApiProvider2)
            bind<NewsMaintenanceApi>() with singleton(creator = NewsMaintenanceApiFactory)
            bind<MyCarQrDetectApi>() with singleton(creator = MyCarQrDetectApiProvider3)
            bind<WeatherApi>() with singleton(creator = WeatherApiProvider3)
            bind<RoadLinkedAdApi>() with singleton(creator = RoadLinkedAdApiProvider3)
            bind<StartupApi>() with singleton(creator = StartupApiFactory)
            bind<AppealInAppApi>() with singleton(creator = AppealInAppApiFactory)
            bind<TravelInfoApi>() with singleton(creator = TravelInfoApiProvider)
            bind<SyviNexApi>() with singleton(creator = SyviNexApiProvider2)
            // UserLocationRepositoryFactory looks up this untagged binding, so removing or tagging
            // it makes that repository fail when it is first built.
            bind<UserLocationApi>() with singleton(creator = UserLocationApiProvider3)
            bind<ChatGuideApi>() with singleton(creator = ChatGuideApiFactory)
            bind<GroupDriveApi>() with singleton(creator = GroupDriveApiProvider)
            bind<StorageApi>() with singleton(creator = StorageApiBinding)
            bind<GasPriceApi>() with singleton(creator = GasPriceApiProvider)
            bind<CommonLogApi>() with singleton(creator = CommonLogApiProvider4)
            bind<LicenseAppMemberApi>() with singleton(creator = LicenseAppMemberApiModule)
            bind<IntersectionApi>() with singleton(creator = IntersectionApiProvider)
            bind<FareTableApi>() with singleton(creator = FareTableApiBinding)
            bind<RouteApi>() with singleton(creator = RouteApiProvider2)
            bind<RoadTypeApi>() with singleton(creator = RoadTypeApiProvider2)
            // To add a client, add an import and a bind line here; binding the same type twice in
            // this block makes Kodein reject the module unless overriding is allowed.
            bind<EventTrafficApi>() with singleton(creator = EventTrafficApiProvider3)
        }
    }
}
