/*
 * Callbacks from route searching and following at three levels: sections, nodes and links. Each
 * level gets events for starting, reaching, leaving, skipping or updating. The interface also
 * covers walk route results and the start and end of a search by road type.
 */
package app.navigation.listener;

import app.positioning2.RoadType;
import app.routesearch.RouteDiff;
import app.routesearch.RouteSearchSession;

import com.sysazo.components.routesearch.route.NTWalkRouteSummary;
import com.sysazo.components.routesearch.route.RouteResultStore;
import com.sysazo.components.routesearch.route.RouteSpotInfo;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.RouteSearchErrorType;

import java.util.List;

public interface RouteSearchListener {
    void onSectionSearched(NTRouteSection route, int position, RouteSpotInfo tag);

    void onNodeReached(RouteSearchSession nodeSession);

    /**
     * onSectionDeviated and onSectionProgress both take an int named what next to the section, and
     * onSectionProgress adds a param.
     */
    void onSectionDeviated(NTRouteSection section, int what);

    /**
     * Section callbacks that take an int section index (this one, onSectionReset and
     * onSectionCompleted) differ from onSectionSearched, whose int is named position.
     */
    void onSectionStarted(NTRouteSection route, int section);

    /**
     * 歩行経路探索完了
     */
    void onWalkRouteFound(List<NTWalkRouteSummary> summaries, RouteResultStore store);

    /**
     * セクション到達時の処理
     */
    void onSectionReset(NTRouteSection route, int section);

    /**
     * リンク進入時の処理
     */
    void onLinkStarted(RouteSearchSession linkSession);

    /**
     * リンク到達時の処理
     */
    void onLinkFinished(RouteSearchSession linkSession);

    void onLinkSkipped(RouteSearchSession linkSession);

    /**
     * セクションの情報が更新された時
     */
    void onSectionUpdated(NTRouteSection route, RouteSearchErrorType error);

    /**
     * ノードの情報が更新された時
     */
    void onNodeUpdated(RouteSearchSession nodeSession, RouteDiff routeDiff);

    /**
     * ノード退出時の処理
     */
    void onNodeLeft(RouteSearchSession nodeSession);

    /**
     * セクションに対して進行した時の処理
     */
    void onSectionProgress(NTRouteSection section, int what, int param);

    /**
     * Takes the section index, like onSectionStarted and onSectionReset.
     */
    void onSectionCompleted(NTRouteSection route, int section);

    void onSectionSkipped(NTRouteSection route);

    /**
     * リンク通過時の処理
     */
    void onLinkReached(RouteSearchSession linkSession);

    void onLinkLeftRoute(RouteSearchSession linkSession);

    /**
     * onSearchStart and onSearchEnd take a RoadType in the same way as RouteEventListener's
     * onRouteStart and onRouteEnd.
     */
    void onSearchEnd(RoadType roadType);

    void onSearchStart(RoadType roadType);
}
