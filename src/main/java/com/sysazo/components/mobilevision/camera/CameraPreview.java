/*
 * A FrameLayout whose single TextureView shows the output of a Camera2Preview. Camera events
 * arrive through PreviewCallbacks and are posted to a main-looper Handler. MessageHandler then
 * notifies the PreviewListener, reapplies the display transform, restarts the camera or releases
 * it. PreviewStarter sets previewStarted and previewConfig, then either starts the preview at once
 * or registers surfaceListener to wait for the surface. After that, onVisibilityAggregated
 * restarts the preview or calls startCamera as visibility changes. applyTransform builds the
 * matrix that centres the camera frame, scales it to cover the view and counter-rotates it for the
 * display rotation.
 */
package com.sysazo.components.mobilevision.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Size;
import android.view.Display;
import android.view.Surface;
import android.view.TextureView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logging.AppLogger;

/**
 * カメラプレビュー {@link FrameLayout}
 */
public final class CameraPreview extends FrameLayout {

    public static final String TAG = CameraPreview.class.getSimpleName();

    /**
     * カメラインスタンス
     */
    public Camera2Preview camera;

    /**
     * 描画用テクスチャ
     */
    public TextureView textureView;

    /**
     * カメラプレビューの開始設定
     */
    @Nullable
    public CameraConfig previewConfig;

    /**
     * プレビューが開始されたか否か
     */
    public boolean previewStarted;

    /**
     * The listener is always called on the main thread, because MessageHandler's Handler uses the
     * main looper. When it is null, notifications are dropped.
     */
    @Nullable
    public PreviewListener previewListener;

    /**
     * カメラ側から通知されるイベント
     */
    public final PreviewCallbacks callbacks = new PreviewCallbacks() {

        @Override
        public final void onConfigChanged() {
            AppLogger.debug(TAG, "onChangeConfig(...) is called: ");
            // The call is posted rather than handled here, so the transform is always applied on
            // the main thread, whatever thread the camera reports from.
            messageHandler.handler.obtainMessage(Event.CONFIG_CHANGED).sendToTarget();
        }

        @Override
        public final void onStateChanged(int state) {
            AppLogger.debug(TAG, "onChangeState(...) is called: state = " + state);
            Message message = messageHandler.handler.obtainMessage(Event.STATE_CHANGED);
            message.arg1 = state;
            message.sendToTarget();
        }

        @Override
        public final void onError(@NonNull CameraError type) {
            AppLogger.debug(TAG, "onError(...) is called: type = " + type);
            // 非同期的にエラー内容の伝達メッセージを発行する
            Message message = messageHandler.handler.obtainMessage(Event.ERROR);
            // The enum constant travels as its hashCode, which stays the same for the life of the
            // process. handleMessage maps it back by scanning CameraError.values().
            message.arg1 = type.hashCode();
            message.sendToTarget();
        }
    };

    /**
     * SurfaceTexture 監視クラス
     */
    public SurfaceListener surfaceListener;

    /**
     * メッセージハンドラインスタンス
     */
    public final MessageHandler messageHandler = new MessageHandler();

    public CameraPreview(@NonNull Context context) {
        super(context);
        this.camera = new Camera2Preview(context);
        this.camera.addObserver(this.callbacks);
        this.surfaceListener = new SurfaceListener(context);
        this.textureView = new TextureView(context);
        this.addView(this.textureView);
    }

    /**
     * メインスレッドで処理を行う
     *
     * @param task 実行させるタスク
     */
    public final void runOnMainThread(@NonNull Runnable task) {
        // On the main thread the task runs before this method returns. From any other thread it is
        // queued with View.post and runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            task.run();
        } else {
            this.post(task);
        }
    }

    /**
     * 現在のフレームを取得する
     *
     * @return 取得した画像
     */
    public Bitmap getBitmap() {
        // This returns null until the TextureView has a SurfaceTexture, for example before the
        // first layout.
        if ((this.textureView != null) && (this.textureView.isAvailable())) {
            return this.textureView.getBitmap();
        } else {
            return null;
        }
    }

    /**
     * 現在起動しているカメラのFPSの範囲を返す
     *
     * @return 現在のFPSの範囲
     */
    public FpsRange getPreviewingFpsRange() {
        CameraConfig config = this.camera.getActiveSettings();
        FpsRange range = (config != null) ? config.fpsRange : null;
        // A new FpsRange is returned, so callers cannot change the range held in the active
        // settings. The result is null when there are no settings or no range.
        return (range != null) ? new FpsRange(range.getLower(), range.getUpper()) : null;
    }

    /**
     * プレビュー停止
     */
    public final void stopPreview() {
        this.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Clearing the flag makes onVisibilityAggregated ignore visibility changes until a
                // PreviewStarter runs again.
                previewStarted = false;
                camera.startCamera();
            }
        });
    }

    /**
     * 現在プレビューされている設定を返す
     *
     * @return 現在の設定
     */
    @Nullable
    public CameraConfig getPreviewingConfig() {
        return this.camera.getActiveSettings();
    }

    /**
     * 現在のカメラ状態を返す
     *
     * @return カメラ
     */
    @NonNull
    public RecorderCamera getRecorderCamera() {
        return this.camera;
    }

    public void setPreviewListener(@Nullable PreviewListener previewListener) {
        this.previewListener = previewListener;
    }

    @Override
    public final void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);

        // プレビュー用サーフェーステクスチャが利用可能な場合のみ実行する
        if (!this.textureView.isAvailable()) {
            return;
        }

        // カメラ起動前であれば処理しない
        if (!this.previewStarted) {
            return;
        }

        // 表示状態に応じてカメラを切り替える
        if (isVisible) {
            // When the view becomes visible, the preview restarts with the stored previewConfig at
            // the current layout size. When hidden, startCamera is called instead.
            this.camera.startPreviewAsync(
                    this.textureView.getSurfaceTexture(), this.getWidth(), this.getHeight(), this.previewConfig);
        } else {
            this.camera.startCamera();
        }
    }

    /**
     * サーフェーステクスチャ変更監視用内部クラス
     */
    public final class SurfaceListener implements TextureView.SurfaceTextureListener {

        @NonNull
        public final WindowManager windowManager;

        /**
         * The value stays null until the first size change or frame, so the first
         * onSurfaceTextureUpdated always applies the transform.
         */
        @Nullable
        public Integer lastRotation = null;

        public SurfaceListener(@NonNull Context context) {
            this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }

        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
            AppLogger.debug(TAG, "onSurfaceTextureAvailable(...) is called");
            camera.startPreviewAsync(surface, width, height, previewConfig);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            AppLogger.debug(TAG, "onSurfaceTextureDestroyed(...) is called");
            stopPreview();
            // Returning true tells the TextureView to release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            AppLogger.debug(TAG, "onSurfaceTextureSizeChanged(...) is called");
            // Recording the rotation here stops the next frame callback from applying the
            // transform again for the same orientation.
            this.lastRotation = this.windowManager.getDefaultDisplay().getRotation();
            applyTransform(CameraPreview.this, getWidth(), getHeight());
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            // This runs on every frame, but the transform is reapplied only when the rotation
            // value changes, for example from ROTATION_0 to ROTATION_90.
            int newRotation = this.windowManager.getDefaultDisplay().getRotation();
            if ((this.lastRotation == null) || (this.lastRotation != newRotation)) {
                // 画面の向きが変わっていたら変換行列を再適用する
                this.lastRotation = newRotation;
                applyTransform(CameraPreview.this, getWidth(), getHeight());
            }
        }
    }

    /**
     * 変換行列を生成、各コンポーネントへ適用する
     *
     * @param width  ビュー幅
     * @param height ビュー高
     */
    public static void applyTransform(@NonNull CameraPreview self, int width, int height) {
        // ビューの矩形を取得
        RectF viewRect = new RectF(0, 0, width, height);

        // The method reads camera.previewSize, so it must only run after the camera has chosen a
        // preview size.
        Camera2Preview camera = self.camera;
        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();

        // 端末の向きと画面サイズを取得
        Display display = camera.getDisplay();
        int rotation = display.getRotation();
        Point displaySize = new Point();
        display.getSize(displaySize);

        // 変換行列を生成
        Matrix matrix = new Matrix();

        // カメラの矩形を取得（端末の自然な向きに合わせて縦横を決める）
        RectF previewRect;
        // Example: a phone held upright (display 1080x1920, ROTATION_0) is not natural-landscape,
        // so the preview rectangle becomes height by width, giving 1080x1920 for a 1920x1080
        // preview.
        if (CameraUtils.isLandscapeNatural(rotation, displaySize)) {
            previewRect = new RectF(0, 0, camera.previewSize.getWidth(), camera.previewSize.getHeight());
        } else {
            previewRect = new RectF(0, 0, camera.previewSize.getHeight(), camera.previewSize.getWidth());
        }
        // The preview rectangle is moved so that its centre matches the view centre, which lets
        // setRectToRect map the two rectangles about the same point.
        previewRect.offset(centerX - previewRect.centerX(), centerY - previewRect.centerY());

        // ビューとプレビューの矩形に合った変換行列を生成する
        matrix.setRectToRect(viewRect, previewRect, Matrix.ScaleToFit.FILL);

        // ビューにフィットする倍率を求める
        boolean portrait = displaySize.x <= displaySize.y;
        Size previewSize = camera.previewSize;
        int previewWidth = portrait ? previewSize.getHeight() : previewSize.getWidth();
        int previewHeight = portrait ? camera.previewSize.getWidth() : camera.previewSize.getHeight();
        // Taking the larger ratio fills the whole view and crops the overflow. Example: a
        // 1080x1920 view with a 1280x720 preview in portrait gives max(1920/1280, 1080/720) = 1.5.
        float scale = Math.max(viewRect.height() / previewHeight, viewRect.width() / previewWidth);
        // 変換行列を倍率で設定する
        matrix.postScale(scale, scale, centerX, centerY);

        // デバイスの回転に合わせ、補正用の変換行列に変換する
        if ((Surface.ROTATION_90 == rotation) || (Surface.ROTATION_270 == rotation)) {
            // 90度、270度の場合
            int angle = 90 * (rotation - 2);
            // With Surface.ROTATION_90 = 1 the angle is -90, and with ROTATION_270 = 3 it is +90,
            // which rotates the image against the display rotation.
            matrix.postRotate(angle, centerX, centerY);
        } else if (Surface.ROTATION_180 == rotation) {
            // 180度の場合
            matrix.postRotate(180, centerX, centerY);
        }

        // マトリクスを変換する
        self.textureView.setTransform(matrix);
    }

    /**
     * Runs every camera event on the main thread. Each message it recognises is consumed by
     * returning true.
     */
    public final class MessageHandler implements Handler.Callback {

        @NonNull
        public final Handler handler;

        public MessageHandler() {
            super();
            this.handler = new Handler(Looper.getMainLooper(), this);
        }

        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case Event.STATE_CHANGED: {
                    CameraPreview self = CameraPreview.this;
                    // State 7 notifies onPreviewStarted, 3 notifies onPreviewStopped, 4 calls
                    // startCamera, and 2 passes a CameraReleaseTask to runLocked. Any other state
                    // is consumed with no action.
                    switch (message.arg1) {
                        case 7: {
                            // プレビュー開始通知
                            if (self.previewListener != null) {
                                self.previewListener.onPreviewStarted();
                            }
                            return true;
                        }
                        case 3: {
                            // プレビュー終了通知
                            if (self.previewListener != null) {
                                self.previewListener.onPreviewStopped();
                            }
                            return true;
                        }
                        case 4: {
                            self.camera.startCamera();
                            return true;
                        }
                        case 2: {
                            // カメラ解放
                            BaseCamera camera = self.camera;
                            camera.runLocked(new CameraReleaseTask(camera));
                            return true;
                        }
                        default:
                            return true;
                    }
                }
                case Event.CONFIG_CHANGED: {
                    // 設定が変化したので変換行列を再適用する
                    applyTransform(CameraPreview.this, textureView.getWidth(), textureView.getHeight());
                    return true;
                }
                case Event.ERROR: {
                    int hash = message.arg1;
                    // UNKNOWN is used when no CameraError constant has the carried hash.
                    CameraError error = CameraError.UNKNOWN;
                    for (CameraError e : CameraError.values()) {
                        if (e.hashCode() == hash) {
                            error = e;
                            break;
                        }
                    }
                    PreviewListener listener = CameraPreview.this.previewListener;
                    if (listener != null) {
                        listener.onPreviewError(error);
                    }
                    return true;
                }
                default:
                    // Returning false lets the Handler fall through to its own handleMessage,
                    // which does nothing for a plain Handler.
                    return false;
            }
        }
    }

    /**
     * The "what" codes posted by callbacks; they only need to be distinct within MessageHandler.
     */
    private static final class Event {

        public static final int STATE_CHANGED = 1;

        public static final int CONFIG_CHANGED = 2;

        public static final int ERROR = 3;
    }
}
