package com.sysazo.components.map3.render.manager.common.type.marker;

/**
 * グルーピングマーカーの件数別拡大率: the scale of a grouping marker for its member count.
 */
public interface INTGroupingMarkerCountScaleSetting {
    float getScale(int count);
}
