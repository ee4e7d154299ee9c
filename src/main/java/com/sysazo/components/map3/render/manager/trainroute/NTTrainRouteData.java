package com.sysazo.components.map3.render.manager.trainroute;

/**
 * 路線データ: one train line drawn by the train route layer, identified by its line id (the
 * layer orders its entries by this id and hands the data to the click listener).
 */
public class NTTrainRouteData {

    private final String mRellineId;

    public NTTrainRouteData(String rellineId) {
        mRellineId = rellineId;
    }

    public String getRellineId() {
        return mRellineId;
    }
}
