/*
 * Holds map anchors and draws them in a 2D orthographic projection. Each draw first disposes the
 * textures of the anchors in pendingItems and empties that list. It then copies items into
 * visibleItems, sorts the copy and draws each anchor in order. handleVector walks visibleItems
 * from the last drawn anchor back to the first and stops at the first hit, so it always tests
 * against the list built by the latest draw. draw and handleVector synchronize on the layer.
 */
package app.overlay;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.map.draw.RenderContext;
import app.map.input.IndexedVector;
import app.map.layer2.MapRenderer;
import app.map.layer2.MapLayerRenderer;
import app.map.layer3.BaseOverlayLayer;

/**
 * マーカーレイヤ.
 */
@SuppressWarnings("ALL")
public final class LayerGroup extends BaseOverlayLayer {

    /** プライオリティでソートするコンパレータ. 全マーカーのプライオリティは同一. */
    private static class LayerComparator<T> implements Comparator<T> {
        @Override
        public int compare(final T lhs, final T rhs) {
            // Returns 0 for every pair. Kotlin's sortWith on a list is a stable sort, so the
            // visible order stays the insertion order of items.
            final Integer priority = 0;
            return ComparisonsKt.compareValues(priority, priority);
        }
    }


    /** マーカーのリストを保持するコレクション. */
    public final ArrayList<MapAnchor> items = new ArrayList<>();
    /** 描画対象のマーカーのリストを保持するコレクション. */
    public final ArrayList<MapAnchor> visibleItems = new ArrayList<>();
    /** 描画前のマーカーを一時的に保持するコレクション. */
    public final ArrayList<MapAnchor> pendingItems = new ArrayList<>();

    /**
     * コンストラクタ.
     *
     * @param renderContext レンダーコンテキスト.
     */
    public LayerGroup(@NotNull final MapRenderer renderContext) {
        super(renderContext);
    }

    @Override
    public synchronized void draw(@Nullable final RenderContext drawContext, @Nullable final MapRenderer renderContext) {
        // Missing contexts skip the whole draw, leaving the pending and visible lists exactly as
        // they were.
        if (drawContext == null || renderContext == null) {
            return;
        }

        // The cast requires the render context to be a MapLayerRenderer.
        final NTNvProjectionCamera projection = ((MapLayerRenderer) renderContext).camera;

        // Markerの描画に必要な初期化処理を行う
        for (final MapAnchor anchor : pendingItems) {
            // Pending anchors start over here, where the draw context is at hand: textures they
            // still hold are released, to be made again on their first draw. The list is then
            // emptied so each anchor is handled once.
            anchor.getMarker().dispose(drawContext);
        }
        pendingItems.clear();

        // Cleared before the empty check, so an empty layer also leaves handleVector with nothing
        // to hit.
        visibleItems.clear();
        if (items.isEmpty()) {
            return;
        }

        // 2D描画用の正射影に切り替える
        projection.setProjectionOrtho2D();

        visibleItems.addAll(items);
        // Sorting is skipped for zero or one anchor, since the order cannot change.
        if (visibleItems.size() > 1) {
            CollectionsKt.sortWith(visibleItems, new LayerComparator<>());
        }
        for (final MapAnchor anchor : visibleItems) {
            anchor.draw(drawContext, renderContext);
        }
    }

    @Override
    public void prepare(@Nullable final RenderContext drawContext) {
    }

    @Override
    public synchronized boolean handleVector(@Nullable final IndexedVector vector) {
        if (vector == null) {
            return false;
        }

        // 既存マーカの衝突判定を行う（逆ループで前面から判定を行う）
        final ListIterator<MapAnchor> iterator = visibleItems.listIterator(visibleItems.size());
        while (iterator.hasPrevious()) {
            final MapAnchor tmp = iterator.previous();
            boolean isConsumed = false;
            // Locks each anchor while its marker runs the hit test, so the test does not overlap
            // other code synchronized on that anchor.
            synchronized (tmp) {
                isConsumed = tmp.getMarker().hitTest(vector);
            }
            if (isConsumed) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onDestroy() {
        // Only empties the lists; markers are not unloaded here, which is what onUnload does.
        items.clear();
        visibleItems.clear();
        pendingItems.clear();
    }

    @Override
    public void onUnload() {
        // Unloads markers in both items and pendingItems but keeps them in their lists.
        for (final MapAnchor anchor : items) {
            anchor.getMarker().unload();
        }

        for (final MapAnchor anchor : pendingItems) {
            anchor.getMarker().unload();
        }
    }
}
