/*
 * Bundles one guidance-list entry: the guide point's position in the list, its NTGpInfo and the
 * landmarks fetched for it. The fields are final, but the objects they point to can still change.
 */
package com.sysazo.components.routesearch.guidance;

import java.util.List;

/**
 * 案内リストの項目. 案内地点の番号とその情報、取得したランドマーク情報（無いときは null）を持ちます。
 */
public final class GuidanceItem {

    public final int index;
    public final NTGpInfo guidePoint;
    public final List<NTGpInfo.NTLandmarkInfo> landmarks;

    public GuidanceItem(int index, NTGpInfo guidePoint, List<NTGpInfo.NTLandmarkInfo> landmarks) {
        this.index = index;
        this.guidePoint = guidePoint;
        this.landmarks = landmarks;
    }
}
