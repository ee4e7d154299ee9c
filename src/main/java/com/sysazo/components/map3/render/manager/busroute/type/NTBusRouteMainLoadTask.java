package com.sysazo.components.map3.render.manager.busroute.type;

import com.sysazo.components.map3.options.access.loader.common.value.busroute.NTBusRouteMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.busroute.request.NTBusRouteMainRequestResult;

/**
 * A mesh's bus route main information waiting to be turned into overlays, with the request ID it
 * was fetched under.
 */
public class NTBusRouteMainLoadTask {

    private final long mRequestId;
    private final String mMeshName;
    private final NTBusRouteMainInfo mMainInfo;

    public NTBusRouteMainLoadTask(final long requestId, final NTBusRouteMainRequestResult result) {
        mRequestId = requestId;
        mMeshName = result.getRequestParam().getMeshName();
        mMainInfo = result.getMainInfo();
    }

    public long getRequestId() {
        return mRequestId;
    }

    public String getMeshName() {
        return mMeshName;
    }

    public NTBusRouteMainInfo getMainInfo() {
        return mMainInfo;
    }
}
