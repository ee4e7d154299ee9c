/*
 * Holds the road batches of one opened-road item, set and read through plain accessors. destroy
 * releases each batch's segments and then drops the list, so the getter returns null afterwards.
 */
package com.sysazo.components.map3.render.manager.openedroad.type;

import overlay.openedroad.RoadBatch;

import java.util.List;

public class NTOpenedRoadItem {

    private List<RoadBatch> mOpenedRoadMultiSegmentList;

    public synchronized void destroy() {
        List<RoadBatch> multiSegmentList = mOpenedRoadMultiSegmentList;
        if (multiSegmentList != null) {
            for (RoadBatch multiSegment : multiSegmentList) {
                multiSegment.releaseSegments();
            }
            // Nulling the list makes a repeated destroy a no-op instead of releasing the segments
            // twice.
            mOpenedRoadMultiSegmentList = null;
        }
    }

    public List<RoadBatch> getOpenedRoadMultiSegmentList() {
        return mOpenedRoadMultiSegmentList;
    }

    public void setOpenedRoadMultiSegmentList(List<RoadBatch> openedRoadMultiSegmentList) {
        mOpenedRoadMultiSegmentList = openedRoadMultiSegmentList;
    }

}
