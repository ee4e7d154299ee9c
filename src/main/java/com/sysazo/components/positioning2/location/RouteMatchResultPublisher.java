/*
 * Logs one positioning result together with its route-match result through the engine's logger,
 * writing to the main log and to a secondary store.
 */
package com.sysazo.components.positioning2.location;

import app.log.PositioningConverter;
import app.positioning.MatchState;
import app.positioning.Timestamped;

/**
 * 測位、マップマッチの情報書き込み処理を行うクラス
 *
 */
public final class RouteMatchResultPublisher implements PositioningHandler.Task {

    public final PositioningHandler owner;
    public final NTPositioningResult positioningResult;
    public final NTRouteMatchResult routeMatchResult;

    public RouteMatchResultPublisher(PositioningHandler owner, NTPositioningResult positioningResult, NTRouteMatchResult routeMatchResult) {
        this.owner = owner;
        this.positioningResult = positioningResult;
        this.routeMatchResult = routeMatchResult;
    }

    @Override
    public void execute() {
        owner.engineHolder.withEngine((PositioningHandler.EngineCallback) logger -> {
            // Without original GPS data there is no timestamp to log under, so nothing is written.
            NTLocationData loc = positioningResult.getOrgGpsData();
            if (loc == null) {
                return;
            }
            // A set route gives NORMAL. Otherwise a match result gives FOLLOW_ROAD and a missing
            // one gives NONE, so having no route but a non-null match logs FOLLOW_ROAD.
            MatchState ms = owner.mRoute != null ? MatchState.NORMAL : (routeMatchResult != null ? MatchState.FOLLOW_ROAD : MatchState.NONE);
            long ts = loc.getTimeStamp();
            NTPositioningResult res = positioningResult;
            NTRouteMatchResult match = routeMatchResult;
            if (logger.hasPendingData()) {
                logger.saveEntries(new Timestamped[]{PositioningConverter.toLogRecord(ts, res, match, ms, false)});
            }
            // Each destination is checked on its own. The last argument of toLogRecord is false
            // for the main log and true for the secondary store.
            if (logger.secondaryStore.isConfigured() || logger.secondaryStore.isStorageReady()) {
                logger.secondaryStore.writeRecords(new Timestamped[]{PositioningConverter.toLogRecord(ts, res, match, ms, true)});
            }
        });
    }
}
