package segment;

import com.sysazo.components.map3.render.ndk.gl.route.NTNvMultiSegment;

/**
 * 通行規制の線の情報: the segments of one regulation item's line, drawn and destroyed together.
 */
public final class RoadRegulationMultiSegment {

    public NTNvMultiSegment segment = new NTNvMultiSegment();
}
