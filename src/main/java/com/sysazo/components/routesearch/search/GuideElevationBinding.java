package com.sysazo.components.routesearch.search;

import network.NetworkRequest2;

/**
 * Error listener that carries a request id. The id is 0 until setRequestId is called.
 */
public abstract class GuideElevationBinding extends NetworkRequest2.ErrorListener {
    private long mRequestId;

    public long getRequestId() {
        return mRequestId;
    }

    public void setRequestId(long id) {
        this.mRequestId = id;
    }
}
