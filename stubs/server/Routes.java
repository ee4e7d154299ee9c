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
            case "commonlog":
                // app-profile-log: the log is taken and nothing comes back.
                return Answer.ok(Json.obj());
            default:
                return Answer.notFound();
        }
    }

    private static Answer api(Request r) {
        String p = r.path;
        // Map tiles, layers and metadata, and the navigation route data are binary formats of the
        // engine: not found. The traffic map's deformation data under mocha/map is not served either.
        if (p.startsWith("mocha/map") || p.equals("mocha/mapdealer") || p.startsWith("mocha/date/holiday")) {
            return Answer.notFound();
        }
        switch (p) {
            // member status and start-up
            case "account/userstatuscheck":
                return Members.userStatusCheck(r);
            case "account/manage/logout":
                return Answer.ok(Json.obj("success", "true"));
            case "android/gettingstarted":
                return Members.gettingStarted(r);
            case "mydata/mydatasearch":
                return Members.myData(r);
            case "mydata/mydataedit/merge":
                return Members.mergeMyData(r);
            case "empty/log":
                return Answer.ok(Json.obj("success", "true"));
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
            case "spot/list/route":
                return Spots.alongRoute(r);
            // route search
            case "mocha/route":
                return RouteSearch.search(r);
            default:
                return Answer.notFound();
        }
    }
}
