/*
 * Keeps one map marker's geographic location, display settings and state icons, and drives a
 * Callout drawable for the marker and a BalloonOverlay for its balloon. Most setters store a value
 * and call update(), which, when a status listener is set, tells the owning layer the marker
 * changed. Each frame the render thread calls preRender, which pushes rotation, scale, texture,
 * alpha and offset into the drawable and places the balloon, and then render, which draws both.
 * Drag events from the drawable move it on screen; when the drag finishes, the marker either
 * stores the dropped location and plays a bounce, or slides back to its old point, and subclasses
 * hear of the end or cancel through callbacks posted to the main thread. Where the shown methods
 * hold both locks, the marker lock is taken before the balloon lock.
 */
package app.map.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import app.map.animation.MapAnimation;
import app.map.animation.AnimationOptions;
import app.map.animation.AnimationSet;
import app.map.animation.AngleSegmentShape;
import app.map.animation.PointAnimation;

import app.geo.RgbaColor;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.layer.internal.math.NTVector2;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.type.NTZoomRange;

import com.sysazo.local.navitimedrive.presentation.freeword.result.ResultUtils;

import app.map.control.MapController;

import app.map.interpolator.EaseInterpolator;

import graphics.matrix.VertexData;

import app.map.draw.RenderContext;

import callout.Callout;
import callout.Callout.CalloutImageType;

import app.map.input.IndexedVector;
import app.map.input.MarkerRenderState;

import app.map.interpolator.SimpleRatio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.map.interpolator.EaseOutInterpolator;

import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;

import app.di.SmoothInterpolator;

import map.overlay.SelectionHandleRenderer;

import app.map.types.CalloutPosition;
import app.map.types.OverlapMode;
import app.map.types.ScreenAlignment;
import app.map.types.Visibility;

import app.callbacks5.IntEnumOrdinals;

/**
 * マーカー回りのベースクラス.
 */
public abstract class BaseMarker {

    // デフォルトでのドラッグ実行オフセット量 dpi
    private static final float DEFAULT_DRAG_OFFSET_PIXCEL = 40;
    // ドラッグの終了アニメーション時間
    private static final long DEFAULT_DRAG_END_ANIMATION_TIME = 300L;
    // ドラッグのキャンセルアニメーション時間
    private static final long DEFAULT_DRAG_CANCEL_ANIMATION_TIME = 300L;

    // リソース未定義.
    public static final int RESOURCE_UNDEFINE = -1;
    // フロアのアルファ値.
    public static final float FLOOR_DEFAULT_ALPHA = 1f;
    // フロアのアルファ値
    public static final float FLOOR_TRANCELUCENT_ALPHA = 0.4f;
    // 座標が未設定時の基準制度.
    public static final int UNKNOWN_LOCATION_PARAM = Integer.MIN_VALUE;
    /**
     * Sentinel for an unset zoom index, using the same minimum int value as the unknown location.
     */
    public static final int UNKNOWL_VALID_ZOOM_INDEX = Integer.MIN_VALUE;
    // 位置が未設定時の値.
    public static final NTGeoLocation UNKNOWN_LOCATION = new NTGeoLocation(Integer.MIN_VALUE, Integer.MIN_VALUE);
    // 表示位置の基準が未定時
    public static final NTVector2 UNKNOWN_POSITION = new NTVector2(Float.MIN_VALUE, Float.MIN_VALUE);
    // 画面に表示するコンテキスト.
    public Context mContext;
    // マーカーの描画
    private final Callout mGLMarkerView;
    // 吹き出し
    private final BalloonOverlay mCallout;
    // 吹き出し禁止設定.
    private OverlapMode mCalloutCullingType;
    // 配置可能な領域情報
    private List<CalloutPosition> mCalloutAvailablePositions;

    // 座標
    private NTGeoLocation mLocation;
    // 座標を3Dモードで投影するかどうか
    private boolean mIsProjectionEnabled;
    // マーカーの回転割合。
    private float mRotation;
    // ベースの方位
    private float mBaseDirection;
    // 回転有効か.
    private boolean mRotateble;
    // 拡大率.
    private float mScale;
    // ズーム縮小率
    private float mMinZoomScaleRate;
    // 表示優先度.
    private int mPriority;
    // 有効なズームのインデックス.
    private NTZoomRange mZoomRange;
    // フロア情報.
    private NTFloorData mFloorData;
    // ドラッグ中フラグ.
    private boolean mIsDragging;

    /**
     * Slide-back animation started when a drag ends out of bounds; it is kept so the next drag
     * start can stop it if it has not finished.
     */
    private MapAnimation mDragCancelAnimation;
    /**
     * Two-step bounce started after a drop inside the bounds; it is kept for the same reason, so
     * onDragStart can stop it.
     */
    private AnimationSet mDragEndAnimation;
    // フレーム用の倍率:UIスレッド用
    private float mAnimationScale;
    // スクリーンオフセット
    private PointF mUserOffset;
    // スクリーンオフセット:アニメーション用
    private PointF mAnimationOffset;
    // フロア外の表示指定,
    private Visibility mFloorOutsideDisplayType;
    // マーカー最小化の進捗:0～1
    private float mMinimizeRate;
    // マーカー(円形状)の内側カラー
    private RgbaColor mInColorWithMinimize;
    // マーカー(円形状)の外側カラー
    private RgbaColor mOutColorWithMinimize;
    // ドラッグのオフセットピクセル.
    private float mDragOffset;
    // タイトル.
    private String mTitle;
    // サブタイトル
    private String mSubtitle;

    /**
     * Resource ids per icon state, with RESOURCE_UNDEFINE meaning unset. The id setters clear
     * every bitmap and the bitmap setters clear every id, so a marker holds only one kind of icon
     * source at a time.
     */
    private int mIconNormalId;
    private int mIconPressedId;
    private int mIconSelectedId;
    private int mIconDisabledId;
    /**
     * Bitmaps per icon state, used when no resource id is set for that state. They are only read
     * when a texture is built, in createMarkerTexture.
     */
    private Bitmap mIconNormalBitmap;
    private Bitmap mIconPressedBitmap;
    private Bitmap mIconSelectedBitmap;
    private Bitmap mIconDisabledBitmap;

    /**
     * Set by the icon setters; the next preRender disposes the drawable once and clears the flag,
     * so textures are rebuilt from the new icons. onUnload also clears it.
     */
    private boolean mIsResetTexture;
    // マーカーの状態変化の通知先.
    public OnMarkerStatusListener mOnMarkerStatusListener;

    /**
     * The state the marker is drawn with; its location is set together with the marker's location.
     */
    public final MarkerRenderState markerState = new MarkerRenderState();
    // コールバックハンドラ.
    Handler mCallbackHandler;

    /**
     * マーカーのタッチ判定.
     */
    public boolean innerTouchMarkerEvent(final IndexedVector touchPoint) {
        // Hit testing is done entirely by the drawable, against the point it is given.
        return mGLMarkerView.hitTest(touchPoint);
    }

    /**
     * Picks the projected point b when the marker is drawn in 3D and the raw point a otherwise, so
     * the hit test uses the same space the marker is drawn in.
     */
    public boolean innerTouchMarkerEvent(IndexedVector a, IndexedVector b){
        return innerTouchMarkerEvent(mIsProjectionEnabled?b:a);
    }

    /**
     * マーカーの状態変化を受け取るリスナー.
     */
    public interface OnMarkerStatusListener {
    }

    /**
     * The callback of the marker's balloon: the balloon reaches the marker through it to post its
     * show and position events and to report clicks and changes.
     */
    public static final class CalloutHandler implements BalloonOverlay.Callback {
        /**
         * The marker whose balloon this handler serves; it is fixed at construction.
         */
        public final BaseMarker owner;

        public CalloutHandler(BaseMarker owner) {
            this.owner = owner;
        }
    }

    // コンストラクタ =================================>>>

    /**
     * コンストラクタ
     *
     * @param context 画面に表示するコンテキスト
     */
    public BaseMarker(Context context) {
        // 座標
        mLocation = new NTGeoLocation(UNKNOWN_LOCATION.getLatitude(), UNKNOWN_LOCATION.getLongitude());
        // 座標を3Dモードで投影するかどうか
        mIsProjectionEnabled = false;
        // マーカーの回転割合。
        mRotation = 0;
        // Base direction and rotatability start off, so until set, preRender uses only mRotation
        // as the drawable's rotation.
        mBaseDirection = 0;
        mRotateble = false;
        // 拡大率.
        mScale = 1;
        // ズーム縮小率
        mMinZoomScaleRate = 1f;
        // 表示優先度.
        mPriority = 0;
        // マーカー表示統合
        this.mCalloutCullingType = OverlapMode.NONE;
        // ドラッグ中フラグ
        mIsDragging = false;
        // アニメーションスケール
        mAnimationScale = 1;
        // スクリーンオフセット係数
        mUserOffset = new PointF();
        // アニメーションオフセット量
        mAnimationOffset = new PointF();
        // フロア外の表示指定,
        mFloorOutsideDisplayType = Visibility.VISIBLE;
        // マーカー最小化の進捗:0～1
        mMinimizeRate = 1f;
        // マーカー(円形状)の内側カラー
        mInColorWithMinimize = new RgbaColor(Color.RED);
        // マーカー(円形状)の外側カラー
        mOutColorWithMinimize = new RgbaColor(Color.WHITE);
        // ドラッグ時のオフセット
        mDragOffset = 0;
        // タイトル情報
        mTitle = "";
        // サブタイトル情報
        mSubtitle = "";

        // No icon ids are set at first, so hasIcon is false for every state and getMarkerTexture
        // falls back to createDefaultMarkerImage.
        mIconNormalId = RESOURCE_UNDEFINE;
        mIconPressedId = RESOURCE_UNDEFINE;
        mIconSelectedId = RESOURCE_UNDEFINE;
        mIconDisabledId = RESOURCE_UNDEFINE;
        mIconNormalBitmap = null;
        mIconPressedBitmap = null;
        mIconSelectedBitmap = null;
        mIconDisabledBitmap = null;

        // No texture reset is pending until an icon setter asks for one.
        mIsResetTexture = false;

        // The context must be stored before the next line, which reads the display density from
        // it.
        mContext = context;
        // Converts the 40 dp drag lift into pixels and overwrites the 0 set above; at density 2.0
        // it gives 80 px.
        mDragOffset = DEFAULT_DRAG_OFFSET_PIXCEL * mContext.getResources().getDisplayMetrics().density;
        // The drawable and the balloon are built here, each wired back to this marker through its
        // listener or callback.
        mGLMarkerView = getCreateGLMarkerView();
        mCallout = getCreateCallout();
        // The default list comes from Arrays.asList, so it is fixed-size;
        // setCalloutAvailablePositions replaces it with a resizable copy.
        mCalloutAvailablePositions = Arrays.asList(
                CalloutPosition.LEFT_OF,
                CalloutPosition.RIGHT_OF,
                CalloutPosition.ABOVE,
                CalloutPosition.BELOW);
        // Main-thread handler; the drag-end and drag-cancel animations post the subclass callbacks
        // through it.
        mCallbackHandler = new Handler(Looper.getMainLooper());

        // デフォルト設定.
        this.setClickable(false);
    }

    /**
     * マーカー描画ビューを生成.
     *
     * @return 構築済みのインスタンス.
     */
    private Callout getCreateGLMarkerView() {
        // The drawable starts at UNKNOWN_POSITION, and preRender and render both return early
        // until setPosition gives it a real point.
        Callout markerView = new Callout(UNKNOWN_POSITION.x, UNKNOWN_POSITION.y);

        // The listener turns drawable touch events into marker state changes and subclass
        // callbacks, reading this marker's fields when each event arrives.
        markerView.eventListener = new Callout.CalloutEventListener() {

            @Override
            public void onDrag(Callout marker, NTVector2 pos) {
                // The marker is drawn mDragOffset pixels above the finger; with an 80 px offset
                // and the finger at y=500 it sits at y=420. The subclass is told next, then the
                // layer.
                marker.setPosition(pos.x, pos.y - BaseMarker.this.mDragOffset);
                BaseMarker.this.onMarkerDrag();
                BaseMarker.this.update();
            }

            @Override
            public void onDragStart(Callout marker, NTVector2 pos) {
                // The dragging flag is raised first. Any unfinished end or cancel animation is
                // then stopped, so it no longer writes mAnimationOffset while the user moves the
                // marker.
                BaseMarker.this.mIsDragging = true;

                // 実行中のアニメーションを止める.
                if (BaseMarker.this.mDragCancelAnimation != null && !BaseMarker.this.mDragCancelAnimation.finished) {
                    BaseMarker.this.mDragCancelAnimation.stop();
                }
                if (BaseMarker.this.mDragEndAnimation != null && !BaseMarker.this.mDragEndAnimation.finished) {
                    BaseMarker.this.mDragEndAnimation.stop();
                }

                // The same upward lift is applied at the start, so the marker does not jump on the
                // first move event.
                marker.setPosition(pos.x, pos.y - BaseMarker.this.mDragOffset);
                BaseMarker.this.onMarkerDragStart();
            }

            @Override
            public void onDragFinish(Callout marker) {
                // The flag is lowered before the drop is handled, so isMarkerDragging reads false
                // while the animations run.
                BaseMarker.this.mIsDragging = false;

                // This is the drawable's screen position, which already includes the upward drag
                // lift.
                PointF nextPosition = marker.position;

                // Without a status listener a finished drag only clears the dragging flag: no
                // location is stored and no end or cancel animation plays. With one, the listener
                // must be a MarkerLayer.MarkerStatusHandler, or the cast throws.
                if (BaseMarker.this.mOnMarkerStatusListener != null) {
                    // Inside the map bounds, the screen point is turned into a geolocation and
                    // stored, then the bounce runs. Outside, the stored location is projected back
                    // to screen, and the slide-back animation starts at the drop point minus that
                    // point; a drop at (300,40) over a stored point at (200,400) starts at offset
                    // (100,-360).
                    if ((((MarkerLayer.MarkerStatusHandler) BaseMarker.this.mOnMarkerStatusListener)
                            .owner.touchHandler.view).renderer.controller.isInBounds(nextPosition.x, nextPosition.y)) {
                        // 座標を変換して代入
                        final NTGeoLocation pos = (((MarkerLayer.MarkerStatusHandler) BaseMarker.this.mOnMarkerStatusListener)
                                .owner.touchHandler.view).renderer.controller.getGeoLocation(
                                new PointF(nextPosition.x, nextPosition.y));
                        // setMarkerLocation with its default force notifies the layer, so the
                        // marker is redrawn at the new location.
                        BaseMarker.this.setMarkerLocation(pos);

                        // The bounce is kept in a field before it is handed to the layer to run,
                        // so a new drag can stop it.
                        BaseMarker.this.mDragEndAnimation = BaseMarker.this.getDragEndAnimation();
                        ((MarkerLayer.MarkerStatusHandler) BaseMarker.this.mOnMarkerStatusListener)
                                .addAnimation(BaseMarker.this.mDragEndAnimation);

                    } else {
                        // スクリーン座標の座標値を取得する.
                        final PointF screenPos = (((MarkerLayer.MarkerStatusHandler) BaseMarker.this.mOnMarkerStatusListener)
                                .owner.touchHandler.view).renderer.controller.toScreenPoint(
                                BaseMarker.this.getMarkerLocation());

                        // ドロップ位置と元の位置の差分から戻すアニメーション.
                        BaseMarker.this.mDragCancelAnimation = BaseMarker.this
                                .getDragCancelAnimation(new PointF(nextPosition.x - screenPos.x, nextPosition.y - screenPos.y));

                        ((MarkerLayer.MarkerStatusHandler) BaseMarker.this.mOnMarkerStatusListener)
                                .addAnimation(BaseMarker.this.mDragCancelAnimation);
                    }
                }
            }

            @Override
            public void onDragCancel() {
            }

            @Override
            public void onChangeStatus() {
                // A status change in the drawable only notifies the layer, which triggers a fresh
                // pass over the markers.
                BaseMarker.this.update();
            }

            @Override
            public void onClick() {
                // Clicks go straight to the subclass; this class keeps no state of its own for
                // them.
                BaseMarker.this.onMarkerClick();
            }
        };
        return markerView;
    }

    /**
     * 吹き出しを作成.
     *
     * @return コールアウト管理インスタンス.
     */
    private BalloonOverlay getCreateCallout() {
        // The balloon gets a CalloutHandler pointing back at this marker, so its events can reach
        // the subclass hooks.
        BalloonOverlay callout = new BalloonOverlay();
        callout.callback = new CalloutHandler(this);
        return callout;
    }

    /**
     * 吹き出しにアクセサリーを追加.
     *
     * @param accessory アクセサリー
     */
    public final synchronized void addAccessory(final StateIcon accessory) {
        // The icons list is locked while the accessory gets its listener and is appended; onUnload
        // holds the same lock while it walks the list. The same accessory added twice is stored
        // twice.
        final BalloonOverlay callout = this.mCallout;
        synchronized (callout.icons) {
            accessory.listener = new OverlayListener(callout);
            callout.icons.add(accessory);
        }
    }

    /**
     * ワールドスケール計算（マーカーのズーム最小サイズ）.
     *
     * @return スケール係数.
     */
    public final synchronized float calcWorldScale(final float zoomlevel) {

        // A rate of 1 means no shrinking, and without a listener the map's zoom limits cannot be
        // reached, so both cases give scale 1.
        if (this.mMinZoomScaleRate == 1f || mOnMarkerStatusListener == null) {
            return 1f;
        }

        // By default the scaling runs from the map's maximum zoom (near) to its minimum zoom
        // (far), both read through the listener's layer and controller.
        float nearZoom = (((MarkerLayer.MarkerStatusHandler) mOnMarkerStatusListener)
                .owner.touchHandler.view).renderer.controller.getMaxZoomLevel();
        float farZoom = (((MarkerLayer.MarkerStatusHandler) mOnMarkerStatusListener)
                .owner.touchHandler.view).renderer.controller.getMinZoomLevel();

        // When a zoom range is set, its maxZoom and minZoom replace the map's maximum and minimum
        // zoom as the two ends of the scaling span.
        if (this.mZoomRange != null) {
            // 有効なズーム範囲が設定されている場合
            nearZoom = this.mZoomRange.maxZoom;
            farZoom = this.mZoomRange.minZoom;
        }

        // The span must be positive; a near end at or below the far end makes the slope undefined.
        final float zoomDelta = nearZoom - farZoom;

        // A negative end or an empty span falls back to scale 1 instead of dividing by zero or a
        // negative span.
        if (nearZoom < 0 || farZoom < 0 || zoomDelta <= 0) {
            // マップレベル異常時
            return 1f;
        }

        // Per-level slope that takes the scale from the rate up to 1 across the span; rate 0.5
        // with near 20 and far 10 gives t = 0.05, passed on with the far end and the rate.
        final float t = (1f - this.mMinZoomScaleRate) / zoomDelta;

        return ResultUtils.scaleWithOffset(zoomlevel, farZoom, t, this.mMinZoomScaleRate);
    }

    /**
     * すべての描画リソースを破棄.
     */
    public synchronized void dispose(final RenderContext glc) {
        // マーカー描画
        mGLMarkerView.dispose(glc);

        // 吹き出し描画
        mCallout.drawOverlays(glc);
    }


    /**
     * 吹き出し要素.
     *
     * @return 吹き出し部品.
     */
    public final synchronized View getCallout() {
        // The balloon view is read under the balloon lock, the same lock setCallout writes it
        // under.
        synchronized (this.mCallout) {
            return this.mCallout.view;
        }
    }

    /**
     * 吹き出しの現在の表示位置.
     *
     * @return 表示位置.
     */
    public final synchronized CalloutPosition getCalloutPosition() {
        synchronized (this.mCallout) {
            return this.mCallout.direction;
        }
    }

    /**
     * コールアウトのレンダリング面積を取得.
     *
     * @return 親ビューの座標基準の取得.
     */
    public final synchronized RectF getCalloutRect() {
        synchronized (this.mCallout) {
            // The bounds hold a top-left position and a width and height in marginX and marginY;
            // position (10,20) with margins (30,40) gives the rect (10,20,40,60).
            VertexData vertexData = this.mCallout.balloon.getBounds();
            return new RectF(vertexData.position.x,
                    vertexData.position.y,
                    vertexData.position.x + vertexData.marginX,
                    vertexData.position.y + vertexData.marginY);
        }
    }

    /**
     * 吹き出しのスケール値を取得
     *
     * @return スケール値
     */
    public float getCalloutScale() {
        synchronized (this.mCallout) {
            // Only the balloon lock is taken here, matching setCalloutScale, which writes the
            // value under it.
            return mCallout.baseScale;
        }
    }

    /**
     * フロア情報取得
     *
     * @return フロア情報
     */
    public final NTFloorData getFloorData() {
        // With no floor set, a new empty NTFloorData is returned on each call, so callers never
        // see null, but changes made to that object are not kept.
        if (mFloorData == null) {
            return new NTFloorData();
        }
        return mFloorData;
    }

    /**
     * アラインメント情報取得
     *
     * @return アラインメント情報
     */
    public final ScreenAlignment getGravity() {
        // The alignment is read straight from the drawable, where setGravity stored it.
        return mGLMarkerView.gravity;
    }

    /**
     * マーカーのスケールを取得.
     *
     * @return スケールクローン.
     */
    public final PointF getMarkerScale() {
        // A copy is returned, so callers cannot change the drawable's scale through it.
        PointF vector = this.mGLMarkerView.markerScale;
        return new PointF(vector.x, vector.y);
    }

    /**
     * マーカーのワールド座標系スケール値を取得
     *
     * @return ワールドスケールのクローン
     */
    public final synchronized PointF getMarkerWorldScale() {
        // A copy as well; the world scale itself is written each frame by preRender from
        // calcWorldScale.
        PointF vector = this.mGLMarkerView.markerWorldScale;
        return new PointF(vector.x, vector.y);
    }

    /**
     * マーカー位置のベクトルを取得
     *
     * @return ベクトルのクローン。
     */
    public final NTVector2 getPosition() {
        // A copy, so changing the result does not move the marker.
        return new NTVector2(mGLMarkerView.position);
    }

    /**
     * タッチされている領域を取得する。
     *
     * @return マーカー座標に基づく矩形範囲を取得.
     */
    public final RectF getTouchRect() {
        // Built the same way as getCalloutRect, from the drawable's position plus marginX and
        // marginY.
        VertexData vertexData = mGLMarkerView.getBounds();
        return new RectF(vertexData.position.x,
                vertexData.position.y,
                vertexData.position.x + vertexData.marginX,
                vertexData.position.y + vertexData.marginY);
    }

    /**
     * 吹き出しを隠す
     */
    public final synchronized void hideCallout() {
        this.mCallout.hide();
    }

    /**
     * 吹き出しがクリック可能かどうか
     *
     * @return true:クリック可能 / false:クリック不可
     */
    public final synchronized boolean isCalloutClickable() {
        synchronized (this.mCallout) {
            return this.mCallout.balloon.clickable;
        }
    }

    /**
     * 表示優先度による抹殺対象か.
     *
     * @return true:抹殺済み false:回避している。
     */
    public final boolean isCalloutCulled() {
        // The destroyed flag is raised by renderCallout while overlap culling hides the balloon
        // and lowered once the balloon is drawn again.
        return this.mCallout.destroyed;
    }

    /**
     * 吹き出し表示かどうか
     *
     * @return true:吹き出し表示 / false:吹き出し非表示
     */
    public final synchronized boolean isCalloutEnabled() {
        // This reads the balloon's enabled flag, which setCalloutEnable writes together with its
        // press state.
        return this.mCallout.balloon.enabled;
    }

    /**
     * マーカー自身がタッチを許可されているかどうか
     *
     * @return true:許可 / false:不許可
     */
    public final boolean isClickable() {
        return this.mGLMarkerView.clickable;
    }


    /**
     * マーカーが有効になっているかどうか
     *
     * @return true:有効 / false:無効
     */
    public final synchronized boolean isEnabled() {
        return this.mGLMarkerView.enabled;
    }

    /**
     * マーカーをドラッグ可能かどうか
     *
     * @return true:ドラッグ可能 / false:ドラッグ不可能
     */
    public final boolean isMarkerDraggable() {
        return this.mGLMarkerView.draggable;
    }

    /**
     * フロア状態を判定する.
     *
     * @param floorData 判定するフロア情報
     * @return true:同一フロアとして描画 / false:フロアの外部
     */
    public final boolean isSameFloor(final NTFloorData floorData) {
        // With no floor to compare against, the marker counts as on the same floor when it has no
        // floor data or is not indoors.
        if (floorData == null) {
            return mFloorData == null || !mFloorData.isIndoor();
        }

        // A marker without floor data matches only a floor that is not indoors.
        if (mFloorData == null) {
            return !floorData.isIndoor();
        }

        // When both sides have floor data, only the floor ids are compared; the indoor flags are
        // not checked.
        return floorData.getFloorID() == mFloorData.getFloorID();
    }

    /**
     * 選択中かどうか
     *
     * @return true:選択中 / false:未選択
     */
    public final boolean isSelected() {
        return this.mGLMarkerView.selected;
    }

    /**
     * 吹き出しが表示されているかどうか
     *
     * @return 吹き出し表示: true / 非表示: false
     */
    public final boolean isShowCallout() {
        // This reads the balloon's animating flag; preRenderCallout and renderCallout skip all
        // balloon work while it is false.
        return this.mCallout.animating;
    }

    /**
     * 有効なズームかどうか.
     *
     * @param currentZoom 現在のズーム状態.
     * @return 有効:true 無効:false
     */
    public final boolean isValidZoom(final float currentZoom) {
        // With no zoom range set, every zoom is valid; otherwise validity is whatever
        // NTZoomRange.contains says.
        if (mZoomRange == null) {
            return true;
        }

        if (mZoomRange.contains(currentZoom)) {
            return true;
        }

        return false;
    }

    /**
     * マーカーが可視かどうかを取得
     *
     * @return true:可視 / false:不可視
     */
    public final boolean isVisible() {
        // The visibility flag is read from the drawable, where setVisible stored it.
        return this.mGLMarkerView.visible;
    }

    /**
     * レイヤ表示されたテクスチャのインスタンス破棄.
     */
    public void onUnload() {
        // This releases the marker texture, each accessory icon texture under the icons lock, and
        // the callout texture, then has the callout captured again on its next render.
        this.mGLMarkerView.unload();

        // アクセサリーの破棄
        final BalloonOverlay callout = this.mCallout;
        synchronized (callout.icons) {
            Iterator iterator = callout.icons.iterator();
            while (iterator.hasNext()) {
                ((StateIcon) iterator.next()).marker.unload();
            }
        }
        callout.balloon.unload();
        callout.redrawRequested = true;

        // フラグのリセット
        this.mIsResetTexture = false;
    }

    /**
     * 描画前の状態更新.
     *
     * @param glc OpenGLコンテキスト.
     */
    public void preRender(final RenderContext glc, final MapRenderer renderContext) {

        // Hidden markers skip all per-frame work, including positioning the balloon.
        if (!this.mGLMarkerView.visible) {
            return;
        }


        // The drawable still at UNKNOWN_POSITION means no screen point has been set, so there is
        // nothing to place yet.
        if (UNKNOWN_POSITION.equals(this.mGLMarkerView.position)) {
            return;
        }

        // Everything below runs under the marker lock, so setters on other threads cannot change
        // the values halfway through a frame.
        synchronized (this) {
            final MapCamera camera = ((MapLayerRenderer) renderContext).camera;
            float direction = camera.getDirection();

            // 回転設定
            float baseRotation = this.mRotateble ? this.mBaseDirection - direction : 0f;
            // Rotatable markers turn against the camera: base 90, camera 30 and rotation 10 give
            // 70. A non-rotatable marker gets just the rotation, here 10.
            this.mGLMarkerView.setRotation(baseRotation + this.mRotation);

            // The zoom-based shrink factor is applied evenly to both axes.
            float worldLength = this.calcWorldScale(camera.getTileZoomLevel());
            this.mGLMarkerView.setWorldScale(worldLength, worldLength);

            // The user scale times the animation scale; a scale of 1.5 with animation scale 1
            // gives 1.5 on both axes.
            float final_scale = this.mScale * this.mAnimationScale;
            this.mGLMarkerView.setScale(final_scale, final_scale);

            // 状態に合わせて画像更新
            if (this.mIsResetTexture) {
                // An icon setter asked for new textures, so the drawable's resources are disposed
                // once here and the flag is cleared before the lookup below.
                this.mGLMarkerView.dispose(glc);
                this.mIsResetTexture = false;
            }

            // The state (disabled, pressed, selected or normal) picks which texture slot the
            // drawable draws from.
            CalloutImageType markerType = this.getMarkerTextureType();
            // Textures are built on first use for each state and then kept in the drawable, so
            // getMarkerTexture runs only when a slot is empty.
            SelectionHandleRenderer texture = (SelectionHandleRenderer) this.mGLMarkerView.getTexture(markerType);

            if (texture == null) {
                texture = this.getMarkerTexture(glc, renderContext, markerType);
                this.mGLMarkerView.setTexture(texture, markerType);
            }

            RgbaColor inColor = this.mInColorWithMinimize;
            RgbaColor outColor = this.mOutColorWithMinimize;
            // The minimize colours and the progress value are written onto the texture every
            // frame, so setters that do not notify the layer still take effect on the next pass.
            texture.primaryColor = inColor;
            texture.secondaryColor = outColor;
            texture.fadeAnimationValue = SimpleRatio.clampUnit(this.mMinimizeRate);

            float alpha;

            // The current floor comes from the layer renderer and is compared with this marker's
            // floor data.
            final NTFloorData floorData = ((MapLayerRenderer) renderContext).getCurrentFloor();

            // Only a marker on another floor whose outside display type is TRANCELUCENT is drawn
            // at 0.4 alpha; the same off-floor marker set to VISIBLE stays at 1.
            if (this.isSameFloor(floorData) || this.mFloorOutsideDisplayType != Visibility.TRANCELUCENT) {
                alpha = 1f; // 同一フロア or 非同一フロアの表示指定Visiblityの時
            } else {
                alpha = FLOOR_TRANCELUCENT_ALPHA; // 非同一フロアかつTRANCELUCENTの時
            }

            // set alpha
            this.mGLMarkerView.alpha = alpha;

            // The drawn offset is the user offset plus the animation offset; (0,-10) plus (0,-40)
            // gives (0,-50). The drawable is invalidated only when the sum changes.
            PointF userOffset = this.mUserOffset;
            float finalX = userOffset.x + this.mAnimationOffset.x;
            float finalY = userOffset.y + this.mAnimationOffset.y;
            // set offset
            if (!this.mGLMarkerView.offset.equals(finalX, finalY)) {
                this.mGLMarkerView.offset.set(finalX, finalY);
                this.mGLMarkerView.invalidate();
            }
            // The drawable is refreshed every frame, whether or not the offset changed.
            this.mGLMarkerView.refresh();

            // 吹き出し描画準備.
            preRenderCallout(camera, this.isProjectionEnabled());
        }
    }

    /**
     * 吹き出しの描画位置の計算.
     *
     * @param camera   座標変換に使うカメラ.
     * @param isPerspc 3Dモードかどうか.
     */
    public final synchronized void preRenderCallout(final NTNvProjectionCamera camera, final boolean isPerspc) {

        // The view is read under the balloon lock, because setCallout can replace it from another
        // thread.
        final boolean hasView;
        synchronized (this.mCallout) {
            hasView = this.mCallout.view != null;
        }
        if (!hasView) {
            // レイアウトが設定されていない時
            return;
        }

        // Only a balloon in the animating state is positioned; preRender calls this every frame,
        // so one frame after show() the balloon follows the marker.
        if (!this.mCallout.animating) {
            // 1フレーム毎に実行しているので表示にステートが切り替わってこれないとだめ.
            return;
        }

        // GLのBalloon座標変換の基準位置

        final VertexData boundingRect = this.mGLMarkerView.getBounds();
        // The anchor defaults to the centre of the marker bounds; each direction below then moves
        // one axis to an edge.
        float adjustedX = boundingRect.position.x + boundingRect.marginX * 0.5f;
        float adjustedY = boundingRect.position.y + boundingRect.marginY * 0.5f;

        // With bounds at (100,200) of size 40x60 the centre is (120,230); LEFT_OF gives (100,230),
        // RIGHT_OF (140,230), ABOVE (120,200), BELOW (120,260), and OVER keeps the centre.
        switch (this.mCallout.appliedDirection) {
            case LEFT_OF:
                adjustedX = boundingRect.position.x;
                break;
            case RIGHT_OF:
                adjustedX = boundingRect.position.x + boundingRect.marginX;
                break;
            case ABOVE:
                adjustedY = boundingRect.position.y;
                break;
            case BELOW:
                adjustedY = boundingRect.position.y + boundingRect.marginY;
                break;
            case OVER:
                adjustedX = boundingRect.position.x + boundingRect.marginX * 0.5f;
                adjustedY = boundingRect.position.y + boundingRect.marginY * 0.5f;
                break;
            default:
                break;
        }

        NTVector2 projectPosition = null;

        // In 3D mode the anchor is a ground point and is projected into client space; in 2D it is
        // already a screen point.
        if (isPerspc) {
            PointF clientPosition = camera.groundToClient(new NTVector2(adjustedX, adjustedY));
            projectPosition = new NTVector2(clientPosition.x, clientPosition.y);
        } else {
            projectPosition = new NTVector2(adjustedX, adjustedY);
        }

        // The position is set and then refreshed in the same locked pass, so the balloon is never
        // drawn with a half-applied position.
        this.mCallout.balloon.setPosition(projectPosition);

        this.mCallout.balloon.refresh();
    }

    /**
     * マーカーの描画.
     *
     * @param gl        OpenGLコンテキスト
     * @param glContext 描画コンテキスト
     */
    public void render(final RenderContext gl, final MapRenderer glContext) {
        // The same guards as preRender: hidden or unplaced markers draw nothing, not even the
        // balloon.
        if (!this.mGLMarkerView.visible) {
            return;
        }

        if (UNKNOWN_POSITION.equals(this.mGLMarkerView.position)) {
            return;
        }

        synchronized (this) {
            final NTNvProjectionCamera camera = ((MapLayerRenderer) glContext).camera;

            // Perspective projection is switched on only around the marker draw and switched back
            // to 2D ortho afterwards, so the balloon and later draws use ortho.
            if (this.isProjectionEnabled()) {
                camera.setProjectionPerspective();
            }

            // The drawable draws with the camera in whichever projection mode was set just above.
            this.mGLMarkerView.draw(gl, camera);

            if (this.isProjectionEnabled()) {
                camera.setProjectionOrtho2D();
            }

            // 吹き出し描画.
            renderCallout(gl, camera);
        }
    }

    /**
     * 吹き出しのレンダリング.
     *
     * @param gl     OpenGLコンテキスト
     * @param camera カメラ.
     */
    public final synchronized void renderCallout(final RenderContext gl, final NTNvProjectionCamera camera) {

        // The same view and animating guards as preRenderCallout.
        final boolean hasView;
        synchronized (this.mCallout) {
            hasView = this.mCallout.view != null;
        }
        if (!hasView) {
            // レイアウトが設定されていない時
            return;
        }

        // A balloon that is not animating is neither drawn nor shown, and its destroyed flag stays
        // as it was.
        if (!this.mCallout.animating) {
            // 1フレーム毎に実行しているので表示にステートが切り替わってこれないとだめ.
            return;
        }

        // マーカーの優先度判定.
        if ((this.mCalloutCullingType != OverlapMode.NONE) && this.mOnMarkerStatusListener != null
                && ((MarkerLayer.MarkerStatusHandler) this.mOnMarkerStatusListener).isCalloutFree(this)) {
            // 統合対象かつ統合状態
            if (this.mCallout.animating && !this.mCallout.destroyed) {
                // 現在吹き出し表示されていたら状態を更新
                this.mCallout.destroyed = true;
            }
            // A culled balloon is skipped for this frame, and showPending is not reached;
            // destroyed stays true until a frame where the layer no longer reports it as culled.
            return;
        }

        // Not culled this frame, so the destroyed flag is lowered before drawing and
        // isCalloutCulled reads false again.
        if (this.mCallout.animating && this.mCallout.destroyed) {
            // 現在吹き出し表示されていたら状態を更新
            this.mCallout.destroyed = false;
        }

        // 吹き出しの描画.
        this.mCallout.render(mContext, gl, camera);

        // Pending show work runs only after a successful draw, so it never runs for a culled
        // balloon.
        this.mCallout.showPending();
    }

    /**
     * マーカーのベースの方位を設定.
     *
     * @param baseDirection ベースの方位
     */
    public final synchronized void setBaseDirection(final float baseDirection) {
        // Only stored here; preRender subtracts the camera direction from it when the marker is
        // rotatable.
        this.mBaseDirection = baseDirection;
    }

    /**
     * マーカーに吹き出しのビューを設定.
     *
     * @param view 吹き出しのビュー.
     */
    public final synchronized void setCallout(final View view) {
        // Replacing the view asks for a redraw, so the balloon is captured again from the new
        // layout.
        synchronized (this.mCallout) {
            this.mCallout.view = view;
            this.mCallout.requestRedraw();
        }
    }

    /**
     * 吹き出しのビューに対して、イベント消費をするかどうか。
     *
     * @param enable クリック可否.
     */
    public final synchronized void setCalloutClickable(final boolean enable) {
        // Clickability is set on the balloon drawable under the balloon lock.
        synchronized (this.mCallout) {
            this.mCallout.balloon.setClickable(enable);
        }
    }

    /**
     * 他のマーカーと表示が重複する場合の処理設定
     *
     * @param type 設定する種別
     */
    public final void setCalloutCullingType(final OverlapMode type) {
        // Setting the current type again is a no-op and sends no change notification.
        if (this.mCalloutCullingType == type) {
            return;
        }

        this.mCalloutCullingType = type;
        this.update();
    }

    /**
     * 吹き出しの可視設定
     *
     * @param enable true:表示 / false:非表示
     */
    public final synchronized void setCalloutEnable(final boolean enable) {
        // Disabling clears the press state. Enabling a disabled balloon sets pressState to 1, and
        // enabling an enabled one leaves the state alone; the balloon is invalidated either way.
        synchronized (this.mCallout) {
            final Callout calloutView = this.mCallout.balloon;
            if (!enable) {
                calloutView.resetPressState();
            } else if (enable != calloutView.enabled) {
                calloutView.pressState = 1;
            }
            calloutView.enabled = enable;
            calloutView.invalidate();
        }
    }

    /**
     * マーカーの吹き出し表示位置を設定
     *
     * @param position 表示位置
     */
    public final synchronized void setCalloutPosition(final CalloutPosition position) {
        synchronized (this.mCallout) {
            // The direction is stored and applied at once; setRenderCalloutPosition applies a
            // direction without storing it.
            this.mCallout.direction = position;
            this.mCallout.applyDirection(position);
            this.mCallout.requestRedraw();
        }
    }

    /**
     * 吹き出しのビューのPressedエフェクトを設定する。
     *
     * @param color 適応するカラー.
     */
    public final synchronized void setCalloutPressColor(final int color) {
        synchronized (this.mCallout) {
            // The tint is stored on the balloon and a redraw is requested so the captured image
            // picks it up.
            this.mCallout.tintColor = color;
            this.mCallout.requestRedraw();
        }
    }

    /**
     * 吹き出しのスケール値を設定
     *
     * @param scale スケール
     */
    public void setCalloutScale(final float scale) {
        synchronized (this.mCallout) {
            // The x scale also includes currentScale while the y scale is the raw value;
            // currentScale 0.5 with scale 2 gives (1, 2). Only the balloon lock is taken here.
            this.mCallout.baseScale = scale;
            this.mCallout.balloon.setScale(this.mCallout.currentScale * scale, scale);
            this.mCallout.requestRedraw();
        }
    }

    /**
     * マーカーのタッチを設定.
     *
     * @param enabled 設定値.
     */
    public final synchronized void setClickable(boolean enabled) {
        // Clickability is left to the drawable; the constructor sets it to false.
        this.mGLMarkerView.setClickable(enabled);
    }

    /**
     * マーカーの有効を設定.
     *
     * @param enabled 設定値.
     */
    public final synchronized void setEnabled(boolean enabled) {
        // Same pattern as setCalloutEnable: disabling clears the press state and enabling from
        // disabled sets pressState to 1, which getMarkerTextureType may read as PRESSED.
        final Callout markerView = this.mGLMarkerView;
        if (!enabled) {
            markerView.resetPressState();
        } else if (enabled != markerView.enabled) {
            markerView.pressState = 1;
        }
        markerView.enabled = enabled;
        markerView.invalidate();
    }

    /**
     * フロア情報を設定
     *
     * @param data フロア情報
     */
    public final synchronized void setFloorData(final NTFloorData data) {
        // No notification is sent; the new floor data takes effect when preRender next compares
        // floors.
        this.mFloorData = data;
    }

    /**
     * フロア外のマーカー表示設定
     *
     * @param visiblityState 設定種別
     */
    public final synchronized void setFloorOutsideDisplayType(final Visibility visiblityState) {
        // Unlike setFloorData, this notifies the layer, since it changes the alpha chosen in
        // preRender.
        this.mFloorOutsideDisplayType = visiblityState;
        this.update();
    }

    /**
     * 強制タッチ対象を一定とするビューバウンディングの設定<br>
     * 原則は未設定で内部で展開します.
     *
     * @param bounds 独自のタッチ処理領域.
     */
    public final void setForceTouchBounds(final VertexData bounds) {
        // Null is stored as Callout.EMPTY_BOUNDS rather than null.
        if (bounds == null) {
            this.mGLMarkerView.forceTouchBounds = Callout.EMPTY_BOUNDS;
        } else {
            this.mGLMarkerView.forceTouchBounds = bounds;
        }
    }

    /**
     * 強制タッチモードを設定する。
     *
     * @param enable 許可設定.
     */
    public final synchronized void setForceTouchMode(boolean enable) {

        // Only a real change acts; turning force touch off also resets the bounds to EMPTY_BOUNDS.
        if (this.mGLMarkerView.forceTouchMode != enable) {
            if (!enable) {
                // 強制タッチを無効にした場合バウンディングを初期化.
                this.mGLMarkerView.forceTouchBounds = Callout.EMPTY_BOUNDS;
            }
            this.mGLMarkerView.forceTouchMode = enable;
        }
    }

    /**
     * アライメント設定を変更する.
     */
    public final synchronized void setGravity(final ScreenAlignment gravity) {
        // The alignment goes straight to the drawable; getGravity reads the same field back.
        this.mGLMarkerView.setAlignment(gravity);
    }

    /**
     * Normalアイコンのresource bitmap設定
     *
     * @param normalBitmap Normalアイコンのresource bitmap
     */
    public final synchronized void setIconBitmap(final Bitmap normalBitmap) {
        // Ids are cleared first so this bitmap is not hidden, because createMarkerTexture checks
        // the id before the bitmap. Only the normal state gets a bitmap here.
        this.clearIconId();

        this.mIconNormalBitmap = normalBitmap;

        // 次のレンダリングで画像更新.
        this.mIsResetTexture = true;

        this.update();
    }

    /**
     * Normalアイコンのresource ID設定
     *
     * @param resourceId Normalアイコンのresource ID
     */
    public final synchronized void setIconId(final int resourceId) {
        // Bitmaps are cleared first, so only this id remains as the normal icon source and the
        // other states fall back to NORMAL.
        this.clearIconBitmap();

        this.mIconNormalId = resourceId;

        // 次のレンダリングで画像更新.
        this.mIsResetTexture = true;

        this.update();
    }

    /**
     * マーカーのドラッグを可能にする.
     *
     * @param enable true: ドラッグ可能, false: ドラッグ不可
     */
    public final synchronized void setMarkerDragable(final boolean enable) {
        // Drag permission is kept by the drawable, which raises the drag events handled above.
        this.mGLMarkerView.setDraggable(enable);
    }

    /**
     * マーカーに座標情報を設定(デフォルトでマーカー再読み込み発生).
     *
     * @param pos 座標情報
     */
    public final synchronized void setMarkerLocation(final NTGeoLocation pos) {
        // The one-argument form always notifies the layer, which is what onDragFinish relies on
        // after a drop.
        this.setMarkerLocation(pos, true);
    }

    /**
     * 停留所マーカーの最小化設定
     *
     * @param inColor  最小化時の内円色
     * @param outColor 最小化時の外円色
     */
    public final void setMarkerMinimizeCircleColor(final RgbaColor inColor, final RgbaColor outColor) {
        // The colours are only stored; preRender writes them onto the texture on the next frame.
        this.mInColorWithMinimize = inColor;
        this.mOutColorWithMinimize = outColor;
    }

    /**
     * 停留所マーカーの最小化進捗
     */
    public final void setMarkerMinimizeRate(final float rate) {
        // The progress is stored without clamping; preRender clamps it through
        // SimpleRatio.clampUnit when it writes it onto the texture.
        this.mMinimizeRate = rate;

        this.update();
    }

    /**
     * マーカーにスクリーンオフセットを設定
     *
     * @param offset 画面表示時のオフセット
     */
    public final synchronized void setMarkerOffset(final PointF offset) {
        // The values are copied into the held PointF, so later changes to the caller's object have
        // no effect.
        this.mUserOffset.set(offset);
    }

    /**
     * マーカーに回転パラメータをセット
     */
    public final synchronized void setMarkerRotation(final float rotation) {
        // The rotation is added on top of any camera-based rotation in preRender.
        this.mRotation = rotation;

        this.update();
    }

    /**
     * ズーム縮小時の最小処理係数を設定.
     *
     * @param rate 縮小率.
     */
    public final synchronized void setMinZoomScaleRate(float rate) {
        // The rate is clamped to 0..1: 1.5 becomes 1 and -0.2 becomes 0. A result of 1 turns zoom
        // shrinking off in calcWorldScale.
        if (rate > 1) {
            rate = 1;

        } else if (rate < 0) {
            rate = 0;
        }
        this.mMinZoomScaleRate = rate;
        this.update();
    }

    /**
     * マーカーの描画優先順設定.
     *
     * @param priority 設定値.
     */
    public final void setPriority(final int priority) {
        // The priority is only stored and the layer notified; this class does not read it
        // elsewhere.
        this.mPriority = priority;
        this.update();
    }

    /**
     * マーカーのPerspCameraまたはOrthoCameraの適応設定
     *
     * @param enabled true:3Dモード / false:2Dモード
     */
    public final synchronized void setProjectionEnabled(final boolean enabled) {
        // Decides both which touch point innerTouchMarkerEvent uses and whether render switches to
        // perspective.
        this.mIsProjectionEnabled = enabled;
        this.update();
    }

    /**
     * 回転可否設定
     *
     * @param rotatable true:回転可 / false:回転不可
     */
    public final synchronized void setRotateble(final boolean rotatable) {
        // When enabled, preRender subtracts the camera direction from the base direction.
        this.mRotateble = rotatable;
        this.update();
    }

    /**
     * スケールを直接設定.
     *
     * @param scale スケール
     */
    public final synchronized void setScale(final float scale) {
        // The scale is multiplied by the animation scale in preRender.
        this.mScale = scale;
        this.update();
    }


    /**
     * マーカーの選択状態を制御
     *
     * @param selected true:選択状態 / false:未選択状態
     */
    public final synchronized void setSelected(final boolean selected) {
        // Selection is written and the drawable invalidated only when the value changes.
        if (this.mGLMarkerView.selected != selected) {
            // 状態の変化があるときのみ更新.
            this.mGLMarkerView.selected = selected;
            this.mGLMarkerView.invalidate();
        }
    }

    /**
     * マーカーの可視設定
     *
     * @param enable true:表示 / false:非表示
     */
    public final synchronized void setVisible(final boolean enable) {
        this.mGLMarkerView.setVisible(enable, true);
    }

    /**
     * マーカーに対する有効ズーム設定
     *
     * @param range マーカーに対する有効ズーム
     */
    public final void setZoomRange(final NTZoomRange range) {
        // A null range makes isValidZoom true at every zoom and makes calcWorldScale use the map's
        // limits.
        this.mZoomRange = range;
        this.update();
    }

    public final NTZoomRange getZoomRange() {
        return this.mZoomRange;
    }

    /**
     * 吹き出しの表示.
     */
    public final synchronized void showCallout() {
        // Shows the balloon with a false flag and 0 passed through to BalloonOverlay.show.
        this.showCallout(false, 0);
    }

    /**
     * 内部データ更新.
     */
    public final void update() {
        // Without a listener nothing is notified; with one, it must be a
        // MarkerLayer.MarkerStatusHandler, or the cast throws.
        if (mOnMarkerStatusListener != null) {
            ((MarkerLayer.MarkerStatusHandler) mOnMarkerStatusListener).owner.notifyChanged();
        }
    }

    /**
     * 吹き出しの再描画を要求.
     */
    public final synchronized void updateCallout() {
        // Only the balloon is marked for redraw; the marker texture is not touched.
        this.mCallout.requestRedraw();
    }

    /**
     * 座標情報を設定
     *
     * @param pos   座標情報
     * @param force true:更新を通知する / false:通知しない
     */

    public final synchronized void setMarkerLocation(final NTGeoLocation pos, final boolean force) {
        // pos is written into the held location through set; with force false the layer is not
        // told.
        this.mLocation.set(pos);
        if (force) {
            this.update();
        }
    }

    /**
     * 吹き出しの表示.
     *
     * @param offset   吹き出しへ渡すフラグ.
     * @param duration 吹き出しへ渡す値.
     */
    public final synchronized void showCallout(final boolean offset, final int duration) {
        // Both arguments are passed to BalloonOverlay.show unchanged.
        this.mCallout.show(offset, duration);
    }


    /**
     * 各状態アイコンのresource bitmap設定.
     *
     * @param normalBitmap  Normalアイコンのresource bitmap
     * @param pressedBitmap 押下時アイコンのresource bitmap
     * @param selectedBitmap 選択時アイコンのresource bitmap
     * @param disabledBitmap 無効時アイコンのresource bitmap
     */
    public final synchronized void setIconBitmap(final Bitmap normalBitmap, final Bitmap pressedBitmap,
                                                 final Bitmap selectedBitmap, final Bitmap disabledBitmap) {
        // アイコンIDの設定を初期化.
        this.clearIconId();

        // All four state bitmaps are replaced, including with null, which leaves that state
        // without an icon.
        this.mIconNormalBitmap = normalBitmap;
        this.mIconPressedBitmap = pressedBitmap;
        this.mIconSelectedBitmap = selectedBitmap;
        this.mIconDisabledBitmap = disabledBitmap;

        // 次のレンダリングで画像更新.
        this.mIsResetTexture = true;

        this.update();
    }

    /**
     * 各状態アイコンのresource ID設定
     *
     * @param normalId Normalアイコンのresource ID
     * @param pressedId 押下時アイコンのresource ID
     * @param selectedId 選択時アイコンのresource ID
     * @param disabledId 無効時アイコンのresource ID
     */
    public final synchronized void setIconId(final int normalId, final int pressedId, final int selectedId,
                                             final int disabledId) {
        // アイコンBitmapの設定を初期化.
        this.clearIconBitmap();

        // All four ids are replaced; passing RESOURCE_UNDEFINE leaves that state without an icon.
        this.mIconNormalId = normalId;
        this.mIconPressedId = pressedId;
        this.mIconSelectedId = selectedId;
        this.mIconDisabledId = disabledId;

        // 次のレンダリングで画像更新.
        this.mIsResetTexture = true;

        this.update();
    }

    /**
     * Clears every state bitmap, so bitmaps left from before cannot mix with newly set resource
     * ids.
     */
    private void clearIconBitmap() {
        this.mIconNormalBitmap = null;
        this.mIconPressedBitmap = null;
        this.mIconSelectedBitmap = null;
        this.mIconDisabledBitmap = null;
    }

    /**
     * Resets every state id to RESOURCE_UNDEFINE.
     */
    private void clearIconId() {
        this.mIconNormalId = RESOURCE_UNDEFINE;
        this.mIconPressedId = RESOURCE_UNDEFINE;
        this.mIconSelectedId = RESOURCE_UNDEFINE;
        this.mIconDisabledId = RESOURCE_UNDEFINE;
    }

    /**
     * A resource id wins over a bitmap; with neither set the result is null.
     */
    private SelectionHandleRenderer createMarkerTexture(
            final RenderContext glc,
            final MapRenderer renderContext,
            final int resourceId,
            final Bitmap bitmap
    ) {
        SelectionHandleRenderer texture = null;
        if (RESOURCE_UNDEFINE != resourceId) {
            texture = SelectionHandleRenderer.Companion.create(
                    mContext,
                    glc,
                    resourceId,
                    ((MapLayerRenderer) renderContext).renderQueue
            );
        } else if (null != bitmap) {
            // A bitmap whose density differs from the screen is scaled to match; density 160 on a
            // 320 dpi screen gives factor 2, turning 50x40 into 100x80.
            final DisplayMetrics displaymetrics = this.mContext.getResources().getDisplayMetrics();
            Bitmap input = bitmap;

            // 端末の解像度に合わせて拡縮.
            if (displaymetrics.densityDpi != input.getDensity()) {
                final double scaleX = (double) displaymetrics.densityDpi / input.getDensity();
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(input, (int) (scaleX * input.getWidth()),
                        (int) (scaleX * input.getHeight()), true);
                input = scaledBitmap;
            }

            // The texture is built from the bitmap as given or from its scaled copy.
            texture = SelectionHandleRenderer.Companion.create(glc, input);
        }

        return texture;
    }

    /**
     * marker作成.
     */
    private SelectionHandleRenderer getMarkerTexture(final RenderContext glc,
                                           final MapRenderer renderContext,
                                           final CalloutImageType type) {
        // With no icon for this state, the subclass default image is used and recycled after the
        // texture is made from it.
        if (!this.hasIcon(type)) {
            // 座標アイコンを設定していない場合
            Bitmap bitmap = createDefaultMarkerImage();

            SelectionHandleRenderer texture = SelectionHandleRenderer.Companion.create(glc, bitmap);
            bitmap.recycle();
            return texture;
        }

        SelectionHandleRenderer texture = null;
        // Each state builds from its own id or bitmap pair.
        switch (type) {
            case NORMAL:
                texture = createMarkerTexture(glc, renderContext, this.mIconNormalId, this.mIconNormalBitmap);
                break;

            case PRESSED:
                texture = createMarkerTexture(glc, renderContext, this.mIconPressedId, this.mIconPressedBitmap);
                break;

            case SELECTED:
                texture = createMarkerTexture(glc, renderContext, this.mIconSelectedId, this.mIconSelectedBitmap);
                break;

            case DISABLED:
                texture = createMarkerTexture(glc, renderContext, this.mIconDisabledId, this.mIconDisabledBitmap);
                break;

            default:
                break;
        }
        return texture;
    }

    /**
     * テクスチャを保持している情報からアイコンの種類を判定.
     *
     * @return テクスチャ標準装備のtypeを返却
     */
    private CalloutImageType getMarkerTextureType() {
        // States are tried as disabled, pressed, selected, then normal, and each is used only when
        // it has an icon; a disabled, selected marker with only a selected icon gets SELECTED.
        if (!this.mGLMarkerView.enabled && this.hasIcon(CalloutImageType.DISABLED)) {
            return CalloutImageType.DISABLED;
        }

        if (IntEnumOrdinals.toIndex(this.mGLMarkerView.pressState) == 1
                && this.hasIcon(CalloutImageType.PRESSED)) {
            return CalloutImageType.PRESSED;
        }

        if (this.mGLMarkerView.selected && this.hasIcon(CalloutImageType.SELECTED)) {
            return CalloutImageType.SELECTED;
        }

        return CalloutImageType.NORMAL;
    }

    /**
     * アイコンを持っているかどうかを判定
     *
     * @param type テクスチャ標準装備のtypeに基づく判定.
     * @return true:アイコンを持っている / false:指定のtypeに対してアイコンを持っていない
     */
    private boolean hasIcon(final CalloutImageType type) {
        // A state has an icon when its id is set or its bitmap is not null.
        switch (type) {
            case NORMAL:
                return this.mIconNormalId != RESOURCE_UNDEFINE || this.mIconNormalBitmap != null;

            case PRESSED:
                return this.mIconPressedId != RESOURCE_UNDEFINE || this.mIconPressedBitmap != null;

            case SELECTED:
                return this.mIconSelectedId != RESOURCE_UNDEFINE || this.mIconSelectedBitmap != null;

            case DISABLED:
                return this.mIconDisabledId != RESOURCE_UNDEFINE || this.mIconDisabledBitmap != null;

            default:
                break;
        }

        return false;
    }

    // ===============================================================================
    // ===============================================================================
    // ===============================================================================

    /**
     * マーカーを画面外でドロップさせた時のアニメーションを生成する.
     *
     * @param offsetPoint オフセット量
     * @return 元の位置へ戻すアニメーション
     */
    private MapAnimation getDragCancelAnimation(final PointF offsetPoint) {
        // Animationをセット
        this.mAnimationOffset.set(offsetPoint);

        // The animation runs from the drop offset back to (0,0), and the offset is set first, so
        // the marker starts where it was dropped.
        final PointAnimation pointAnimation = new PointAnimation(offsetPoint, new PointF(0, 0));
        // The slide back lasts 300 ms.
        pointAnimation.setDuration(DEFAULT_DRAG_CANCEL_ANIMATION_TIME);
        // The chain maps index 0 to SimpleRatio, 1 to EaseInterpolator, 2 to EaseOutInterpolator
        // and 3 to SmoothInterpolator, with any other index getting SimpleRatio.
        final int interpolatorIndex = IntEnumOrdinals.toIndex(3);
        pointAnimation.interpolator = interpolatorIndex != 0
                ? interpolatorIndex != 1
                        ? interpolatorIndex != 2
                                ? interpolatorIndex != 3 ? new SimpleRatio() : new SmoothInterpolator()
                                : new EaseOutInterpolator()
                        : new EaseInterpolator()
                : new SimpleRatio();
        // Each animated point is written into mAnimationOffset, which preRender adds to the user
        // offset.
        pointAnimation.clickListener = new PointAnimation.PointClickListener() {
            @Override
            public void onPointClick(PointF point) {
                BaseMarker.this.mAnimationOffset.set(point);
            }
        };

        pointAnimation.cameraListener = new MapController.CameraListener() {
            @Override
            public void onCameraStart() {
                // does nothing.
            }

            @Override
            public void onCameraMove() {
                // onMarkerDragCancel is posted to the main thread each time the animation reports
                // a move.
                BaseMarker.this.mCallbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        BaseMarker.this.onMarkerDragCancel();
                    }
                });
            }

            @Override
            public void onCameraEnd() {
                // does nothing.
            }
        };
        return pointAnimation;
    }

    /**
     * ドラッグ終了時アニメーションを生成
     *
     * @return 拡張型アニメーション.
     */
    private AnimationSet getDragEndAnimation() {
        final AnimationSet animations = new AnimationSet();

        // 300 ms in total, split one third up and two thirds down below.
        AnimationOptions options = new AnimationOptions(DEFAULT_DRAG_END_ANIMATION_TIME, 1);

        // The first 100 ms lifts from 0 to mDragOffset; the offset y is the negated value, so at
        // 80 px the marker rises to -80 and then drops back to 0 over the second 200 ms.
        AngleSegmentShape firstAnimation = new AngleSegmentShape(0.0, this.mDragOffset);
        firstAnimation.setDuration(options.duration / 3L);
        firstAnimation.interpolator = options.createInterpolator();
        firstAnimation.clickListener = new AngleSegmentShape.AngleClickListener() {
            @Override
            public void onAngleClick(final double y) {
                BaseMarker.this.mAnimationOffset.set(0, (float) -y);
            }
        };

        AngleSegmentShape secondAnimation = new AngleSegmentShape(this.mDragOffset, 0.0);
        secondAnimation.setDuration(options.duration * 2L / 3L);
        // The second step starts from the first step's end value, so the bounce has no jump
        // between the two steps.
        secondAnimation.startValue = firstAnimation.endValue;
        secondAnimation.interpolator = options.createInterpolator();
        secondAnimation.clickListener = new AngleSegmentShape.AngleClickListener() {
            @Override
            public void onAngleClick(final double y) {
                BaseMarker.this.mAnimationOffset.set(0, (float) -y);
            }
        };

        animations.add(firstAnimation);
        animations.add(secondAnimation);

        // The listener belongs to the whole set; each move report posts onMarkerDragEnd to the
        // main thread.
        animations.cameraListener = new MapController.CameraListener() {
            @Override
            public void onCameraStart() {
                // does nothing.
            }

            @Override
            public void onCameraMove() {
                BaseMarker.this.mCallbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        BaseMarker.this.onMarkerDragEnd();
                    }
                });
            }

            @Override
            public void onCameraEnd() {
                // does nothing.
            }
        };
        return animations;
    }

    // ===============================================================================
    // ===============================================================================
    // ===============================================================================

    /**
     * 吹き出しビューを持っているかどうかを判定.
     *
     * @return true:吹き出しクラスを持っている / false:ベーシックな実装
     */
    public abstract boolean hasCalloutListener();

    /**
     * 吹き出しのクリックを通知する.
     */
    public abstract void onCalloutClick();

    /**
     * 吹き出しのビューインスタンスを創った後から描画タイミングまでで呼び出される処理.
     */
    public abstract void onCalloutShow();

    /**
     * 変換後の吹き出しのイベントを拾う.
     *
     * @param direction 変化先.
     * @param view      親のビューインスタンス
     */
    public abstract void onChangeCalloutPosition(CalloutPosition direction, View view);

    /**
     * マーカーのクリック情報を通知する.
     */
    public abstract void onMarkerClick();

    /**
     * ドラッグ中の状態を通知する.
     */
    public abstract void onMarkerDrag();

    /**
     * ドラッグキャンセル時に呼び出される.
     */
    public abstract void onMarkerDragCancel();

    /**
     * ドラッグ終わりに呼び出されるイベント.
     */
    public abstract void onMarkerDragEnd();

    /**
     * ドラッグの開始タイミングで呼び出されるメソッド.
     */
    public abstract void onMarkerDragStart();

    /**
     * 内部状態の更新.
     */
    public void updateInternal(final MapRenderer renderContext) {
    }


    /**
     * マーカーとして描画させるデフォルト画像を生成.
     *
     * @return デフォルトのマーカー画像
     */
    public abstract Bitmap createDefaultMarkerImage();

    /**
     * Returns the value stored by setBaseDirection.
     */
    public final synchronized float getBaseDirection() {
        return this.mBaseDirection;
    }

    /**
     * 他の吹き出しとの表示編集.
     *
     * @return カリング対象種別
     */
    public final OverlapMode getCalloutCullingType() {
        return this.mCalloutCullingType;
    }

    /**
     * 利用可能位置情報の取得.
     *
     * @return 配置可能な位置のリスト.
     */
    public List<CalloutPosition> getCalloutAvailablePositions() {
        // The live list is returned; by default it is the fixed-size list built in the
        // constructor.
        return mCalloutAvailablePositions;
    }

    /**
     * フロア外の場合表示状態.
     * 場合によって透過率を指定.
     *
     * @return 表示指定
     */
    public final Visibility getFloorOutsideDisplayType() {
        return mFloorOutsideDisplayType;
    }

    /**
     * -
     *
     * @return 矩形の高さ
     */
    public final float getHeight() {
        // Same as getMarkerViewHeight, so 0 when the drawable's size cannot be read.
        return getMarkerViewHeight();
    }

    public final int getIconDisabledId() {
        return this.mIconDisabledId;
    }

    public final int getIconNormalId() {
        return this.mIconNormalId;
    }

    public final int getIconPressedId() {
        return this.mIconPressedId;
    }

    public final int getIconSelectedlId() {
        return this.mIconSelectedId;
    }

    /**
     * マーカー座標の緯度(ミリ秒)を取得
     *
     * @return マーカー座標の緯度
     */
    public final int getMarkerLatitude() {
        // The latitude comes from the stored location through getLatitudeMillSec.
        return this.mLocation.getLatitudeMillSec();
    }

    /**
     * マーカーに設定されている座標情報を取得
     *
     * @return 座標情報
     */
    public final NTGeoLocation getMarkerLocation() {
        // A new NTGeoLocation is built from the stored one each time.
        return new NTGeoLocation(this.mLocation);
    }

    /**
     * マーカー座標の経度(ミリ秒)を取得
     *
     * @return マーカー座標の経度
     */
    public final int getMarkerLongitude() {
        // The longitude comes from the stored location through getLongitudeMillSec.
        return this.mLocation.getLongitudeMillSec();
    }


    /**
     * マーカーの最小化進捗取得.
     *
     * @return 進捗.
     */
    public final float getMarkerMinimizeRate() {
        return this.mMinimizeRate;
    }

    /**
     * マーカーに設定されているオフセット量を取得
     *
     * @return 画面表示時のオフセット
     */
    public final PointF getMarkerOffset() {
        // A copy, so callers cannot change the offset without setMarkerOffset.
        return new PointF(this.mUserOffset.x, this.mUserOffset.y);
    }

    /**
     * マーカーの回転パラメータを取得
     *
     * @return 回転パラメータ
     */
    public final float getMarkerRotation() {
        return this.mRotation;
    }

    /**
     * マーカーの高さ.
     *
     * @return アイコンの高さ.
     */
    public float getMarkerViewHeight() {
        // Any exception from getSize gives a height of 0.
        try {
            return this.mGLMarkerView.getSize().getHeight();
        } catch (Exception ex) {
            return 0f;
        }
    }

    /**
     * マーカーの幅.
     *
     * @return アイコンの幅.
     */
    public float getMarkerViewWidth() {
        // Any exception from getSize gives a width of 0.
        try {
            return this.mGLMarkerView.getSize().getWidth();
        } catch (Exception ex) {
            return 0f;
        }
    }

    /**
     * ズーム縮小時の最小処理係数を取得.
     *
     * @return 縮小率
     */
    public final synchronized float getMinZoomScaleRate() {
        return this.mMinZoomScaleRate;
    }

    /**
     * 表示優先度
     */
    public final int getPriority() {
        return this.mPriority;
    }

    /**
     * スケールを直接取得.
     *
     * @return スケール
     */
    public final synchronized float getScale() {
        return this.mScale;
    }

    /**
     * サブタイトルを取得.
     *
     * @return サブタイトル.
     */
    public final String getSubtitle() {
        return this.mSubtitle;
    }

    /**
     * タイトルを取得.
     *
     * @return タイトル.
     */
    public final String getTitle() {
        return this.mTitle;
    }

    /**
     * -
     *
     * @return 矩形の幅
     */
    public final float getWidth() {
        return this.getMarkerViewWidth();
    }

    /**
     * ドラッグ中かどうか
     *
     * @return ドラッグ中: true / ドラッグされていない: false
     */
    public final boolean isMarkerDragging() {
        return this.mIsDragging;
    }

    /**
     * マーカーのPerspCameraまたはOrthoCameraの適応状態を取得
     *
     * @return true:3Dモード / false:2Dモード
     */
    public final synchronized boolean isProjectionEnabled() {
        return this.mIsProjectionEnabled;
    }

    /**
     * 回転可能かどうか
     *
     * @return true:回転可能 / false:回転不可
     */
    public final synchronized boolean isRotateble() {
        return this.mRotateble;
    }

    public void setCalloutAvailablePositions(final List<CalloutPosition> availablePositions) {
        // The list is copied into a new ArrayList, so later changes to the caller's list do not
        // reach it; a null list throws NullPointerException.
        this.mCalloutAvailablePositions = new ArrayList<CalloutPosition>(availablePositions);
    }

    public final void setOnMarkerStatusListener(final OnMarkerStatusListener listener) {
        // The listener is also cast to MarkerLayer.MarkerStatusHandler wherever it is used.
        this.mOnMarkerStatusListener = listener;
    }

    public final void setPosition(final NTVector2 pos) {
        // Sets the drawable's screen point; until this is called preRender and render do nothing.
        this.mGLMarkerView.setPosition(pos);
    }

    /**
     * 吹き出しの描画位置を設定.
     *
     * @param position 吹き出しの描画位置
     */
    public final void setRenderCalloutPosition(final CalloutPosition position) {
        // Applied without storing it, so getCalloutPosition still returns the direction given to
        // setCalloutPosition.
        this.mCallout.applyDirection(position);
    }

    /**
     * サブタイトルを設定
     *
     * @param subTitle サブタイトル
     */
    public final void setSubTitle(final String subTitle) {
        this.mSubtitle = subTitle;
    }

    /**
     * タイトルを設定
     *
     * @param title タイトル
     */
    public final void setTitle(final String title) {
        this.mTitle = title;
    }

    /**
     * 吹き出しタッチ.
     */
    public final synchronized boolean touchCalloutEvent(final IndexedVector pos) {
        // The balloon does its own hit test against the point.
        return this.mCallout.hitTest(pos);
    }

    /**
     * マーカーとして関係あるタッチ入力を弾く.
     *
     * @param pos           入力されたポイントイベント
     * @param worldPostiton 投影変換された座標
     * @return タッチ関係あるイベントならtrue、無関係ならfalse
     */
    public final boolean touchMarkerEvent(final IndexedVector pos, final IndexedVector worldPostiton) {
        // Delegates to innerTouchMarkerEvent, which picks the projected or raw point from the
        // projection flag.
        return this.innerTouchMarkerEvent(pos, worldPostiton);
    }
}
