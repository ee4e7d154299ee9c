/*
 * Context wrapper that creates three components (NaviController, CalsaFenManager,
 * WalkRouteManager) and stores each under its class's simple name, keeping the given ErrorListener
 * as config. NaviApiContext's getters read the components through these public keys. shutdownAll
 * calls onReset on each.
 */
package com.sysazo.navi;

import android.content.Context;
import android.content.ContextWrapper;

import com.sysazo.navi.manager.CalsaFenManager;

import java.util.LinkedHashMap;

import app.navigation.listener.ErrorListener;
import app.navi.NaviContextSession;
import app.navi.NaviController;
import app.navi.WalkRouteManager;

public class NaviContext extends ContextWrapper {

    public final static String engineKey =NaviController.class.getSimpleName();
    public final static String backgroundKey = CalsaFenManager.class.getSimpleName();
    public final static String sessionKey = WalkRouteManager.class.getSimpleName();

    public final LinkedHashMap<String, NaviContextSession> components = new  LinkedHashMap<>();

    public ErrorListener config;

    public NaviContext(Context base, ErrorListener config){
        super(base);
        this.config = config;
        components.put(engineKey, new NaviController(this));
        components.put(backgroundKey, new CalsaFenManager(this));
        components.put(sessionKey, new WalkRouteManager(this));
    }

    /**
     * Shutdown all {@link NaviContextSession}
     */
    public final void shutdownAll(){
        for (NaviContextSession component : components.values()) {
            // Components are reset in insertion order: engine, then background, then session.
            component.onReset();
        }
    }

    public final NaviController getEngine(){
        // The cast holds because the constructor stores a NaviController under engineKey; the map
        // is public and could be changed.
        return (NaviController) components.get(engineKey);
    }
}
