package overlay;

import com.sysazo.components.map3.render.manager.trafficinfo.NTTrafficCongestionDataKey;

import java.util.ArrayList;
import java.util.HashMap;

import app.map.draw.GlLineGeometry;

/**
 * The congestion lines of one mesh and one source, grouped by data key: the clickable lines of
 * each key and the one merged geometry that draws them.
 */
public final class CongestionGroup {

    public final HashMap<NTTrafficCongestionDataKey, ArrayList<CongestionLine>> lines = new HashMap<>();

    public final HashMap<NTTrafficCongestionDataKey, GlLineGeometry> geometries = new HashMap<>();

    /**
     * Frees the geometries and the lines' collidables; the group must not be used afterwards.
     */
    public void destroy() {
        for (GlLineGeometry geometry : geometries.values()) {
            geometry.destroy();
        }
        geometries.clear();
        for (ArrayList<CongestionLine> list : lines.values()) {
            for (CongestionLine line : list) {
                line.destroy();
            }
        }
        lines.clear();
    }
}
