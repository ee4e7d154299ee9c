/*
 * Stands in for the request routing of the program's own web API server (the stand-in server of
 * this folder): which answer each host and path gets.
 */
package server;

import server.StandInServer.Answer;
import server.StandInServer.Request;

final class Routes {

    private Routes() {
    }

    static Answer answer(Request r) {
        switch (r.host) {
            case "android_drv":
                return api(r);
            case "groupdrive":
                return GroupDrives.answer(r);
            case "commonlog":
                // app-profile-log: the log is taken and nothing comes back.
                return Answer.ok(Json.obj());
            case "touch":
                // touchstorage/cntlog/{timestamp}: the media impression count log is taken and
                // nothing comes back.
                return r.path.startsWith("touchstorage/cntlog/") ? Answer.ok(Json.obj()) : Answer.notFound();
            case "static":
                // the live cameras' pictures; the other static files aren't kept here
                return r.path.startsWith("livecam/") ? LiveCameras.picture(r) : Answer.notFound();
            case "site":
                return r.path.startsWith("s/") ? Urls.resolve(r) : Answer.notFound();
            case "maps":
                return MapLinks.answer(r);
            default:
                return Answer.notFound();
        }
    }

    private static Answer api(Request r) {
        String p = r.path;
        // Map tiles, layers and metadata, and the navigation route data are binary formats of the
        // engine: not found. Of the traffic map's deformation data under mocha/map, its area and state
        // answers (TrafficMaps) and its data package (TrafficMapImages) are served.
        if (p.equals("mocha/map/deformation/traffic/area")) {
            return TrafficMaps.area(r);
        }
        if (p.equals("mocha/map/deformation/traffic/states")) {
            return TrafficMaps.states(r);
        }
        if (p.equals("mocha/map/deformation/image")) {
            return TrafficMapImages.image(r);
        }
        if (p.startsWith("mocha/map") || p.equals("mocha/mapdealer") || p.startsWith("mocha/date/holiday")) {
            return Answer.notFound();
        }
        switch (p) {
            // member status and start-up
            case "account/userstatuscheck":
                return Members.userStatusCheck(r);
            case "account/manage/logout":
                return Answer.ok(Json.obj("success", "true"));
            case "account/manage/login":
                return Accounts.login(r);
            case "beginner/account/statuscheck":
                return Accounts.beginnerStatus(r);
            case "beginner/account/register":
                return Accounts.registerBeginner(r);
            case "android/gettingstarted":
                return Members.gettingStarted(r);
            case "android/appeal":
                return Members.appeals(r);
            case "mydata/mydatasearch":
                return MyData.search(r);
            case "mydata/mydataedit/merge":
                return MyData.merge(r);
            case "my/mydataedit/merge":
                return MyData.mergeOld(r);
            case "url/shorturl/create":
                return Urls.create(r);
            // the member's routes
            case "reuse/route/get":
                return MyRoutes.get(r);
            case "reuse/route/get/vias":
                return MyRoutes.vias(r);
            case "reuse/route/delete/list":
                return MyRoutes.delete(r);
            case "reuse/route/update":
                return MyRoutes.update(r);
            case "reuse/route/register":
                return MyRoutes.register(r);
            // the member's cars
            case "mycar/maker/get":
                return MyCars.makers(r);
            case "mycar/type/get":
                return MyCars.types(r);
            case "mycar/spec/get":
                return MyCars.specs(r);
            case "mycar/spec/numberplate/check/available":
                return MyCars.numberPlateAvailable(r);
            case "mycar/spec/numberplate/recognize":
                return MyCars.recognize(r);
            case "mycar/spec/numberplate/search":
                return MyCars.searchNumberPlate(r);
            case "mocha/carmodel/spec/list/certificate":
                return MyCars.certificate(r);
            case "mycar/user/list":
                return MyCars.list(r);
            case "mycar/user/get":
                return MyCars.selected(r);
            case "mycar/user/register":
                return MyCars.register(r);
            case "mycar/user/update":
                return MyCars.update(r);
            case "mycar/user/select":
                return MyCars.select(r);
            case "mycar/user/delete":
                return MyCars.delete(r);
            // traffic map
            case "traffic/regulation/accident":
                return TrafficMaps.accidents(r);
            case "mocha/drive/sapa":
                return TrafficMaps.sapa(r);
            case "map/myposition/get":
            case "map/myposition/nearic":
                return TrafficMaps.noItems(r);
            case "traffic/map/livecamera/get":
                return LiveCameras.mapCameras(r);
            // traffic texts and live cameras
            case "mocha/traffic/list":
                return TrafficTexts.list(r);
            case "mocha/traffic/area/tree":
                return TrafficTexts.tree(r);
            case "mocha/traffic/count/road":
                return TrafficTexts.roads(r);
            case "mocha/traffic/livecam":
                return LiveCameras.detail(r);
            case "mocha/traffic/livecam/list":
                return LiveCameras.list(r);
            case "mocha/traffic/livecam/count/area":
                return LiveCameras.areas(r);
            case "event/data/polygon":
                return TrafficMaps.eventPolygons(r);
            case "event/data/chart":
                return TrafficMaps.eventChart(r);
            // voice control
            case "voicecontrol/interpret":
                return Voice.interpret(r);
            case "interpret/voicecontrol/recommend":
            case "voicecontrol/interpret/dentsu":
                return Voice.recommend(r);
            case "voicecontrol/countrecognition":
                return Answer.ok(Json.obj());
            case "dentsu/monitor/get":
                return Voice.monitor(r);
            case "dentsu/monitor/off":
                return Voice.monitorOff(r);
            case "article/setting":
                return Voice.setting(r);
            case "tts/synthesize":
                return Speech.synthesize(r);
            // weather
            case "mocha/weather":
                return Weather.forecast(r);
            case "mocha/weather/rainfall":
                return Weather.rainfall(r);
            case "empty/log":
                return Answer.ok(Json.obj("success", "true"));
            // the group-drive guidance count and the remote-control log are taken; nothing comes back
            case "groupdrive/guidance/count":
            case "logging/remotecontroller/index":
                return Answer.ok(Json.obj());
            // address search
            case "mocha/address":
                return Addresses.search(r);
            case "mocha/address/list":
                return Addresses.list(r);
            case "mocha/address/autocomplete":
                return Addresses.autocomplete(r);
            // free-word and category spot search
            case "mocha/spot/list":
            case "mocha/gasstation/list":
            case "mocha/parking/list":
            case "mocha/gourmet/list":
                return Spots.list(r);
            case "mocha/spot":
                return Spots.detail(r);
            case "mocha/spot/autocomplete":
                return Spots.autocomplete(r);
            case "mocha/category/autocomplete":
                return Spots.categoryAutocomplete(r);
            case "mocha/category/tree":
                return Spots.categoryTree(r);
            case "mocha/poi/type/estimate":
                return Spots.poiType(r);
            case "mocha/spot/count/address":
                return Spots.countByAddress(r);
            case "mocha/transport/node/list":
                return Nodes.stations(r);
            case "mocha/drive/intersection/list":
                return Nodes.intersections(r);
            case "mocha/road/type":
                return Nodes.roadType(r);
            case "spot/list/route":
                return Spots.alongRoute(r);
            // the dress-up store
            case "dress/list":
                return Dresses.list(r);
            case "dress/detail":
                return Dresses.detail(r);
            case "dress/confirm":
                return Dresses.confirm(r);
            case "dress/manage/list":
                return Dresses.manageList(r);
            case "dress/download":
                return Dresses.download(r);
            // the opinion box
            case "user/sendopinion":
                return Opinions.send(r);
            // check-in rallies
            case "travel/rally/detail":
                return Travels.detail(r);
            case "travel/rally/checkIn":
                return Travels.checkIn(r);
            case "travel/rally/checkIn/list":
                return Travels.checkInList(r);
            // travel coupons
            case "travel/coupon/list":
                return Travels.couponList(r);
            case "travel/coupon/special/condition":
                return Travels.specialCouponConditions(r);
            case "travel/coupon/register/notuse":
                return Travels.registerSpecialCoupon(r);
            // travel mode's guide spots and the tracking log
            case "travel/guidance/spot/list":
                return Travels.guidanceSpots(r);
            case "travel/guidance/mesh/list":
                return Travels.guidanceMeshes(r);
            case "travel/track":
                return Travels.track(r);
            // route customisation data
            case "mocha/drive/custom/ic/list":
                return RoadData.ics(r);
            case "mocha/drive/custom/road/shape":
                return RoadData.shapes(r);
            case "mocha/drive/custom/metadata":
                return RoadData.metadata(r);
            // the own-car icon store
            case "icon/download":
                return Icons.download(r);
            // purchases (never verified here)
            case "account/google/subscription/v2":
                return Purchases.verify(r);
            // the drive log and gas prices
            case "traffic/violation/userinfo/register":
                return Drives.registerAcceptDate(r);
            case "traffic/violation/userinfo/get":
                return Drives.userInfo(r);
            case "traffic/violation/userinfo/update":
                return Drives.update(r);
            case "mocha/drive/gasprice":
                return Drives.gasPrice(r);
            case "gasprice/mapdata/get":
                return Drives.gasPriceMap(r);
            // route search
            case "mocha/route":
                return RouteSearch.search(r);
            case "road/roadlinkedaddata/get":
                return RouteSearch.constructions(r);
            case "mocha/route/fare-table":
                return RouteSearch.fareTable(r);
            // the GPS log upload (NTGPSLogService)
            case "jaltator/regist/android":
                return GpsLogs.answer(r);
            default:
                return Answer.notFound();
        }
    }
}
