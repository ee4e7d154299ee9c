/*
 * Places weather items on screen each frame, skipping any whose box cannot be reserved in
 * occupancyIndex, and remembers which items were placed. draw sorts items with itemComparator,
 * which reads visibleItems from the previous frame. It then walks the items in that order, checks
 * the view and zoom range, reserves a box and draws each item. At the end visibleItems is replaced
 * by the items placed this frame, so items earlier in the sort get first claim on contested space.
 */
package app.weather2;

import com.sysazo.components.map3.render.layer.internal.math.NTVector2;
import com.sysazo.components.map3.render.ndk.NTNvCamera;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import label.LabelCache;
import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer2.MapCamera;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.layer3.BaseOverlayLayer;
import app.map.types.WeatherInfoType;

public final class WeatherForecastLayer extends BaseOverlayLayer {
    /**
     * Sorts by ascending rank; equal ranks put an item placed last frame ahead of one that was
     * not. Ranks 2 visible and 2 hidden put the visible one first, while 3 visible and 2 hidden
     * put the rank-2 item first.
     */
    public final Comparator itemComparator = new Comparator() {
        @Override
        public final int compare(Object obj, Object obj2) {
            WeatherForecastItem weatherForecastItem = (WeatherForecastItem) obj;
            WeatherForecastItem weatherForecastItem2 = (WeatherForecastItem) obj2;
            if (WeatherForecastLayer.this.visibleItems.contains(weatherForecastItem) && !WeatherForecastLayer.this.visibleItems.contains(weatherForecastItem2)) {
                if (weatherForecastItem.getRank() > weatherForecastItem2.getRank()) {
                    return 1;
                }
                return -1;
            } else if (!WeatherForecastLayer.this.visibleItems.contains(weatherForecastItem) && WeatherForecastLayer.this.visibleItems.contains(weatherForecastItem2)) {
                if (weatherForecastItem.getRank() >= weatherForecastItem2.getRank()) {
                    return 1;
                }
                return -1;
            } else if (weatherForecastItem.getRank() < weatherForecastItem2.getRank()) {
                return -1;
            } else {
                if (weatherForecastItem.getRank() > weatherForecastItem2.getRank()) {
                    return 1;
                }
                return 0;
            }
        }
    };
    public final List<WeatherForecastItem> items;
    public NTNvCamera camera;
    public WeatherInfoType displayMode;
    public final LabelCache occupancyIndex;
    /**
     * Items placed by the last draw; the comparator reads it while the next draw sorts.
     */
    public final Set<WeatherForecastItem> visibleItems;

    public WeatherForecastLayer(MapRenderer renderContext) {
        super(renderContext);
        setEnabled(true);
        this.occupancyIndex = new LabelCache(50);
        this.items = Collections.synchronizedList(new LinkedList());
        this.visibleItems = Collections.synchronizedSet(new LinkedHashSet());
        this.camera = new NTNvCamera();
    }

    @Override
    public final synchronized void draw(RenderContext drawContext, MapRenderer renderContext) {
        if (this.items != null) {
            // With no items the method returns early, and visibleItems keeps its previous
            // contents.
            if (!this.items.isEmpty()) {
                this.occupancyIndex.clear();
                MapCamera cam = ((MapLayerRenderer) renderContext).camera;
                float tileZoomLevel = cam.getTileZoomLevel();
                float clientWidth = cam.getClientWidth();
                float clientHeight = cam.getClientHeight();
                this.camera.set(cam);
                // The view-test camera gets 1.2 times the client size, e.g. 1000x500 becomes
                // 1200x600, so isLocationInView uses a larger area than the screen.
                this.camera.setClientSize(1.2f * clientWidth, clientHeight * 1.2f);
                Set linkedHashSet = new LinkedHashSet();
                Collections.sort(this.items, this.itemComparator);
                // One vector is reused for every item and each placed item stores that same
                // object, so an item must be drawn before the next worldToClient call overwrites
                // it.
                NTVector2 nTVector2 = new NTVector2();
                for (WeatherForecastItem weatherForecastItem : this.items) {
                    if (this.camera.isLocationInView(weatherForecastItem.getLocation()) && (weatherForecastItem.zoomRange == null || weatherForecastItem.zoomRange.contains(tileZoomLevel))) {
                        cam.worldToClient(weatherForecastItem.getLocation(), nTVector2);
                        weatherForecastItem.screenPosition = nTVector2;
                        // A missing renderer gives a zero-size box at the item's position.
                        float width = (float) (weatherForecastItem.renderer != null ? weatherForecastItem.renderer.width : 0);
                        float height = (float) (weatherForecastItem.renderer != null ? weatherForecastItem.renderer.height : 0);
                        // Skip the item when its screen area can't be reserved
                        if (this.displayMode != WeatherInfoType.WIND_DIRECTION) {
                            // The box reaches 0.8 of the texture size on each side of the center,
                            // so a 40x20 texture reserves 64x32. The wind-direction mode uses
                            // 0.35, giving 28x14 for the same texture. The choice follows the
                            // layer's displayMode, not the item.
                            if (!this.occupancyIndex.tryInsert((nTVector2.x - ((width * 8.0f) / 10.0f)) - 0.0f, (nTVector2.y - ((height * 8.0f) / 10.0f)) - 0.0f, nTVector2.x + ((width * 8.0f) / 10.0f), 0.0f + (nTVector2.y + ((height * 8.0f) / 10.0f)))) {
                                continue;
                            }
                        } else if (!this.occupancyIndex.tryInsert((nTVector2.x - ((width * 3.5f) / 10.0f)) - 0.0f, (nTVector2.y - ((height * 3.5f) / 10.0f)) - 0.0f, nTVector2.x + ((width * 3.5f) / 10.0f), 0.0f + (nTVector2.y + ((height * 3.5f) / 10.0f)))) {
                            continue;
                        }
                        linkedHashSet.add(weatherForecastItem);
                        weatherForecastItem.draw(drawContext, cam);
                    }
                }
                // visibleItems changes only after the whole pass, so the sort above saw last
                // frame's set throughout.
                this.visibleItems.clear();
                this.visibleItems.addAll(linkedHashSet);
            }
        }
    }

    @Override
    public final void prepare(RenderContext drawContext) {
    }

    @Override
    public final boolean handleVector(IndexedVector indexedVector) {
        // This layer never consumes input.
        return false;
    }

    @Override
    public final void onUnload() {
    }

    @Override
    public final void onDestroy() {
        if (this.camera != null) {
            this.camera.destroy();
        }
    }
}
