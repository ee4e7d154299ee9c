/*
 * Keeps one shared camera preview per process. getInstance lazily creates the holder. start builds
 * a CameraPreview, wires its listener, adds it to the given container and launches it on the main
 * thread with a fixed frame-rate config. release stops and detaches it. start and release are
 * synchronized on the holder and share the preview field, so a second start does nothing until
 * release has cleared it.
 */
package app.camera.preview

import android.content.Context
import android.view.ViewGroup
import com.sysazo.components.mobilevision.camera.CameraConfig
import com.sysazo.components.mobilevision.camera.CameraError
import com.sysazo.components.mobilevision.camera.CameraPreview
import com.sysazo.components.mobilevision.camera.FpsRange
import com.sysazo.components.mobilevision.camera.PreviewListener
import com.sysazo.components.mobilevision.camera.PreviewStarter

/**
 * カメラのプレビュー表示を保持するクラスです。
 */
class CameraPreviewHolder {

    companion object {
        @Volatile
        private var instance: CameraPreviewHolder? = null

        /**
         * Every started preview uses this frame-rate range of 23 to 30.
         */
        private val previewConfig: CameraConfig =
            CameraConfig().apply { fpsRange = FpsRange(23, 30) }

        /**
         * [CameraPreviewHolder] インスタンス取得
         */
        @Synchronized
        fun getInstance(): CameraPreviewHolder {
            // Together with @Synchronized, this check-then-assign ensures only one holder is ever
            // created.
            var holder = instance
            if (holder == null) {
                holder = CameraPreviewHolder()
                instance = holder
            }
            return holder
        }
    }

    /** カメラプレビュー */
    private var preview: CameraPreview? = null

    /**
     * プレビュー開始
     *
     * @param context           Context
     * @param previewContainer  プレビューコンテナ
     * @param success ハンドラ
     * @param error ハンドラ
     */
    @Synchronized
    fun start(
        context: Context,
        previewContainer: ViewGroup,
        success: (CameraPreview) -> Unit,
        error: (CameraError) -> Unit,
    ) {
        // A repeated start is ignored, and neither handler is called for it.
        if (preview != null) return

        val preview = CameraPreview(context)
        preview.setPreviewListener(object : PreviewListener {
            override fun onPreviewStarted() {
                // NOP
            }

            override fun onPreviewStopped() {
                // Reads the holder's field rather than the local, so once release has nulled it,
                // success is not invoked.
                val preview = this@CameraPreviewHolder.preview
                if (preview != null) success.invoke(preview)
            }

            override fun onPreviewError(cameraError: CameraError) {
                // エラー発生時はプレビューを停止する
                preview.stopPreview()
                error.invoke(cameraError)
            }
        })
        this.preview = preview
        previewContainer.addView(preview)
        val current = this.preview
        if (current != null) {
            current.runOnMainThread(PreviewStarter(current, previewConfig))
        }
    }

    /**
     * プレビュー終了処理
     */
    @Synchronized
    fun release() {
        val preview = preview

        if (preview != null) {
            preview.stopPreview()

            // The view is removed through post, which queues the removal on the container's
            // thread.
            val previewContainer = preview.parent

            if (previewContainer != null) {
                (previewContainer as ViewGroup).post { previewContainer.removeView(preview) }
            }
        }

        this.preview = null // 無効化
    }
}
