/*
 * Loads roadside-tree data over the network in two tiers: meta JSON per area name and main
 * protobuf data per mesh name, each with its own request helper, single-thread executor and busy
 * flag. Callers clear queues in onPreUpdate, enqueue params with addMetaRequestQueue or
 * addMainRequestQueue, then call onPostUpdate, which passes the displayed meshes to each helper's
 * cache reduction and starts a background fetch for each non-empty queue. A fetch turns the
 * helper's pending params into byte or string requests, marks them in flight and posts them
 * through the base class. Each request's success, error or cancel callback ends in
 * onMetaRequestFinished or onMainRequestFinished, and callers read parsed results back with
 * getMetaCacheData or getMainCacheData.
 */
package com.sysazo.components.map3.options.access.loader.online.roadsidetree

import android.content.Context

import network.NetworkRequest

import com.sysazo.components.common.location.NTDatum
import com.sysazo.components.map3.options.access.loader.INTLoaderEvent
import com.sysazo.components.map3.options.access.loader.INTRoadsideTreeLoader
import com.sysazo.components.map3.options.access.loader.common.NTOnChangeLoaderStatusListener
import com.sysazo.components.map3.options.access.loader.common.helper.NTLoaderRequestHelper
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.NTRoadsideTreeMainInfo
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.NTRoadsideTreeMetaInfo
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request.NTRoadsideTreeMainRequestParam
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request.NTRoadsideTreeMainRequestResult
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request.NTRoadsideTreeMetaRequestParam
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request.NTRoadsideTreeMetaRequestResult
import com.sysazo.components.map3.options.access.loader.online.NTAbstractOnlineLoader
import com.sysazo.components.map3.options.access.loader.online.common.NTByteRequest
import com.sysazo.components.map3.options.access.loader.online.common.NTStringRequest
import com.sysazo.components.map3.options.access.loader.online.roadsidetree.internal.NTRoadsideTreeUriBuilder

import mapweb.ChangeListener

import map.request.MapRequest
import map.request.MapRequestQueue
import map.request.RequestPriority

import java.util.concurrent.Executors

/**
 * オンラインで街路樹データを取得するLoader.
 */
internal class NTOnlineRoadsideTreeLoader(
        context: Context,
        private val url: String,
        requestHandler: MapRequestQueue,
        webHeaderListener: ChangeListener,
        private val baseDatum: NTDatum)
    : NTAbstractOnlineLoader(context, requestHandler, webHeaderListener),
        INTRoadsideTreeLoader,
        INTLoaderEvent {

    companion object {
        /**
         * Applied only to the main helper in init; the meta helper's queue size is left as the
         * helper's default.
         */
        private const val MAX_REQUEST_SIZE = 20
        private val REQUEST_PRIORITY = RequestPriority.LOW
    }

    private val metaRequestHelper = NTLoaderRequestHelper<NTRoadsideTreeMetaRequestParam, NTRoadsideTreeMetaInfo>()
    private val mainRequestHelper = NTLoaderRequestHelper<NTRoadsideTreeMainRequestParam, NTRoadsideTreeMainInfo>()

    /**
     * Separate executors keep a slow meta fetch from delaying main fetches, and the busy flags
     * keep at most one fetch per tier submitted at a time.
     */
    private val metaExecutor = Executors.newSingleThreadExecutor()
    private val mainExecutor = Executors.newSingleThreadExecutor()

    /**
     * Starts empty and changes only when a meta response parses; isLatestMeta rejects blank
     * serials, so it returns false until the first meta succeeds.
     */
    private var latestMetaSerial = ""

    private var loaderListener: NTOnChangeLoaderStatusListener? = null

    /**
     * Volatile because the flag is set on the caller's thread and cleared on the executor's
     * thread.
     */
    @Volatile
    private var isMetaBusy = false
    @Volatile
    private var isMainBusy = false

    init {
        mainRequestHelper.setMaxQueueSize(MAX_REQUEST_SIZE)
    }

    /**
     * The success, error and cancel listeners all end in onMainRequestFinished, so the param
     * leaves the in-flight list whatever the outcome.
     */
    private fun createMainRequest(param: NTRoadsideTreeMainRequestParam): NTByteRequest {
        val listener = NetworkRequest.SuccessListener<ByteArray> { data ->
            val result = onSuccessMainRequest(param, data)
            onMainRequestFinished(param, result)
        }

        val errorListener = NetworkRequest.ErrorListener { error ->
            val result = onRequestError(error)
            onMainRequestFinished(param, result)
        }

        val cancelListener = MapRequest.CancelListener {
            val result = onRequestCancel()
            onMainRequestFinished(param, result)
        }

        return NTByteRequest(makeMainRequestUrl(param), mWebHeaderListener, listener, errorListener, cancelListener).apply {
            mapRequestPriority = REQUEST_PRIORITY
        }
    }

    private fun createMainRequestList(paramList: List<NTRoadsideTreeMainRequestParam>): List<NTByteRequest> {
        val list = mutableListOf<NTByteRequest>()
        paramList.forEach { param ->
            val request = createMainRequest(param)
            list.add(request)
        }
        return list.toList()
    }

    private fun createMetaRequest(param: NTRoadsideTreeMetaRequestParam): NTStringRequest {
        val listener = NetworkRequest.SuccessListener<String> { json ->
            val result = onSuccessMetaRequest(param, json)
            onMetaRequestFinished(param, result)
        }

        val errorListener = NetworkRequest.ErrorListener { error ->
            val result = onRequestError(error)
            onMetaRequestFinished(param, result)
        }

        val cancelListener = MapRequest.CancelListener {
            val result = onRequestCancel()
            onMetaRequestFinished(param, result)
        }

        return NTStringRequest(makeMetaRequestUrl(param), mWebHeaderListener, listener, errorListener, cancelListener).apply {
            mapRequestPriority = REQUEST_PRIORITY
        }
    }

    private fun createMetaRequestList(paramList: List<NTRoadsideTreeMetaRequestParam>): List<NTStringRequest> {
        val list = mutableListOf<NTStringRequest>()
        paramList.forEach { param ->
            val request = createMetaRequest(param)
            list.add(request)
        }
        return list.toList()
    }

    /**
     * Runs on mainExecutor; an empty list from the helper means there is nothing to post this
     * cycle.
     */
    private fun fetchMainData() {
        val postParamList = mainRequestHelper.createRequireRequestList()
        if (postParamList.size == 0) {
            return
        }
        postMainRequest(postParamList)
    }

    /**
     * Synchronized with the busy flag so repeated onPostUpdate calls do not stack runnables; calls
     * made while a fetch is pending return at once. The isShutdown check stops submission after
     * onDestroy, because execute on a shut-down executor throws RejectedExecutionException.
     */
    @Synchronized
    private fun fetchMainDataSync() {
        if (isMainBusy || mainExecutor.isShutdown) {
            return
        }
        isMainBusy = true
        mainExecutor.execute(Runnable {
            fetchMainData()
            isMainBusy = false
        })
    }

    private fun fetchMetaData() {
        val postParamList = metaRequestHelper.createRequireRequestList()
        if (postParamList.size == 0) {
            return
        }
        postMetaRequest(postParamList)
    }

    @Synchronized
    private fun fetchMetaDataSync() {
        if (isMetaBusy || metaExecutor.isShutdown) {
            return
        }
        isMetaBusy = true
        metaExecutor.execute(Runnable {
            fetchMetaData()
            isMetaBusy = false
        })
    }

    private fun makeMainRequestUrl(param: NTRoadsideTreeMainRequestParam): String {
        return NTRoadsideTreeUriBuilder(url).makeMainUrl(param.meshName)
    }

    private fun makeMetaRequestUrl(param: NTRoadsideTreeMetaRequestParam): String {
        return NTRoadsideTreeUriBuilder(url).makeMetaUrl(param.areaName)
    }

    /**
     * The param is removed from the in-flight list before the listener is told, so a listener
     * reacting to onChangeStatus sees the request as finished.
     */
    private fun onMainRequestFinished(param: NTRoadsideTreeMainRequestParam, result: NTRequestResult) {
        mainRequestHelper.removeRequestingList(param)
        onEndMapRequest(result)
        onUpdate()
    }

    private fun onMetaRequestFinished(param: NTRoadsideTreeMetaRequestParam, result: NTRequestResult) {
        metaRequestHelper.removeRequestingList(param)
        onEndMapRequest(result)
        onUpdate()
    }

    /**
     * A non-null result from createFromProtoBufData is cached under param and gives SUCCESS; a
     * null result caches nothing and gives FAILURE.
     */
    private fun onSuccessMainRequest(param: NTRoadsideTreeMainRequestParam, data: ByteArray?): NTRequestResult {
        NTRoadsideTreeMainInfo.createFromProtoBufData(data, baseDatum)?.apply {
            mainRequestHelper.addCache(param, this)
            return NTRequestResult.SUCCESS
        }
        return NTRequestResult.FAILURE
    }

    /**
     * A null body gives FAILURE without parsing. A parsed meta sets latestMetaSerial before it is
     * cached, so isLatestMeta already reflects it when getMetaCacheData can return it.
     */
    private fun onSuccessMetaRequest(param: NTRoadsideTreeMetaRequestParam, json: String?): NTRequestResult {
        json?.let {
            NTRoadsideTreeMetaInfo.createFromJson(it, param.year)?.apply {
                latestMetaSerial = this.serial
                metaRequestHelper.addCache(param, this)
                return NTRequestResult.SUCCESS
            }
            return NTRequestResult.FAILURE
        }
        return NTRequestResult.FAILURE
    }

    /**
     * If the base class reports that requests cannot be made, nothing is built, marked in flight
     * or posted. Otherwise requests are built first and then the whole batch is marked in flight
     * before it is queued.
     */
    private fun postMainRequest(postParamList: List<NTRoadsideTreeMainRequestParam>) {
        if (!checkRequestable()) {
            return
        }
        val requestList = createMainRequestList(postParamList)
        mainRequestHelper.addAllRequestingList(postParamList)
        addRequestList(requestList)
    }

    private fun postMetaRequest(postParamList: List<NTRoadsideTreeMetaRequestParam>) {
        if (!checkRequestable()) {
            return
        }
        val requestList = createMetaRequestList(postParamList)
        metaRequestHelper.addAllRequestingList(postParamList)
        addRequestList(requestList)
    }

    /**
     * {@inheritDoc}
     */
    override fun getMainCacheData(param: NTRoadsideTreeMainRequestParam?): NTRoadsideTreeMainRequestResult? {
        // Returns null for a null param or a cache miss; otherwise it wraps the key together with
        // the cached info.
        return param?.let { key ->
            val data = mainRequestHelper.getCacheData(key)
            return data?.run {
                NTRoadsideTreeMainRequestResult(key, this)
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun getMetaCacheData(param: NTRoadsideTreeMetaRequestParam?): NTRoadsideTreeMetaRequestResult? {
        return param?.let { key ->
            val data = metaRequestHelper.getCacheData(key)
            return data?.run {
                NTRoadsideTreeMetaRequestResult(key, this)
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onDestroy() {
        // Pending requests are destroyed first. shutdown still lets an already submitted runnable
        // finish, but the isShutdown checks refuse new fetches, and the flags are reset
        // afterwards.
        destroyRequest()
        metaExecutor.shutdown()
        mainExecutor.shutdown()
        isMetaBusy = false
        isMainBusy = false
    }

    /**
     * {@inheritDoc}
     */
    override fun onPostUpdate(displayMesh: Array<String>?) {
        // With a null mesh array the caches are left as they are, but queued params are still
        // fetched.
        displayMesh?.let {
            metaRequestHelper.reductionCache(it)
            mainRequestHelper.reductionCache(it)
        }

        if (metaRequestHelper.requestQueueCount != 0) {
            fetchMetaDataSync()
        }
        if (mainRequestHelper.requestQueueCount != 0) {
            fetchMainDataSync()
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun onPreUpdate() {
        // Only the pending queues are cleared; cached data is left untouched, so callers must
        // re-enqueue what they still need before onPostUpdate.
        metaRequestHelper.clearRequestQueue()
        mainRequestHelper.clearRequestQueue()
    }

    private fun onUpdate() {
        loaderListener?.onChangeStatus()
    }

    /**
     * {@inheritDoc}
     */
    override fun addMainRequestQueue(param: NTRoadsideTreeMainRequestParam?): Boolean {
        // A null param is never queued and gives false; otherwise the helper's own result is
        // returned.
        param?.run {
            return mainRequestHelper.addRequestQueue(this)
        }
        return false
    }

    /**
     * {@inheritDoc}
     */
    override fun addMetaRequestQueue(param: NTRoadsideTreeMetaRequestParam?): Boolean {
        param?.run {
            return metaRequestHelper.addRequestQueue(this)
        }
        return false
    }

    /**
     * {@inheritDoc}
     */
    override fun clearCache() {
        // nop.
    }

    /**
     * {@inheritDoc}
     */
    override fun isLatestMeta(serial: String?): Boolean {
        // Example: before any meta arrives latestMetaSerial is "", so isLatestMeta("") is false
        // because the input is blank. After a meta with serial "a" is parsed, isLatestMeta("a") is
        // true and isLatestMeta("b") is false.
        return serial != null && serial.isNotBlank() && serial == latestMetaSerial
    }

    /**
     * {@inheritDoc}
     */
    override fun onPause() {
        // Only cancels requests through the base class. Queues, caches and executors stay in
        // place, so a later onPostUpdate can fetch again.
        cancelRequest()
    }

    /**
     * {@inheritDoc}
     */
    override fun setOnChangeLoaderStatusListener(listener: NTOnChangeLoaderStatusListener?) {
        // Only one listener is held; passing null stops onUpdate from notifying anyone.
        loaderListener = listener
    }
}
