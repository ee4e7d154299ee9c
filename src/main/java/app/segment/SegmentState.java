package app.segment;

import com.sysazo.components.map3.render.ndk.gl.route.NTNvMultiSegment;

import java.util.ArrayList;

/** 地図上の表現を格納 */
public final class SegmentState {
    /** NVシェイプデータ */
    public final NTNvMultiSegment multiSegment = new NTNvMultiSegment();
    /** 地図表示のためのデータ */
    public final ArrayList<GeoJsonFigureSegment> painters = new ArrayList<>();
    /** 更新が必要なときに true */
    public boolean needsUpdate = false;
}
