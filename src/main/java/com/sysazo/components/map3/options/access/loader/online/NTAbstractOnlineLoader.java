package com.sysazo.components.map3.options.access.loader.online;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mapweb.ChangeListener;
import map.request.MapRequest;
import map.request.MapRequestQueue;

/**
 * オンラインローダの基底クラス
 *
 * Holds the request queue the loader's requests go through and the listener that gives their web
 * headers, keeps the requests it has posted so that pausing or destroying the loader can cancel
 * them, and turns the end of a request into an NTRequestResult.
 */
public abstract class NTAbstractOnlineLoader {

    /**
     * リクエスト結果
     */
    public enum NTRequestResult {
        /** 成功 */
        SUCCESS,
        /** 失敗 (an error response, or data that could not be used) */
        FAILURE,
        /** キャンセル */
        CANCEL
    }

    protected final Context mContext;

    /** リクエストキュー */
    protected final MapRequestQueue mRequestHandler;

    /** Webヘッダリスナ */
    protected final ChangeListener mWebHeaderListener;

    /** 発行済みのリクエスト */
    private final List<MapRequest> mRequestList = new ArrayList<>();

    /** 破棄されたかどうか */
    private volatile boolean mIsDestroyed = false;

    public NTAbstractOnlineLoader(Context context, MapRequestQueue requestHandler, ChangeListener webHeaderListener) {
        mContext = context;
        mRequestHandler = requestHandler;
        mWebHeaderListener = webHeaderListener;
    }

    /**
     * リクエストを発行しても問題がないかを返す. After destroyRequest no request is posted.
     */
    protected boolean checkRequestable() {
        return !mIsDestroyed && mRequestHandler != null;
    }

    /**
     * リクエストをキューに追加する
     *
     * @param requestList リクエストリスト
     */
    protected void addRequestList(List<? extends MapRequest> requestList) {
        if (!checkRequestable()) {
            return;
        }
        synchronized (mRequestList) {
            removeEndedRequest();
            mRequestList.addAll(requestList);
        }
        for (MapRequest request : requestList) {
            mRequestHandler.enqueue(request);
        }
    }

    /**
     * 発行済みのリクエストをキャンセルする. The cancels run on the queue's cancel thread, so the
     * requests' cancel listeners are not called inside this method.
     */
    protected void cancelRequest() {
        final List<MapRequest> cancelList;
        synchronized (mRequestList) {
            cancelList = new ArrayList<>(mRequestList);
            mRequestList.clear();
        }
        for (MapRequest request : cancelList) {
            if (!isEnded(request)) {
                mRequestHandler.cancelAsync(request);
            }
        }
    }

    /**
     * 破棄. Cancels what was posted; no request is posted afterwards.
     */
    protected void destroyRequest() {
        mIsDestroyed = true;
        cancelRequest();
    }

    /**
     * エラー時の結果
     *
     * @param error エラー
     */
    protected NTRequestResult onRequestError(VolleyError error) {
        return NTRequestResult.FAILURE;
    }

    /**
     * キャンセル時の結果
     */
    protected NTRequestResult onRequestCancel() {
        return NTRequestResult.CANCEL;
    }

    /**
     * リクエスト終了時の処理. The requests that have ended are no longer kept for cancelling.
     *
     * @param result リクエスト結果
     */
    protected void onEndMapRequest(NTRequestResult result) {
        synchronized (mRequestList) {
            removeEndedRequest();
        }
    }

    private void removeEndedRequest() {
        final Iterator<MapRequest> iterator = mRequestList.iterator();
        while (iterator.hasNext()) {
            if (isEnded(iterator.next())) {
                iterator.remove();
            }
        }
    }

    private static boolean isEnded(MapRequest request) {
        if (request instanceof Request) {
            final Request<?> volleyRequest = (Request<?>) request;
            return volleyRequest.isCanceled() || volleyRequest.hasHadResponseDelivered();
        }
        return false;
    }
}
