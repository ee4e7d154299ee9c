package com.sysazo.components.routesearch.search;

import network.EngineRequest;

/**
 * An error listener that knows the id of the request it listens to, so that a failure can be
 * matched to the pending section that the request was sent for. The id is set once the request
 * has been queued; until then it is -1.
 */
public abstract class TrackedRequestListener extends EngineRequest.ErrorListener {

    private long requestId = -1L;

    public long getRequestId() {
        return requestId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }
}
