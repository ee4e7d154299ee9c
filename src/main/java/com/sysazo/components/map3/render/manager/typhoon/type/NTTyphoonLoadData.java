package com.sysazo.components.map3.render.manager.typhoon.type;

import com.sysazo.components.map3.options.access.loader.common.value.typhoon.request.NTTyphoonMainRequestResult;

/**
 * 台風の描画データ作成タスクの入力: the loader's result and the request it was taken for.
 */
public class NTTyphoonLoadData {

    /** 取得要求ID */
    private final long mRequestId;

    /** 取得結果 */
    private final NTTyphoonMainRequestResult mResult;

    public NTTyphoonLoadData(long requestId, NTTyphoonMainRequestResult result) {
        mRequestId = requestId;
        mResult = result;
    }

    public long getRequestId() {
        return mRequestId;
    }

    public NTTyphoonMainRequestResult getResult() {
        return mResult;
    }
}
