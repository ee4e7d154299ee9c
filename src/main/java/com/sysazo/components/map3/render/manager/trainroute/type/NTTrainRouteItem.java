/*
 * Holds the list of train route segment entries for one route item and releases them on destroy.
 */
package com.sysazo.components.map3.render.manager.trainroute.type;

import java.util.List;

import map.trainroute.TrainRouteEntry;

/**
 * データを保持するクラス。
 */
public class NTTrainRouteItem {

    private List<TrainRouteEntry> mTrainRouteMultiSegmentList;

    /**
     * Destroys each segment, then drops the list, so a second call does nothing; only this method
     * is synchronized.
     */
    public synchronized void destroy() {
        if (mTrainRouteMultiSegmentList != null) {
            for (TrainRouteEntry segment : mTrainRouteMultiSegmentList) {
                segment.destroy();
            }
            mTrainRouteMultiSegmentList = null;
        }
    }

    public List<TrainRouteEntry> getTrainRouteMultiSegmentList() {
        return mTrainRouteMultiSegmentList;
    }

    public void setTrainRouteMultiSegmentList(List<TrainRouteEntry> trainRouteSegmentList) {
        mTrainRouteMultiSegmentList = trainRouteSegmentList;
    }

}
