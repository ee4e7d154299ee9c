/*
 * Loads road width data in two stages, a meta record and then per-mesh main data, answering from
 * memory caches and fetching anything missing first from a local database and then over the
 * network. The update cycle drives it: onPreUpdate empties both request queues, callers refill
 * them, and onPostUpdate trims the caches to the displayed meshes and starts one background pass
 * per stage. Each pass turns queued params into a list of work, serves what it can from the
 * database, and sends the rest as network requests. Main requests only go out for the serial of a
 * meta downloaded over the network, and a main payload is only parsed after a call that takes a
 * key made from that meta's identifier. Every finished load or request calls the status listener
 * so the caller can read the caches again.
 */
package com.sysazo.components.map3.options.access.loader.online.roadwidth

import android.content.Context

import androidx.media.a_2

import app.syvinex.LoaderHelperFactory

import com.sysazo.components.common.location.NTDatum
import com.sysazo.components.map3.options.access.loader.INTLoaderEvent
import com.sysazo.components.map3.options.access.loader.INTRoadWidthLoader
import com.sysazo.components.map3.options.access.loader.common.NTOnChangeLoaderStatusListener
import com.sysazo.components.map3.options.access.loader.common.helper.NTLoaderCheckDatabaseHelper
import com.sysazo.components.map3.options.access.loader.common.helper.NTLoaderRequestHelper
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.NTRoadWidthMainInfo
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.NTRoadWidthMetaInfo
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request.NTRoadWidthMainRequestParam
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request.NTRoadWidthMainRequestResult
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request.NTRoadWidthMetaRequestParam
import com.sysazo.components.map3.options.access.loader.common.value.roadwidth.request.NTRoadWidthMetaRequestResult
import com.sysazo.components.map3.options.access.loader.online.NTAbstractOnlineLoader
import com.sysazo.components.map3.options.access.loader.online.common.NTByteRequest
import com.sysazo.components.map3.options.access.loader.online.common.NTStringRequest
import com.sysazo.components.map3.options.access.loader.online.roadwidth.database.NTRoadWidthProvider
import com.sysazo.components.map3.options.access.loader.online.roadwidth.internal.NTRoadWidthUriBuilder
import com.sysazo.components.map3.render.ndk.NTNvDigestUtil

import mapweb.ChangeListener

import network.NetworkRequest

import map.request.MapRequest
import map.request.MapRequestQueue
import map.request.RequestPriority

import java.util.Arrays
import java.util.concurrent.Executors

/**
 * オンラインのRoadWidthLoader
 */
class NTOnlineRoadWidthLoader(
    context: Context,
    val metaUrl: String,
    val mainUrl: String,
    requestHandler: MapRequestQueue,
    webHeaderListener: ChangeListener,
    private val baseDatum: NTDatum = NTDatum.TOKYO
) : NTAbstractOnlineLoader(context, requestHandler, webHeaderListener), INTRoadWidthLoader, INTLoaderEvent {

    /**
     * For each stage a request helper holds the queue, the cache of loaded info keyed by request
     * param, and the list of params currently being requested. Its queue, cache and requesting
     * list are used from the caller's thread, the executor thread and the request callbacks.
     */
    private val metaRequestHelper =
        NTLoaderRequestHelper<NTRoadWidthMetaRequestParam, NTRoadWidthMetaInfo>()

    private val mainRequestHelper =
        NTLoaderRequestHelper<NTRoadWidthMainRequestParam, NTRoadWidthMainInfo>()

    /**
     * Holds the meta params whose database lookup has already been tried, so that lookup runs once
     * per param. A successful download removes the mark, which allows the database to be read
     * again later.
     */
    private val metaCheckDBHelper: NTLoaderCheckDatabaseHelper<NTRoadWidthMetaRequestParam> =
        LoaderHelperFactory.createCheckDatabaseHelper(mainRequestHelper, MAX_MAIN_REQUEST_SIZE)
    /**
     * Works like the meta check helper, but for mesh params, so each mesh is looked up in the
     * database once before it falls through to the network.
     */
    private val mainCheckDBHelper = NTLoaderCheckDatabaseHelper<NTRoadWidthMainRequestParam>()

    private val databaseProvider = NTRoadWidthProvider(context)

    /**
     * A single-thread executor paired with a volatile busy flag lets at most one meta pass be
     * pending or running. A trigger that arrives while the flag is set is dropped, not queued, and
     * the queue is read again on the next onPostUpdate.
     */
    private val metaExecutor = Executors.newSingleThreadExecutor()
    @Volatile
    private var isMetaBusy = false

    private val mainExecutor = Executors.newSingleThreadExecutor()
    @Volatile
    private var isMainBusy = false

    /**
     * Set only when a meta download succeeds, so it stays null while meta comes only from the
     * database. A failed main unlock overwrites it.
     */
    private var latestMetaSerial: String? = null
    private var loaderListener: NTOnChangeLoaderStatusListener? = null
    /**
     * Holds the meta currently in use. Main requests need it to be non-null before they are sent,
     * and a main response needs it for its unlock key.
     */
    private var currentMetaInfo: NTRoadWidthMetaInfo? = null

    override fun setOnChangeLoaderStatusListener(listener: NTOnChangeLoaderStatusListener?) {
        loaderListener = listener
    }

    /**
     * Empties both request queues, so the next onPostUpdate only fetches params that were added
     * after this call.
     */
    override fun onPreUpdate() {
        metaRequestHelper.clearRequestQueue()
        mainRequestHelper.clearRequestQueue()
    }

    /**
     * Trims both caches to the displayed meshes before fetching, so entries for meshes that are no
     * longer displayed are dropped before new data arrives.
     */
    override fun onPostUpdate(displayMesh: Array<String>) {
        metaRequestHelper.reductionCache(displayMesh)
        mainRequestHelper.reductionCache(displayMesh)

        // The meta pass and the main pass start independently in the same call. Main params whose
        // serial differs from the latest downloaded meta are filtered out later, in
        // postMainRequest.
        if (metaRequestHelper.requestQueueCount != 0) {
            fetchMetaDataAsync()
        }

        if (mainRequestHelper.requestQueueCount == 0) {
            return
        }

        fetchMainDataAsync()
    }

    override fun onPause() {
        cancelRequest()
    }

    /**
     * Cancels outstanding requests, stops both executors from taking new tasks and closes the
     * database provider. After this, the isShutdown checks stop any later fetch trigger.
     */
    override fun onDestroy() {
        destroyRequest()

        metaExecutor.shutdown()
        mainExecutor.shutdown()

        databaseProvider.destroy()

        isMetaBusy = false
        isMainBusy = false
    }

    /**
     * Reads the memory cache only. A miss returns null and starts no fetch; the caller has to
     * queue the param and wait for the status listener.
     */
    override fun getMetaCacheData(param: NTRoadWidthMetaRequestParam): NTRoadWidthMetaRequestResult? {
        val metaInfo = metaRequestHelper.getCacheData(param)
        return if (metaInfo != null) {
            NTRoadWidthMetaRequestResult(param, metaInfo)
        } else {
            null
        }
    }

    override fun getMainCacheData(param: NTRoadWidthMainRequestParam): NTRoadWidthMainRequestResult? {
        val mainInfo = mainRequestHelper.getCacheData(param)
        return if (mainInfo != null) {
            NTRoadWidthMainRequestResult(param, mainInfo)
        } else {
            null
        }
    }

    override fun addMetaRequestQueue(param: NTRoadWidthMetaRequestParam): Boolean {
        return metaRequestHelper.addRequestQueue(param)
    }

    override fun addMainRequestQueue(param: NTRoadWidthMainRequestParam): Boolean {
        return mainRequestHelper.addRequestQueue(param)
    }

    /**
     * Returns false while no meta has been downloaded, because latestMetaSerial is still null
     * then.
     */
    override fun isLatestMeta(serial: String): Boolean {
        return latestMetaSerial?.let {
            it == serial
        } ?: false
    }

    /**
     * Removes only the database rows. Data already in the helpers' memory caches stays until it is
     * trimmed or replaced.
     */
    override fun clearCache() {
        databaseProvider.deleteAllMetaData()
        databaseProvider.deleteAllMainData()
    }

    /**
     * Sets the busy flag before submitting and clears it after fetchMetaData returns, so a second
     * trigger sent while the pass runs returns at the first check.
     */
    private fun fetchMetaDataAsync() {
        if (isMetaBusy || metaExecutor.isShutdown) {
            return
        }

        isMetaBusy = true
        metaExecutor.execute {
            fetchMetaData()
            isMetaBusy = false
        }
    }

    private fun fetchMainDataAsync() {
        if (isMainBusy || mainExecutor.isShutdown) {
            return
        }

        isMainBusy = true
        mainExecutor.execute {
            fetchMainData()
            isMainBusy = false
        }
    }

    /**
     * Order of one pass: the helper lists the params that still need data, the database answers
     * what it can, and only the remaining params reach postMetaRequest. Each step returns early on
     * an empty list.
     */
    private fun fetchMetaData() {
        val createRequestList = metaRequestHelper.createRequireRequestList()
        if (createRequestList.isEmpty()) {
            return
        }

        val postParamList = loadMetaRequest(createRequestList)
        if (postParamList.isEmpty()) {
            return
        }

        postMetaRequest(postParamList)
    }

    private fun fetchMainData() {
        val createRequestList = mainRequestHelper.createRequireRequestList()
        if (createRequestList.isEmpty()) {
            return
        }

        val postParamList = loadMainRequest(createRequestList)
        if (postParamList.isEmpty()) {
            return
        }

        postMainRequest(postParamList)
    }

    /**
     * Returns without sending when checkRequestable is false. The params were already marked as
     * checked in the database, so the next pass sends them straight to the network.
     */
    private fun postMetaRequest(postParamList: List<NTRoadWidthMetaRequestParam>) {
        if (!checkRequestable()) {
            return
        }

        val requestList = createMetaRequestList(postParamList)
        metaRequestHelper.addAllRequestingList(postParamList)
        addRequestList(requestList)
    }

    /**
     * Unlike the meta path, this first drops params that do not match the current meta. Only the
     * surviving params are marked as requesting.
     */
    private fun postMainRequest(postParamList: List<NTRoadWidthMainRequestParam>) {
        if (!checkRequestable()) {
            return
        }

        val requestableParamList = createRequestableMainParamList(postParamList)
        val requestableList = createMainRequestList(requestableParamList)
        mainRequestHelper.addAllRequestingList(requestableParamList)
        addRequestList(requestableList)
    }

    /**
     * リクエストを発行しても問題がないかを返す.
     *
     * @param baseParamList 元の引数リスト
     * @return リクエスト可能なリスト
     */
    private fun createRequestableMainParamList(
        baseParamList: List<NTRoadWidthMainRequestParam>
    ): List<NTRoadWidthMainRequestParam> {
        // A param passes only when a current meta exists and its serial equals latestMetaSerial.
        // For example, with latest serial S1, params with S1 and S2 give a list with only S1. The
        // S2 param is neither requested nor marked as requesting.
        val requestableParamList = mutableListOf<NTRoadWidthMainRequestParam>()
        baseParamList.forEach { requestParam ->
            if (currentMetaInfo != null && latestMetaSerial != null &&
                requestParam.serial == latestMetaSerial
            ) {
                requestableParamList.add(requestParam)
            }
        }
        return requestableParamList
    }

    /**
     * 各種のリクエストを作成して返す.
     *
     * @param paramList リクエスト用パラメータリスト
     * @return リクエストリスト
     */
    private fun createMetaRequestList(paramList: List<NTRoadWidthMetaRequestParam>):
            List<NTStringRequest> {
        val requestList = mutableListOf<NTStringRequest>()
        // Each meta param gets its own request, but every request uses the same URL because
        // makeMetaRequestUrl takes no argument.
        paramList.forEach { param ->
            val successListener =
                NetworkRequest.SuccessListener<String> { metaJson ->
                    val requestResult = onSuccessMetaRequest(param, metaJson)
                    onMetaRequestFinished(param, requestResult)
                }

            // Success, error and cancel all go through onMetaRequestFinished, so the param always
            // leaves the requesting list and the listener is always notified.
            val errorListener = NetworkRequest.ErrorListener {
                onMetaRequestFinished(param, onRequestError(it))
            }

            val cancelListener = MapRequest.CancelListener {
                onMetaRequestFinished(param, onRequestCancel())
            }

            val requestUrl = makeMetaRequestUrl()
            val request = NTStringRequest(
                requestUrl, mWebHeaderListener,
                successListener, errorListener, cancelListener
            )
            // Meta requests use FORCE priority and main requests use LOW, which matches main
            // depending on a loaded meta.
            request.setMapRequestPriority(META_PRIORITY)
            requestList.add(request)
        }
        return requestList
    }

    private fun createMainRequestList(paramList: List<NTRoadWidthMainRequestParam>):
            List<NTByteRequest> {
        val requestList = mutableListOf<NTByteRequest>()
        paramList.forEach {
            requestList.add(createMainRequest(it))
        }
        return requestList
    }

    /**
     * Builds one request per mesh. All three callbacks end in onMainRequestFinished, with the
     * result turned into an NTRequestResult.
     */
    private fun createMainRequest(param: NTRoadWidthMainRequestParam): NTByteRequest {
        val successListener =
            NetworkRequest.SuccessListener<ByteArray> { resultBytes ->
                val requestResult = onSuccessMainRequest(param, resultBytes)
                onMainRequestFinished(param, requestResult)
            }

        val errorListener = NetworkRequest.ErrorListener {
            onMainRequestFinished(param, onRequestError(it))
        }

        val cancelListener = MapRequest.CancelListener {
            onMainRequestFinished(param, onRequestCancel())
        }
        // The URL is built from the param's serial and mesh name, so each serial downloads its own
        // copy of a mesh.
        val requestUrl = makeMainRequestUrl(param)
        val request = NTByteRequest(
            requestUrl, mWebHeaderListener,
            successListener, errorListener, cancelListener
        )
        request.setMapRequestPriority(MAIN_PRIORITY)
        return request
    }

    /**
     * Metaのロード処理.
     *
     * @param loadParamList ロードするリクエストパラメータ
     * @return Metaをロードする事ができなかったリクエストリスト
     */
    private fun loadMetaRequest(loadParamList: List<NTRoadWidthMetaRequestParam>):
            List<NTRoadWidthMetaRequestParam> {
        // Returns the params the database could not answer. The database is read only on a param's
        // first check and only when its serial passes the empty-serial test at this line.
        val resultParamList = mutableListOf<NTRoadWidthMetaRequestParam>()
        loadParamList.forEach { param ->
            val lastMetaInfo = if (
            // 未チェックの場合のみ
                param.serial == "" &&
                !metaCheckDBHelper.isCheckedData(param)
            ) {
                val metaJson = databaseProvider.findMetaData()
                NTRoadWidthMetaInfo.createFromJson(metaJson)
            } else null

            // A meta loaded from the database fills the cache and currentMetaInfo but not
            // latestMetaSerial. Main requests therefore stay blocked until a network meta
            // succeeds.
            if (lastMetaInfo != null) {
                metaRequestHelper.addCache(param, lastMetaInfo)
                currentMetaInfo = lastMetaInfo
                onUpdate()
            } else {
                // Marking the param as checked before forwarding it means a later pass skips the
                // database and sends it straight to the network.
                metaCheckDBHelper.addCheckedDatabase(param)
                resultParamList.add(param)
            }
        }
        return resultParamList
    }

    /**
     * Mainのロード処理.
     *
     * @param loadParamList ロードするリクエストパラメータ
     * @return Mainをロードする事ができなかったリクエストリスト
     */
    private fun loadMainRequest(loadParamList: List<NTRoadWidthMainRequestParam>):
            List<NTRoadWidthMainRequestParam> {
        val resultParamList = mutableListOf<NTRoadWidthMainRequestParam>()

        loadParamList.forEach { param ->
            val lastMainInfo = if (
            // 未チェックの場合のみ
                !mainCheckDBHelper.isCheckedData(param)
            ) {
                val data = databaseProvider.findMainData(param.meshName)
                if (data != null) {
                    // A stored EMPTY_PBF_DATA marker becomes a default info without parsing, so a
                    // mesh that came back empty is never requested again.
                    val mainInfo = if (Arrays.equals(data, EMPTY_PBF_DATA)) {
                        NTRoadWidthMainInfo.createDefaultValue()
                    } else {
                        NTRoadWidthMainInfo.createFromProtoBufData(data, baseDatum)
                    }

                    // データベースの有効データがない場合
                    if (mainInfo == null) {
                        databaseProvider.deleteMainDataDatabase(param.meshName)
                    }
                    mainInfo
                } else null
            } else null

            if (lastMainInfo != null) {
                mainRequestHelper.addCache(param, lastMainInfo)
                onUpdate()
            } else {
                mainCheckDBHelper.addCheckedDatabase(param)
                resultParamList.add(param)
            }
        }
        return resultParamList
    }

    /**
     * Removes the param from the requesting list first, so the next pass can queue it again if the
     * request did not produce a cache entry.
     */
    private fun onMetaRequestFinished(
        param: NTRoadWidthMetaRequestParam,
        requestResult: NTAbstractOnlineLoader.NTRequestResult
    ) {
        metaRequestHelper.removeRequestingList(param)
        onEndMapRequest(requestResult)
        onUpdate()
    }

    private fun onMainRequestFinished(
        param: NTRoadWidthMainRequestParam,
        requestResult: NTAbstractOnlineLoader.NTRequestResult
    ) {
        mainRequestHelper.removeRequestingList(param)
        onEndMapRequest(requestResult)
        onUpdate()
    }

    /**
     * Rejects meta whose serial is null, that fails isValid, or that has no JSON. Nothing is
     * stored or cached for it, and the database check mark stays in place.
     */
    private fun onSuccessMetaRequest(
        param: NTRoadWidthMetaRequestParam,
        metaJson: String
    ): NTAbstractOnlineLoader.NTRequestResult {
        val metaInfo = NTRoadWidthMetaInfo.createFromJson(metaJson)

        // データが中途半端な場合エラー
        if (metaInfo?.serial == null || !metaInfo.isValid()) {
            return NTAbstractOnlineLoader.NTRequestResult.FAILURE
        }

        metaInfo.metaJson ?: return NTAbstractOnlineLoader.NTRequestResult.FAILURE

        // Compares the downloaded serial with the stored one. With stored S1 and downloaded S2,
        // the S2 meta is saved and all main rows and cached main data are dropped, since they
        // belong to S1. A downloaded S1 writes nothing.
        val lastMetaInfo =
            NTRoadWidthMetaInfo.createFromJson(databaseProvider.findMetaData())

        // すでにキャッシュされている場合は保存しない
        if (lastMetaInfo == null || metaInfo.serial != lastMetaInfo.serial) {
            // データベースに保存し、Mainダウンロード済みサイズを初期化する
            databaseProvider.insertMetaData(metaInfo.serial, metaInfo.metaJson)
            databaseProvider.deleteAllMainData()
            mainRequestHelper.clearCache()
        }

        metaRequestHelper.addCache(param, metaInfo)
        latestMetaSerial = metaInfo.serial
        currentMetaInfo = metaInfo
        // Removing the check mark means a later pass for this param reads the database again
        // instead of going straight to the network.
        metaCheckDBHelper.removeCheckedDatabase(param)
        return NTAbstractOnlineLoader.NTRequestResult.SUCCESS
    }

    private fun onSuccessMainRequest(
        param: NTRoadWidthMainRequestParam, resultBytes: ByteArray?
    ): NTAbstractOnlineLoader.NTRequestResult {
        // Without a current meta there is no identifier to build the key from, so the response is
        // discarded as a failure.
        val metaInfo = currentMetaInfo
            ?: return NTAbstractOnlineLoader.NTRequestResult.FAILURE

        // mainの中身が存在しない場合
        if (resultBytes == null || resultBytes.isEmpty()) {
            databaseProvider.insertMainData(param.meshName, EMPTY_PBF_DATA)
            mainRequestHelper.addCache(param, NTRoadWidthMainInfo.createDefaultValue())
            mainCheckDBHelper.removeCheckedDatabase(param)
            return NTAbstractOnlineLoader.NTRequestResult.SUCCESS
        }

        val mainData = resultBytes
        // The key comes from the current meta's identifier, so main bytes only go through when
        // they match the meta in use.
        val unlockKey = NTNvDigestUtil.encrypt(metaInfo.identifier)
        val unlockedMainData = try {
            a_2.a(mainData, unlockKey)
        } catch (e: Exception) {
            null
        } ?: run {
            // 展開できなかった場合Main用と全るのデータをクリア
            currentMetaInfo = null
            latestMetaSerial = ""
            databaseProvider.deleteMetaDataDatabase()
            databaseProvider.deleteAllMainData()
            metaRequestHelper.clearCache()
            mainRequestHelper.clearCache()
            return NTAbstractOnlineLoader.NTRequestResult.FAILURE
        }

        // When parsing fails, nothing is stored and the check mark stays, so the next attempt for
        // this mesh goes to the network.
        val mainInfo = NTRoadWidthMainInfo.createFromProtoBufData(unlockedMainData, baseDatum)
        return if (mainInfo != null) {
            databaseProvider.insertMainData(param.meshName, unlockedMainData)
            mainRequestHelper.addCache(param, mainInfo)
            mainCheckDBHelper.removeCheckedDatabase(param)
            NTAbstractOnlineLoader.NTRequestResult.SUCCESS
        } else {
            NTAbstractOnlineLoader.NTRequestResult.FAILURE
        }
    }

    /**
     * A new URL builder is made on each call. Only the file name is added to metaUrl, so the URL
     * does not depend on any param.
     */
    private fun makeMetaRequestUrl(): String {
        return NTRoadWidthUriBuilder(metaUrl).makeMetaUrl(METADATA_FILE_NAME)
    }

    private fun makeMainRequestUrl(param: NTRoadWidthMainRequestParam): String {
        return NTRoadWidthUriBuilder(mainUrl).makeMainUrl(
            param.serial, param.meshName, PBF_EXTENSION
        )
    }

    /**
     * Does nothing when no listener is set. It runs on the executor thread or the request callback
     * thread, whichever is current.
     */
    private fun onUpdate() {
        loaderListener?.onChangeStatus()
    }

    companion object {
        private val META_PRIORITY = RequestPriority.FORCE
        private val MAIN_PRIORITY = RequestPriority.LOW
        private const val METADATA_FILE_NAME = "metadata.json"
        private const val MAX_MAIN_REQUEST_SIZE = 20
        private const val PBF_EXTENSION = ".pbf"
        /**
         * Stored in place of an empty main response. The database load checks for it with
         * Arrays.equals before trying to parse.
         */
        private val EMPTY_PBF_DATA = "empty".toByteArray()
    }
}
