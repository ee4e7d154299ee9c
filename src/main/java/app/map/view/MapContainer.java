/*
 * Gives access to a MapController for the map held by the implementing container.
 */
package app.map.view;

import app.map.control.MapController;

public interface MapContainer {
    /**
     * 地図を操作するためのMapControllerを取得する
     */
    public MapController getMap();
}
