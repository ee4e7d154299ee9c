/*
 * FrameLayout that holds the map view, with three full-size frame layers stacked above it. start
 * and pause may be called before initialize creates the map view, so they record resumeRequested
 * and pauseRequested, and initialize replays those flags once the view exists. destroy and stop do
 * nothing to the map view while it is null. Otherwise they sync the camera and shut down its
 * environment, animations, handler messages and timer.
 */
package app.map.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sysazo.components.map3.options.NTMapOptions;

import app.map.control.MapController;

public final class MapContainerLayout extends FrameLayout implements MapContainer {
    public MapView mapView;
    public boolean resumeRequested = false;
    public boolean pauseRequested = false;
    public FrameLayout overlayLayer;
    public FrameLayout backgroundLayer;
    public FrameLayout touchLayer;

    /**
     * 地図View、タッチ用レイヤー、背景レイヤー、オーバーレイレイヤーを保持するコンテナを生成する
     *
     * @param context コンテキスト
     */
    public MapContainerLayout(final Context context) {
        // The three layers are created here but only attached in initialize.
        super(context, null);
        this.overlayLayer = new FrameLayout(getContext());
        this.backgroundLayer = new FrameLayout(getContext());
        this.touchLayer = new FrameLayout(getContext());
    }

    public final void initialize(final NTMapOptions options) {
        // 地図表示のViewGroupに対するレイアウトIDを設定する
        if (options.getMapLayoutId() != -1) {
            MapContainerLayout.this.setId(options.getMapLayoutId());
        }
        // The background layer gets a color with alpha 1 of 255 rather than no background.
        MapContainerLayout.this.backgroundLayer.setBackgroundColor(0x01000000);
        MapContainerLayout.this.touchLayer.setClickable(true);
        MapContainerLayout.this.mapView = new MapView(MapContainerLayout.this.getContext(), options, touchLayer);
        // The order of addView sets the stacking: map view at the bottom, then touch, background,
        // and overlay on top.
        MapContainerLayout.this.addView(MapContainerLayout.this.mapView);
        MapContainerLayout.this.addView(MapContainerLayout.this.touchLayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        MapContainerLayout.this.addView(MapContainerLayout.this.backgroundLayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        MapContainerLayout.this.addView(MapContainerLayout.this.overlayLayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Replays start and pause calls made before the map view existed. The pause replay calls
        // onResume2, just as pause() does, and is skipped while backgroundDraw is set.
        if (MapContainerLayout.this.resumeRequested) MapContainerLayout.this.mapView.onStart();
        if (MapContainerLayout.this.pauseRequested) {
            if (!MapContainerLayout.this.mapView.backgroundDraw) MapContainerLayout.this.mapView.onResume2();
        }
    }

    public final void destroy() {
        if (mapView != null) {
            // The camera is synced before the environment is destroyed.
            mapView.syncCamera();
            mapView.mapEnvironment.destroy();
            mapView.mapController.cancelAllAnimations();
            // Passing null removes every pending callback and message from the main handler.
            mapView.mapController.getMainHandler().removeCallbacksAndMessages(null);
            mapView.cancelTimer();
        }
    }

    public final void resume() {
        // Clears the pending pause flag and calls onPause2, the counterpart of pause() calling
        // onResume2. This is skipped when the view draws in the background.
        pauseRequested = false;
        if (MapContainerLayout.this.mapView != null && !MapContainerLayout.this.mapView.backgroundDraw) {
            MapContainerLayout.this.mapView.onPause2();
        }
    }

    public final void pause() {
        if (MapContainerLayout.this.mapView != null && !MapContainerLayout.this.mapView.backgroundDraw) {
            MapContainerLayout.this.mapView.onResume2();
        }
        pauseRequested = true;
    }

    public final void start() {
        if (MapContainerLayout.this.mapView != null) {
            MapContainerLayout.this.mapView.onStart();
        }
        MapContainerLayout.this.resumeRequested = true;
    }

    public final void stop() {
        // pause() and resume() skip the view while backgroundDraw is set, so stop calls onPause2
        // itself before stopping the environment.
        resumeRequested = false;
        if (MapContainerLayout.this.mapView != null) {
            if (MapContainerLayout.this.mapView.backgroundDraw) {
                MapContainerLayout.this.mapView.onPause2();
            }
            MapContainerLayout.this.mapView.mapEnvironment.stop();
        }
    }

    @Override
    public MapController getMap() {
        // Wraps the view's controller in a new MapController on each call, and returns null before
        // initialize.
        return MapContainerLayout.this.mapView != null ? new MapController(MapContainerLayout.this.mapView.mapController) : null;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Visibility is also forwarded to the map view once it exists.
        if (this.mapView != null) this.mapView.setVisibility(visibility);
    }
}
