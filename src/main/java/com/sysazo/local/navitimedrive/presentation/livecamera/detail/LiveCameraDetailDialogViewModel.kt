/*
 * Loads the detail of one live camera by id through the traffic use case and publishes the result
 * as observable fields for data binding. A successful search fills the title, spot name, direction
 * and image URL list, and, when the last video has a standard path, builds a player for that path.
 * The seek bar's progress picks which stored image is shown, and the preview bar's stop event is
 * passed to the player manager. exoPlayerManager and previewTimeBar are lateinit, so both must be
 * assigned before any method that uses them runs, including the success handler of the search
 * started in init.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.detail

import android.app.Application
import android.net.Uri
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.rubensousa.previewseekbar.exoplayer.PreviewTimeBar
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.presentation.evvoto.exoplayer.ExoPlayerManager
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import io.reactivex.disposables.Disposable
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import app.util3.DisposableUtil
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.github.rubensousa.previewseekbar.PreviewView
import java.util.Date
import kotlin.math.max

class LiveCameraDetailDialogViewModel(
    private val id: String,
    private val application: Application,
    private val trafficUseCase: TrafficUseCase
) : ViewModel(),
    PreviewView.OnPreviewChangeListener {

    private val _closeDialog = MutableSharedFlow<Unit>()
    val closeDialog: SharedFlow<Unit> = _closeDialog
    val title = ObservableField<String>()
    val spotName = ObservableField<String>()
    val direction = ObservableField<String>()
    val imgUrl = ObservableField<String>()
    val updateTimeText = ObservableField<String>("----/--/-- --:--")
    val progress = ObservableInt(DEFAULT_PROGRESS)
    /**
     * Frames for the seek bar; cleared before each search so repeated searches do not append
     * duplicates.
     */
    private val imgUrlList = mutableListOf<String>()
    val searchStatus = ObservableField<SearchStatus>()
    val videoUrl = ObservableField<String>()
    val exoPlayer = ObservableField<SimpleExoPlayer>()
    lateinit var exoPlayerManager: ExoPlayerManager

    /**
     * These three values are saved by releasePlayer and reused by initializePlayer, so a rebuilt
     * player resumes where the old one stopped.
     */
    private var playWhenReady = true
    private var startWindow = 0
    private var startPosition = 0L
    lateinit var previewTimeBar: PreviewTimeBar

    private var disposable: Disposable? = null

    init {
        searchSpotDetail()
    }

    /**
     * Builds a new player, applies the saved start state before prepare, and also starts the
     * manager's own playback of the same URL.
     */
    private fun initializePlayer(url: String) {
        val exoPlayerSource =
            SimpleExoPlayer.Builder(application, DefaultRenderersFactory(application)).setTrackSelector(DefaultTrackSelector()).setLoadControl(DefaultLoadControl()).build()
        exoPlayer.set(exoPlayerSource)
        exoPlayer.get()?.setPlayWhenReady(playWhenReady)
        exoPlayer.get()?.seekTo(startWindow, startPosition)
        // The two false flags keep the saved seek position and the existing state instead of
        // resetting them.
        exoPlayer.get()?.prepare(
            ProgressiveMediaSource.Factory(
                DefaultDataSourceFactory(application),
                DefaultExtractorsFactory()
            ).createMediaSource(Uri.parse(url)), false, false
        )
        exoPlayerManager.play(Uri.parse(url))
    }

    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(disposable)
    }

    // Shows the image of imgUrlList that matches the current seek position
    fun onProgressChanged(maxProgress: Int, progress: Int) {
        if (imgUrlList.isEmpty()) {
            return
        }
        // Maps progress linearly onto list indices. For example, with maxProgress 100 and 4
        // images, indexCoef is 25, so progress 60 gives index 2. Returning on 0 covers lists
        // longer than maxProgress and also avoids a division by zero below.
        val indexCoef = maxProgress / imgUrlList.size
        if (indexCoef == 0) {
            return
        }
        val url = when (progress) {
            maxProgress -> imgUrlList.last()
            0 -> imgUrlList.first()
            else -> {
                val index = progress / indexCoef
                // Integer rounding can overshoot. With maxProgress 100 and 3 images, indexCoef is
                // 33, so progress 99 gives index 3, which falls back to the last image.
                if (index < imgUrlList.size) {
                    imgUrlList[index]
                } else {
                    imgUrlList.last()
                }
            }
        }
        imgUrl.set(url)
    }

    /**
     * Recreates the player only when none exists and a video URL is known.
     */
    fun playbackPlayer() {
        if (exoPlayer.get() == null) {
            videoUrl.get()?.let { url ->
                initializePlayer(url)
            }
        }
        exoPlayerManager.createPlayers()
    }

    fun releasePlayer() {
        exoPlayer.get()?.let { player ->
            startWindow = player.currentWindowIndex
            // The position is clamped to zero so a negative value is never saved as the resume
            // point.
            startPosition = max(0L, player.currentPosition)
            playWhenReady = player.playWhenReady
            player.release()
            exoPlayer.set(null)
        }
        exoPlayerManager.releasePlayers()
    }

    fun searchSpotDetail() {
        searchStatus.set(SearchStatus.Loading)
        progress.set(DEFAULT_PROGRESS)
        imgUrlList.clear()
        // Taken before the request, so the displayed update time is when the search started rather
        // than when data arrived.
        val updateTime = Date()

        disposable = trafficUseCase.searchLiveCameraDetail(id)
            .subscribe({ result ->
                if (result.isEmpty()) {
                    searchStatus.set(SearchStatus.NoData)
                } else {
                    // Only the first spot of the result is shown.
                    val spot = result.first()
                    searchStatus.set(SearchStatus.Success)
                    title.set(spot.road)
                    spotName.set(spot.name)
                    spot.direction?.let {
                        direction.set(it)
                    }
                    spot.imageUrlList()?.let { imageUrlList ->
                        imgUrlList.addAll(imageUrlList)
                    }
                    if (imgUrlList.isNotEmpty()) {
                        // The newest frame, the last in the list, is shown first.
                        imgUrl.set(imgUrlList.last())
                    }
                    // Only the last video entry is used, and it drives both the frame retriever
                    // and the player.
                    spot.videos?.last()?.standardPath?.let { standardPath ->
                        videoUrl.set(standardPath)
                        exoPlayerManager.setRetrieverDataSource(standardPath)
                        initializePlayer(standardPath)
                    }
                    updateTimeText.set(
                        DateFormat.DATETIME_UNIT_MINUTE_SPLIT_SLASH.toString(
                            updateTime
                        )
                    )
                }
            }, {
                // Any error from the search ends in the Failed status. Fields set by an earlier
                // success keep their values.
                searchStatus.set(SearchStatus.Failed)
            })
    }

    fun setPreviewTimeBarListener() {
        previewTimeBar.addOnPreviewChangeListener(this)
        previewTimeBar.setPreviewLoader(exoPlayerManager)
    }

    fun onClickClose() {
        // MutableSharedFlow() has no replay or buffer, so the event is lost if nobody is
        // collecting. The launch ends when the ViewModel is cleared.
        viewModelScope.launch {
            _closeDialog.emit(Unit)
        }
    }

    override fun onPreview(previewView: PreviewView?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartPreview(previewView: PreviewView?, progress: Int) {
    }

    override fun onStopPreview(previewView: PreviewView?, progress: Int) {
        // The preview bar's final progress is passed to the manager as a Long.
        exoPlayerManager.stopPreview(progress.toLong())
    }

    companion object {
        @JvmStatic
        fun <T> dispatchSpotDetailError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> dispatchSpotDetailResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * The starting progress value, also restored at the start of each search.
         */
        private const val DEFAULT_PROGRESS = 100
    }
}
