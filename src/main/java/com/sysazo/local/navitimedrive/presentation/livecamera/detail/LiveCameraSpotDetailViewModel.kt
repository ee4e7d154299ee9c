/*
 * Holds the state of a live camera spot for data binding. On creation it queries the traffic use
 * case for the spot id, then fills observable fields with the road title, name, direction, image
 * list, video URL, coordinate and fetch time. A still image is chosen from the image list by a
 * progress value. Video plays through a SimpleExoPlayer owned here, alongside an ExoPlayerManager
 * that the view assigns. releasePlayer stores the position, window and play-when-ready flag, and
 * initializePlayer reuses them when it rebuilds the player. onCleared disposes the pending search
 * and drops the navigator.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.detail

import android.app.Application
import android.net.Uri
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.github.rubensousa.previewseekbar.exoplayer.PreviewTimeBar
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.livecamera.LiveCameraSpotData
import com.sysazo.local.navitimedrive.presentation.evvoto.exoplayer.ExoPlayerManager
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import java.util.Date
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import io.reactivex.disposables.Disposable
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import app.util3.DisposableUtil
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.github.rubensousa.previewseekbar.PreviewView

class LiveCameraSpotDetailViewModel(
    private var navigator: LiveCameraSpotDetailNavigator?,
    private val id: String,
    private val application: Application,
    private val trafficUseCase: TrafficUseCase
) : ToolbarViewModel(navigator, R.menu.menu_sync),
    PreviewView.OnPreviewChangeListener {

    val spotName: ObservableField<String> = ObservableField()
    val direction: ObservableField<String> = ObservableField()
    val imgUrl: ObservableField<String> = ObservableField()
    /**
     * This placeholder stays until the first successful search sets the time.
     */
    val updateTimeText: ObservableField<String> = ObservableField("----/--/-- --:--")
    val progress: ObservableInt = ObservableInt(DEFAULT_PROGRESS)
    /**
     * The list is cleared at the start of each search and filled from the first result.
     * onProgressChanged indexes into it.
     */
    private val imgUrlList: MutableList<String> = mutableListOf()
    private var disposable: Disposable? = null
    private var coord: Coord? = null
    val searchStatus: ObservableField<SearchStatus> = ObservableField()

    // video
    val videoUrl: ObservableField<String> = ObservableField()
    /**
     * These three resume fields are written by releasePlayer and read by initializePlayer. By
     * default playback starts at window 0, position 0, and plays when ready.
     */
    private var playWhenReady = true
    private var startWindow = 0
    private var startPosition: Long = 0
    val exoPlayer: ObservableField<SimpleExoPlayer> = ObservableField()

    /**
     * Both fields are assigned by the fragment's setUpPlayer, and reading either one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var previewTimeBar: PreviewTimeBar
    lateinit var exoPlayerManager: ExoPlayerManager

    init {
        searchSpotDetail()
    }

    private fun initializePlayer(uri: String) {
        // Any existing player is released before being replaced, so only one instance is held.
        exoPlayer.get()?.release()
        exoPlayer.set(
            SimpleExoPlayer.Builder(application, DefaultRenderersFactory(application))
                .setTrackSelector(DefaultTrackSelector())
                .setLoadControl(DefaultLoadControl())
                .build()
        )

        exoPlayer.get()?.setPlayWhenReady(playWhenReady)
        exoPlayer.get()?.seekTo(
            startWindow,
            startPosition
        )
        exoPlayer.get()
            ?.prepare(
                ProgressiveMediaSource.Factory(
                    DefaultDataSourceFactory(application),
                    DefaultExtractorsFactory(),
                ).createMediaSource(Uri.parse(uri)),
                true,
                true
            )

        // The manager is given the same URI as the player above.
        exoPlayerManager.play(Uri.parse(uri))
    }

    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(disposable)
        navigator = null
    }

    fun onClickConfirmMap() {
        // Navigation happens only when a navigator is attached and both the name and the
        // coordinate are known. Otherwise the call does nothing.
        navigator?.let {
            val brand = spotName.get() ?: return
            val targetCoord = coord ?: return
            it.showLiveCameraSpotMap(brand, targetCoord)
        }
    }

    /**
     * Maps progress to an image by integer division. For example, with max 100 and 4 images,
     * division is 25: progress 0 gives the first image, 60 gives index 2, and 100 gives the last.
     * With 3 images, division is 33 and progress 99 gives index 3, which is out of range, so the
     * last image is used.
     */
    fun onProgressChanged(max: Int, progress: Int) {
        if (imgUrlList.isEmpty()) return
        val division = max / imgUrlList.size
        if (division == 0) {
            // fewer progress steps than images: the image is left unchanged
            return
        }

        imgUrl.set(
            when (progress) {
                max -> {
                    imgUrlList.last()
                }
                0 -> {
                    imgUrlList.first()
                }
                else -> {
                    val pictureIndex = progress / division
                    if (pictureIndex < imgUrlList.size) {
                        imgUrlList[pictureIndex]
                    } else {
                        imgUrlList.last()
                    }
                }
            }
        )
    }

    fun playbackPlayer() {
        // A player is created only when none exists and a video URL is known. createPlayers is
        // called either way.
        if (null == exoPlayer.get()) {
            videoUrl.get()?.let {
                initializePlayer(it)
            }
        }
        exoPlayerManager.createPlayers()
    }

    fun releasePlayer() {
        exoPlayer.get()?.apply {
            // A negative position is clamped to 0.
            startPosition = Math.max(0L, currentPosition)
            startWindow = currentWindowIndex
            // The qualified name is needed to write the view model's field, because the player has
            // a property with the same name.
            this@LiveCameraSpotDetailViewModel.playWhenReady = playWhenReady
            release()
            // Clearing this field lets playbackPlayer's null check rebuild the player.
            this@LiveCameraSpotDetailViewModel.exoPlayer.set(null)
        }
        exoPlayerManager.releasePlayers()
    }

    fun searchSpotDetail() {
        searchStatus.set(SearchStatus.Loading)
        progress.set(DEFAULT_PROGRESS)
        imgUrlList.clear()
        // The time is captured when the request is sent, so updateTimeText shows that moment, not
        // when the response arrived.
        val now = Date()
        // The previous subscription is disposed, so an older response cannot overwrite this one.
        DisposableUtil.dispose(disposable)
        disposable = trafficUseCase.searchLiveCameraDetail(id)
            .subscribe({ response: List<LiveCameraSpotData> ->
                if (response.isEmpty()) {
                    searchStatus.set(SearchStatus.NoData)
                    return@subscribe
                }

                // Only the first element of the response is used.
                val first = response.first()
                searchStatus.set(SearchStatus.Success)
                title.set(first.road)
                spotName.set(first.name)
                first.direction?.let {
                    direction.set(it)
                }
                first.imageUrlList()?.let {
                    imgUrlList.addAll(it)
                }
                if (imgUrlList.isNotEmpty()) {
                    // The last image is shown at first. This matches onProgressChanged, where
                    // progress equal to max selects the last image.
                    imgUrl.set(imgUrlList.last())
                }
                // The standard path of the last video is stored, so playbackPlayer and
                // configuration changes can reuse it.
                first.videos?.last()?.standardPath?.let {
                    videoUrl.set(it)
                    exoPlayerManager.setRetrieverDataSource(it)
                    initializePlayer(it)
                }
                coord = first.coord.parseCoord()
                updateTimeText.set(DateFormat.DATETIME_UNIT_MINUTE_SPLIT_SLASH.toString(now))
            }, {
                // Any error sets Failed. imgUrl and the text fields keep their previous values.
                searchStatus.set(SearchStatus.Failed)
            })
    }

    fun setPreviewTimeBarListener() {
        // This must run after previewTimeBar and exoPlayerManager are assigned.
        previewTimeBar.addOnPreviewChangeListener(this)
        previewTimeBar.setPreviewLoader(exoPlayerManager)
    }

    override fun onPreview(timeBar: PreviewView?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartPreview(timeBar: PreviewView?, progress: Int) {
    }

    override fun onStopPreview(timeBar: PreviewView?, progress: Int) {
        // Of the three listener callbacks, only the end of a preview acts: it passes the final
        // progress to the manager as a Long.
        exoPlayerManager.stopPreview(progress.toLong())
    }

    companion object {
        @JvmStatic
        fun <T> onSearchError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> onSearchResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /**
         * This is the progress value at start and after each search.
         */
        private const val DEFAULT_PROGRESS = 100
    }
}
