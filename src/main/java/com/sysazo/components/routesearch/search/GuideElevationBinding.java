/*
 * Error listener base that adds a settable request id, which stays zero until setRequestId is
 * called.
 */
package com.sysazo.components.routesearch.search;

import network.EngineRequest;

public abstract class GuideElevationBinding extends EngineRequest.ErrorListener {
    private long mRequestId;

    public long getRequestId() {
        return mRequestId;
    }

    public void setRequestId(long id) {
        this.mRequestId = id;
    }
}
