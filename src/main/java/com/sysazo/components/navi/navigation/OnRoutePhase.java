/*
 * Handles guidance while the user is on the route, in mode 2. Creating this phase turns on
 * follow-road navigation. onRouteMatched builds guide phrases for on-route states. The next
 * onRouteUpdate speaks those phrases unless it announces a new route section instead. Section
 * announcements depend on elapsed GPS time since startTime or on a change in the highway flag.
 * onStop and onIdle update the NavigationSession flags and dispatch events to its listener's
 * owner.
 */
package com.sysazo.components.navi.navigation;

import com.sysazo.components.navi.navigation.GuideHolder.GuideStatus;
import com.sysazo.components.navi.navigation.NavigationTypes.NavigationStatus;
import com.sysazo.components.routesearch.guidance.NTGuidanceRouteMatchResult;
import com.sysazo.components.routesearch.search.NTRouteSection;

import logging.AppLog;
import route.RouteLocationState;
import app.positioning2.LibraService;
import app.positioning2.NaviListenerAdapter;
import app.positioning2.StopEventHandler;
import app.positioning2.NavigationSession;
import session.StopEvent;

public final class OnRoutePhase extends NavigationPhase {

    /**
     * Holds -1 until the first update that is not an arrival, then that update's GPS time. It is
     * reset each time a next section is announced, and onRouteUpdate measures elapsed time from
     * it.
     */
    public long startTime = -1;

    /**
     * The value -1 means no earlier sample, so the first update after creation or onIdle never
     * counts as a highway change.
     */
    public int lastHighWay = -1;

    /**
     * Stays null until onRouteMatched builds phrases; onRouteUpdate then passes it to speak.
     */
    public Object[] guidePhrases;

    @Override
    public boolean isActive() {
        return false;
    }

    public OnRoutePhase(NavigationController navigator) {
        super(navigator, 2);
        navigator.guidanceManager.setFollowRoadNavigation(true);
    }

    @Override
    public int onLocationLost(RouteLocationState candidate) {
        return 4;
    }

    @Override
    public void onRouteMatched(NTGuidanceRouteMatchResult mr, String event) {

        // Only the on-route and temporary on-route states are handled, whether map matching is
        // valid or invalid. Near-route, off-route and error states leave guidePhrases unchanged.
        switch (mr.getOnRouteState()) {
            case ONROUTE_STATUS_MMVALID_ONROUTE:
            case ONROUTE_STATUS_MMVALID_TEMPONROUTE:
            case ONROUTE_STATUS_MMINVALID_ONROUTE:
            case ONROUTE_STATUS_MMINVALID_TEMPONROUTE: {

                final GuideStatus status = resolveGuideStatus(mr);

                // On arrival the result is not applied and the earlier phrases are kept.
                if (GuideStatus.GUIDE_STATUS_ARRIVAL == status) {
                    return;
                }

                navigator.applyGuidanceResult(mr);

                guidePhrases = navigator.guidanceManager.createGuidePhrase(navigator.position, event);

                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onGuidePoint(NTGuidanceRouteMatchResult mr, RouteLocationState candidate) {
        // A guide point passing value of 1 dispatches PASSPOINT; any other value dispatches NONE.
        if (mr.getGuidePointPassing() == 1) {
            navigator.dispatchGuidance(candidate, GuideStatus.GUIDE_STATUS_PASSPOINT);
        } else {
            navigator.dispatchGuidance(candidate, GuideStatus.GUIDE_STATUS_NONE);
        }
    }

    // Returns 4 when the update is not handled here, 1 when the route was followed.
    @Override
    public int onRouteUpdate(NTGuidanceRouteMatchResult mr, RouteLocationState candidate) {
        
        // The two early returns give 4 without dispatching any guidance.
        if (!navigator.guiding) {
        	return 4;
        }
        
        final int changeRoadResult = candidate.positioning.getChangeRoadResult();
        
        if (1 == android.support.v4.media.EngineEnumCodes.codeOfValue(changeRoadResult)) {
            return 4;
        }
        
        boolean started = false;
        int result = 4;
        
        final GuideStatus guideStatus = this.resolveGuideStatus(mr);
        
        // Arrival skips the start step, section lookup and speech, so the result stays 4. Guidance
        // is still dispatched below, with PASSPOINT or NONE.
        if (GuideStatus.GUIDE_STATUS_ARRIVAL != guideStatus) {
        	
        	final long timeNow = candidate.positioning.getOrgGpsData().time;
        	
        	// This status change goes straight to the field, so the listener is not told here.
        	// started makes the dispatched status START.
        	if (status == NavigationStatus.NAVIGATION_STATUS_PREPARE) {
        		status = NavigationStatus.NAVIGATION_STATUS_ON_ROUTE;
        		this.startTime = timeNow;
                started = true;
            }
        	
        	final int isHighWay    = mr.getIsHighWay();
        	// For example, lastHighWay 0 and isHighWay 1 count as a change. While lastHighWay is
        	// -1 nothing counts as a change.
        	final boolean highWayChanged = (lastHighWay != -1) && (isHighWay != lastHighWay);
        	this.lastHighWay = isHighWay;
        	
        	boolean segmentChanged = false;
        	
        	// For example, timeNow 5000 and startTime 2000 pass an elapsed time of 3000.
        	if (highWayChanged || navigator.isSectionUpdateDue(timeNow - startTime, true)) {
        		
        		final NTRouteSection nextRouteSection = navigator.findNextRouteSection(candidate.positioning);
        		
        		// With no next section, startTime is kept and the phrases are still spoken.
        		if (nextRouteSection != null) {
                    
        			final NavigationTypes displayController = navigator.listener;
        			
        			if (displayController != null) {
        				((NavigationSession) displayController).notifyRouteSection(nextRouteSection);
        			}
        			
        			this.startTime = timeNow;
        			segmentChanged = true;
        		}

    		}
        	
        	// An update that announced a new section does not speak the guide phrases.
        	if (!segmentChanged) {
        		navigator.speak(this.guidePhrases);
        	}
        	
        	result = 1;
        }
        
        final GuideStatus status;
        
        // START takes priority over PASSPOINT. started can only be true on the path that is not an
        // arrival.
        if (started) {
            status = GuideStatus.GUIDE_STATUS_START;
        } else {
            if (1 == mr.getGuidePointPassing()) {
                status = GuideStatus.GUIDE_STATUS_PASSPOINT;
            } else {
                status = GuideStatus.GUIDE_STATUS_NONE;
            }
        }
        
        navigator.dispatchGuidance(candidate, status);
        
        return result;
    }

    @Override
    public void onStop() {
        final NavigationTypes displayController = navigator.listener;
        
        if (displayController != null) {
            // The finally block detaches the session from the controller and clears its
            // navigation, even if dispatching the StopEvent throws.
            final NavigationSession session = (NavigationSession) displayController;
            try {
                AppLog log = AppLog.instance;
                session.navigating = false;
                session.paused = false;
                session.stopped = true;
                NavigationSession.GuidanceListener callback = session.listener;
                NavigationController engine = session.navigation;
                LibraService.dispatch(((NaviListenerAdapter) callback).owner, new StopEvent(engine));
            } finally {
                session.navigation.removeListener(session);
                session.navigation = null;
            }
        }
    }

    @Override
    public void onIdle() {
        final NavigationTypes displayController = navigator.listener;
        
        if (displayController != null) {
            // Sets IDLE on the session directly, so this phase's own status field does not change.
            // Clearing lastHighWay keeps the next run from comparing against a stale highway flag.
            final NavigationSession session = (NavigationSession) displayController;
            AppLog log = AppLog.instance;
            session.navigating = false;
            session.stopped = false;
            LibraService.dispatch(((NaviListenerAdapter) session.listener).owner, new StopEventHandler());
            session.setStatus(NavigationStatus.NAVIGATION_STATUS_IDLE);
        }
        
        this.lastHighWay = -1;
    }
}
