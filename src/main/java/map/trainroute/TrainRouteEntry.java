/*
 * Holds one train route shown on the map: a combined native segment, a map whose keys are the
 * individual location segments, the route data, the line style, a visibility flag and an optional
 * click listener. destroy is synchronized on the entry, which matches TrainRouteLayer locking each
 * entry while it renders or hit-tests it.
 */
package map.trainroute;

import com.sysazo.components.map3.render.manager.trainroute.NTTrainRouteData;
import com.sysazo.components.map3.render.manager.trainroute.NTTrainRouteLineInfo;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvMultiSegment;

import java.util.HashMap;
import java.util.Set;

/**
 * 地図上に作成した乗換案内の情報.
 */
public final class TrainRouteEntry {

    /**
     * セグメント.
     */
    public NTNvMultiSegment segment = new NTNvMultiSegment();

    /**
     * 個別セグメントの対応表.
     */
    public HashMap segmentMap = new HashMap<>();

    /**
     * 乗換案内のデータ.
     */
    public NTTrainRouteData routeData;

    /**
     * スタイル.
     */
    public NTTrainRouteLineInfo lineInfo;
    /**
     * 表示・非表示.
     */
    public boolean visible;

    public RouteClickListener clickListener;

    /**
     * 自身をクリアする.
     */
    public final synchronized void destroy() {
        // Each individual segment is destroyed before the map is emptied and the combined segment
        // is destroyed. An emptied map makes drawRoutes skip rendering this entry.
        for (NTNvLocationSegment seg : (Set<NTNvLocationSegment>) segmentMap.keySet()) {
            seg.destroy();
        }
        segmentMap.clear();
        segment.destroy();
    }

    public interface RouteClickListener {
        void onClickTrainRoute(NTTrainRouteData routeData);
    }
}
