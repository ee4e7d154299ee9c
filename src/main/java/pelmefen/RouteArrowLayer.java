/*
 * Map overlay that renders a list of RouteArrow objects in perspective projection. Draw holds the
 * layer's monitor and each arrow's monitor. It skips any arrow that is hidden, or whose zoom range
 * is null or excludes the camera's tile zoom level. ArrowListener forwards change notices from an
 * arrow to this layer's notifyChanged.
 */
package pelmefen;

import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer3.BaseOverlayLayer;
import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;

import java.util.LinkedList;
import java.util.Objects;

public final class RouteArrowLayer extends BaseOverlayLayer {
	
	
	/**
	 * draw and onUnload iterate this list while holding this layer's monitor.
	 */
	public final LinkedList<RouteArrow> arrows = new LinkedList<RouteArrow>();
	
	/**
	 * Assign this to RouteArrow.listener so that setVisible on an arrow triggers notifyChanged on
	 * this layer.
	 */
	public final ArrowListener listener = new ArrowListener();
	
	
	public RouteArrowLayer(MapRenderer renderer) {
        super(renderer);
    }
	
	
	// Intarfaces --------------------------------
	
	@Override
    public final void prepare(RenderContext c) {

    }

    @Override
    public final void onUnload() {
        synchronized (this) {
            for (RouteArrow route : arrows) {
                // Throws NullPointerException if the list holds a null entry.
                Objects.requireNonNull(route);
            }
        }
    }

    @Override
    public final synchronized void onDestroy() {

    }
    
    @Override
    public final boolean handleVector(IndexedVector touchVec) {
        return false;
    }
    
    @Override
    public final synchronized void draw(RenderContext c, MapRenderer renderer) {
        final MapCamera mapCamera = ((MapLayerRenderer) renderer).camera;
        mapCamera.setProjectionPerspective();

        final Float zoomLevel = mapCamera.getTileZoomLevel();

        for (final RouteArrow route : arrows)
        {
            // The arrow's visible and zoomRange fields are read, and the arrow is rendered, while
            // its own monitor is held.
            synchronized (route) {
                if (!route.visible) {
                	continue;
                }
                // 表示範囲が未設定の場合は描画しない
                final boolean shouldDraw = route.zoomRange != null && route.zoomRange.contains(zoomLevel);
                if (!shouldDraw) {
                	continue;
                }
                
                route.arrow.render(c, mapCamera);
            }
        }
    }
	
	
	// Inner ==================================================================
	
	final class ArrowListener implements RouteArrow.Listener
	{
		ArrowListener() {
			super();
		}
		
		@Override
		public void notifyChanged()
		{
			RouteArrowLayer.this.notifyChanged();
		}
	}
    
}
