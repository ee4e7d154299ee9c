/*
 * Context wrapper that builds six navigation API sessions when constructed and stores each under
 * its class's simple name, wiring in the matching callback from NaviCallbacks (DriveSession2 gets
 * none). The three component getters reach the application's shared NaviContext through
 * NaviApplication.naviContext and return null while that field is unset. getApis exposes the
 * sessions in the order they were added.
 */
package com.sysazo.navi;

import android.content.Context;
import android.content.ContextWrapper;

import com.sysazo.navi.manager.CalsaFenManager;

import java.util.Collection;
import java.util.LinkedHashMap;

import app.navi.init.NaviCallbacks;

import app.navi.DriveSession2;
import app.navi.DriveSessionController;
import app.navi.GuidanceNavigator;
import app.navi.NaviApiSession;
import app.navi.NaviController;
import app.navi.RouteSearchController;
import app.navi.SensorTracker;
import app.navi.VoicePlayer;
import app.navi.WalkRouteManager;

public class NaviApiContext extends ContextWrapper {
    /**
     * Simple class names serve as the map keys in apis.
     */
    public final static String firstApiName = GuidanceNavigator.class.getSimpleName();
    public final static String secondApiName = DriveSessionController.class.getSimpleName();
    public final static String thirdApiName = RouteSearchController.class.getSimpleName();
    public final static String fourthApiName = DriveSession2.class.getSimpleName();
    public final static String fifthApiName = VoicePlayer.class.getSimpleName();
    public final static String sixthApiName = SensorTracker.class.getSimpleName();

    /**
     * LinkedHashMap keeps insertion order, so iteration runs from the first to the sixth session.
     */
    public final LinkedHashMap<String, NaviApiSession> apis = new LinkedHashMap<>();

    /**
     * Each session gets this wrapper as its context, and every NaviCallbacks getter is called
     * once, here.
     */
    public NaviApiContext(Context base, NaviCallbacks callbacks) {
        super(base);
        apis.put(firstApiName, new GuidanceNavigator(this, callbacks.getNaviCallBack()));
        apis.put(secondApiName, new DriveSessionController(this, callbacks.getPositioningCallBack()));
        apis.put(thirdApiName, new RouteSearchController(this, callbacks.getRouteSearchCallBack()));
        apis.put(fourthApiName, new DriveSession2(this));
        apis.put(fifthApiName, new VoicePlayer(this, callbacks.getTtsCallBack()));
        apis.put(sixthApiName, new SensorTracker(this, callbacks.getSensorCallback()));
    }

    public final CalsaFenManager getCalsaFenManager(){
        // Casting the application context throws ClassCastException unless the application is a
        // NaviApplication; a null naviContext gives null.
        NaviContext context = ((NaviApplication) getApplicationContext()).naviContext;
        if(context == null){
            return null;
        }
        // This cast relies on NaviContext storing a CalsaFenManager under backgroundKey.
        return (CalsaFenManager) context.components.get(NaviContext.backgroundKey);
    }

    public final NaviController getNaviComponent(){
        NaviContext context = ((NaviApplication) getApplicationContext()).naviContext;
        if(context == null){
            return null;
        }
        // Delegates to NaviContext.getEngine, which looks up the entry stored under engineKey.
        return context.getEngine();
    }

    public final WalkRouteManager getWalkRouteManager(){
        NaviContext context = ((NaviApplication) getApplicationContext()).naviContext;
        if(context == null){
            return null;
        }
        // The cast holds because NaviContext's constructor stores a WalkRouteManager under
        // sessionKey; replacing that entry in the public map would make it throw.
        return (WalkRouteManager) context.components.get(NaviContext.sessionKey);
    }

    public final Collection<NaviApiSession> getApis() {
        // Returns the map's live values view, so later changes to apis show through it, and
        // removals made through it change apis.
        return apis.values();
    }
}
