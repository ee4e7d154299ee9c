package app.map.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;

import com.sysazo.components.common.location.NTGeoLocation;

import app.map.animation.AngleSegmentShape;
import app.geo.RgbaColor;
import app.map.control.MapController;
import marker.DefaultMarkerImages;
import app.map.types.CalloutPosition;

/**
 * <h1>
 * オーバーレイアイテムクラス.<br>
 * Overlay item class.
 * </h1>
 *
 */
public class Marker extends BaseMarker {
    /**
     * 最小化アニメーションの継続時間.<br>
     * Duration of the minimize animation
     */
    private static final float MINIMIZE_ANIMATION_DURATION = 400f;
    /**
     * ＜Overlay item＞タップリスナー.<br>
     * <Overlay item> Tap listener
     */
    private MarkerClickListener mOnMarkerClickListener;
    /**
     * 吹き出しタップリスナー.<br>
     * Bubble tap listener
     */
    private CalloutListener mOnMarkerCalloutListener;

    /**
     * 吹き出しのタップイベントを通知します.<br>
     * Notifies you of the tap event of the balloon.
     */
    @Override
    public void onCalloutClick() {
        if (mOnMarkerCalloutListener != null) {
            mOnMarkerCalloutListener.onCalloutClick(this);
        }
    }

    /**
     * 吹き出しの表示切替を通知します.<br>
     * Notifies you of the display toggle of the balloon(Callout).
     */
    @Override
    public void onCalloutShow() {
        if (mOnMarkerCalloutListener != null) {
            mOnMarkerCalloutListener.onCalloutShow(this);
        }
    }

    /**
     * 吹き出しの表示位置変更を通知します.<br>
     * Notify the display position change of the balloon.
     */
    @Override
    public void onChangeCalloutPosition(CalloutPosition direction, View view) {
        if (mOnMarkerCalloutListener != null) {
            // Only the direction is forwarded. The view argument is dropped.
            mOnMarkerCalloutListener.onChangeCalloutPosition(this, direction);
        }
    }

    /**
     * ＜Overlay item＞クリックを通知します.<br>
     * Notifies you of a click on an <Overlay item>
     */
    @Override
    public void onMarkerClick() {
        if (mOnMarkerClickListener != null) {
            mOnMarkerClickListener.onMarkerClick(this);
        }
    }

    /**
     * ＜Overlay item＞ドラッグを通知します.<br>
     * Notifies you of <overlay item> drag
     */
    @Override
    public void onMarkerDrag() {
        if (mOnMarkerClickListener != null) {
            // Reports the marker's current position at the time of the drag event.
            mOnMarkerClickListener.onMarkerDrag(this, getPosition().x, getPosition().y);
        }
    }

    /**
     * ＜Overlay item＞ドラッグをキャンセルしたことを通知します.<br>
     * Notifies you that you have cancelled <overlay item> drag
     */
    @Override
    public void onMarkerDragCancel() {
        if (mOnMarkerClickListener != null) {
            mOnMarkerClickListener.onMarkerDragCancel(this);
        }
    }

    /**
     * ＜Overlay item＞ドラッグ終了を通知します.<br>
     * Notifies you to end <overlay item> drag
     */
    @Override
    public void onMarkerDragEnd() {
        if (mOnMarkerClickListener != null) {
            mOnMarkerClickListener.onMarkerDragEnd(this);
        }
    }

    /**
     * ＜Overlay item＞ドラッグ開始を通知します.<br>
     * Notifies you of <overlay item> drag start
     */
    @Override
    public void onMarkerDragStart() {
        if (mOnMarkerClickListener != null) {
            mOnMarkerClickListener.onMarkerDragStart(this);
        }
    }

    /**
     * ＜Overlay item＞タップイベントを設定します.<br>
     * <Overlay item> Set the tap event
     *
     * @param listener Tap event callback
     */
    public void setOnMarkerClickListener(MarkerClickListener listener) {
        // Setting any listener, even null, makes the marker clickable, and clearing the listener
        // does not undo that.
        if (!this.isClickable()) {
            this.setClickable(true);
        }
        mOnMarkerClickListener = listener;
    }

    /**
     * 吹き出しのタップイベントを設定します.<br>
     * Set a balloon tap event.
     *
     * @param listener Tap event callback
     */
    public void setOnMarkerCalloutListener(CalloutListener listener) {
        // Setting any listener, even null, makes the callout clickable, and clearing the listener
        // does not undo that.
        if (!this.isCalloutClickable()) {
            this.setCalloutClickable(true);
        }
        mOnMarkerCalloutListener = listener;
    }

    /**
     * ＜Overlay item＞画揚の位置を設定します.<br>
     * <Overlay item> Set the position of the image.
     *
     * @param position
     */
    public final synchronized void setOffset(PointF position) {
        super.setMarkerOffset(position);
    }

    /**
     * ＜Overlay item＞位置を設定します.<br>
     * <Overlay item> Set location
     *
     * @param location
     */
    public final synchronized void setLocation(NTGeoLocation location) {
        super.setMarkerLocation(location);
    }

    /**
     * ＜Overlay item＞向きを取得します.<br>
     * <Overlay item> Get orientation
     *
     * @return 向き [Orientation]
     */
    public final synchronized float getDirection() {
        return super.getBaseDirection();
    }

    /**
     * ＜Overlay item＞向きを設定します.<br>
     * <Overlay item> Set direction
     *
     * @param direction 向き [Orientation]
     */
    public final synchronized void setDirection(float direction) {
        super.setBaseDirection(direction);
    }

    /**
     * ＜Overlay item＞回転を設定します.<br>
     * <Overlay item> Set rotation
     *
     * @param rotation
     */
    public final synchronized void setRotation(float rotation) {
        super.setMarkerRotation(rotation);
    }

    /**
     * ＜Overlay item＞位置を取得します.<br>
     * <Overlay item> Get location
     *
     * @return 位置 [Position]
     */
    public final NTGeoLocation getLocation() {
        return super.getMarkerLocation();
    }

    /**
     * ＜Overlay item＞回転を取得します.<br>
     * <Overlay item> Get rotation
     *
     * @return 回転 [Rotation]
     */
    public final float getRotation() {
        return super.getMarkerRotation();
    }

    /**
     * ＜Overlay item＞画揚の位置を取得します.<br>
     * <Overlay item> Get the position of the picture.
     *
     * @return offset
     */
    public final PointF getOffset() {
        return super.getMarkerOffset();
    }

    /**
     * ＜Overlay item＞はドラッグ可能かを取得します.<br>
     * <Overlay item> Returns whether the item can be dragged.
     *
     * @return ドラッグ可能かどうか [Whether or not it can be dragged]
     */
    public final boolean isDraggable() {
        return super.isMarkerDraggable();
    }

    /**
     * ＜Overlay item＞ドラッグを設定します.<br>
     * <Overlay item> Set the drag
     *
     * @param dragable
     */
    public final void setDragable(boolean dragable) {
        super.setMarkerDragable(dragable);
    }

    /**
     * ＜Overlay item＞ドラッグ中かを取得します.<br>
     * <Overlay item> Is it being dragged?
     *
     * @return ドラッグ中か [Is it being dragged?]
     */
    public final boolean isDragging() {
        return super.isMarkerDragging();
    }

    /**
     * ＜Overlay item＞最小化アニメーションが行なわれます.<br>
     * <Overlay item> Minimize animation is performed.
     *
     * @param minimized true：最小化 [Minimize]    false：最大化 [maximize]
     *@param animated true：アニメーションする        false：アニメーションしない [animating] [ No animating]
     */
    public void setMinimize(boolean minimized, boolean animated) {
        //最小化の場合0,最大化の場合１
        float endValue = minimized ? 0f : 1f;

        //ステータスリスナーを持っているか判定
        //Determine if a status listener is set
        if (animated && mOnMarkerStatusListener != null) {
            // Starts from the current rate, so an interrupted minimize continues from where it
            // stopped.
            float startValue = getMarkerMinimizeRate();
            AngleSegmentShape animation = new AngleSegmentShape(startValue, endValue);
            /*
             * 最小化アニメーションの継続時間を計算する.<br>
             * Calculate the duration of the minimize animation
             */
            long duration = (long) (MINIMIZE_ANIMATION_DURATION * Math.abs(endValue - startValue));
            animation.setDuration(duration);
            // Every frame writes the interpolated rate straight to the marker.
            animation.clickListener = new AngleSegmentShape.AngleClickListener() {
						public void onAngleClick(double position) {
							setMarkerMinimizeRate((float)position);
						}
            };
            /*
             * アニメーションが設定されます.<br>
             * The animation is set.
             */
            ((MarkerLayer.MarkerStatusHandler) mOnMarkerStatusListener).addAnimation(animation);

        } else {
            //アニメーションしない場合はすぐに値を設定する
            //If you do not want to animate, set it immediately
            setMarkerMinimizeRate(endValue);
        }
    }

    /**
     * ＜Overlay item＞最小化時表示円の色を設定します.<br>
     * <Overlay item> Sets the colors of the circle displayed when minimized.
     *
     * @param centerColor 中心色[Core]
     * @param outsideColor 外側の色[Outside color]
     */
    public void setMinimizeCircleColor(int centerColor, int outsideColor) {
        // Packed colour ints are converted to RgbaColor before they are passed to the base class.
        RgbaColor center = new RgbaColor(centerColor);
        RgbaColor outside = new RgbaColor(outsideColor);
        super.setMarkerMinimizeCircleColor(center, outside);
    }

    /**
     * ＜Overlay item＞アニメーションが設定されます.<br>
     * <Overlay item> The animation is set.
     *
     * @param animation Animation
     */
    public void startAnimation(MarkerAnimation animation) {
        startAnimation(animation, null);
    }

    /**
     * ＜Overlay item＞アニメーションが設定されます.<br>
     * <Overlay item> The animation is set.
     *
     * @param animation ＜Overlay item＞アニメーション情報 [Animation information]
     * @param listener アニメーションの再生が終了となるポイントを通知します.<br>
     * Notifies the point where the animation playback ends.
     */
    public void startAnimation(MarkerAnimation animation, MapController.CameraListener listener) {
        // Without a status listener the animation is not started and the end listener is never
        // called.
        if (mOnMarkerStatusListener == null) {
            return;
        }
        // Progress always runs from 0 to 1. The MarkerAnimation maps it to its own effect.
        float startValue = 0f;
        float endValue = 1f;
        AngleSegmentShape angle = new AngleSegmentShape(startValue, endValue);
        // The animation must not be null, because its timing is read here.
        angle.setDuration(animation.getTiming().duration);
        angle.interpolator = animation.getTiming().getInterpolator();
        // May be null when called through startAnimation(animation).
        angle.cameraListener = listener;
        angle.clickListener = new AngleSegmentShape.AngleClickListener() {
            @Override
            public void onAngleClick(double position) {
                animation.animate(Marker.this, (float)position);
            }
        };
        ((MarkerLayer.MarkerStatusHandler) mOnMarkerStatusListener).addAnimation(angle);
    }

    /**
     * コンストラクタ.<br>
     * Constructor.
     *
     * @param context　コンテキスト[Context]
     */
    public Marker(Context context) {
        super(context);
    }

    /**
     * デフォルトの＜Overlay item＞画像を生成します.<br>
     * Generates the default <Overlay item> image.
     *
     * @return マーカーに設定する画像 [Image to set to marker]
     */
    @Override
    public Bitmap createDefaultMarkerImage() {
        // Scales the default image by screen density so it keeps its physical size.
        float density = mContext.getResources().getDisplayMetrics().density;
        return DefaultMarkerImages.createBitmap(density);
    }

    /**
     * 吹き出しリスナーが設定されているかを取得します.<br>
     * Returns whether a callout listener is set.
     *
     * @return true：設定あり [Set]　 false：設定なし [Not set]
     */
    @Override
    public boolean hasCalloutListener() {
        // Marker subclasses use this to decide whether callout events matter.
        return (mOnMarkerCalloutListener != null);
    }

    /**
     * Overlay item＞吹き出しのタップイベントを通知するコールバック.<br>
     * <Overlay item> Callback to notify tap event of balloon.
     *
     */
    public static interface CalloutListener {

        /**
         * 吹き出しのクリックを通知します.<br>
         * Notify the balloon click.
         *
         * @param marker
         */
        public abstract void onCalloutClick(Marker marker);

        /**
         * 吹き出しの表示切替を通知します.<br>
         * Notifies you of the display toggle of the balloon.
         *
         * @param marker
         */
        public abstract void onCalloutShow(Marker marker);

        /**
         * 吹き出しの表示位置変更を通知します.<br>
         * Notify the display position change of the balloon.
         *
         * @param marker
         */
        public abstract void onChangeCalloutPosition(Marker marker, CalloutPosition direction);
    }

    /**
     * ＜Overlay item＞アイテムのタップイベントを通知するコールバック.<br>
     * <Overlay item> Callback to notify tap event of item.
     *
     */
    public static interface MarkerClickListener {

        /**
         * ＜Overlay item＞クリックを通知します.<br>
         * Notifies you of a click on an <Overlay item>
         *
         * @param marker
         */
        public abstract void onMarkerClick(Marker marker);

        /**
         * ＜Overlay item＞ドラッグを通知します.<br>
         * Notifies you of <overlay item> drag
         *
         * @param marker
         * @param x X座標[X position]
         * @param y Y座標[Y position]
         */
        public abstract void onMarkerDrag(Marker marker, float x, float y);

        /**
         * ＜Overlay item＞ドラッグをキャンセルしたことを通知します.<br>
         * Notifies you that you have cancelled <overlay item> drag
         *
         * @param marker
         */
        public abstract void onMarkerDragCancel(Marker marker);

        /**
         * ＜Overlay item＞ドラッグ終了を通知します.<br>
         * Notifies you to end <overlay item> drag
         *
         * @param marker
         */
        public abstract void onMarkerDragEnd(Marker marker);

        /**
         * ＜Overlay item＞ドラッグ開始を通知します.<br>
         * Notifies you of <overlay item> drag start
         *
         * @param marker
         */
        public abstract void onMarkerDragStart(Marker marker);
    }
}
